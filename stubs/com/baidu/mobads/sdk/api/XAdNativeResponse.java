/*
 * Stands in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which can't be had: a loaded feed
 * ad, which the stand-in never loads (no fill).
 */
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public class XAdNativeResponse implements NativeResponse {
    @Override
    public void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
    }

    public void setAdDislikeListener(AdDislikeListener listener) {
    }
}
