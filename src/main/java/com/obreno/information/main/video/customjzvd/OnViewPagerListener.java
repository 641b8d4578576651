/*
 * Callbacks a pager invokes on setup completion, page release and page selection.
 */
package com.obreno.information.main.video.customjzvd;

public interface OnViewPagerListener {
    void onInitComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}
