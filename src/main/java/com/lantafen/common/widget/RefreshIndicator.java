/*
 * Stands in for the refresh header and footer components of the SmartRefreshLayout family, which
 * the build does not have: the layouts declare none, and without them a SmartRefreshLayout never
 * leaves the refreshing or loading state. BaseApplication installs it as the default of both.
 */
package com.lantafen.common.widget;

import android.content.Context;
import android.widget.ProgressBar;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * A spinner above the list while it is pulled down and refreshing, or below it while it is pulled
 * up and loading more.
 */
public class RefreshIndicator extends SimpleComponent implements RefreshHeader, RefreshFooter {

    public RefreshIndicator(Context context) {
        super(context, null, 0);
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(CENTER_IN_PARENT);
        params.topMargin = params.bottomMargin = size / 3;
        addView(new ProgressBar(context), params);
    }
}
