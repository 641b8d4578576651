/*
 * Stands in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which can't be had: a loaded feed
 * ad, which the stand-in never loads (no fill).
 */
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface NativeResponse {
    interface AdInteractionListener {
        void onAdClick();

        void onADExposed();

        void onADExposureFailed(int code);

        void onADStatusChanged();

        void onAdUnionClick();
    }

    interface AdDislikeListener {
        void onDislikeClick();
    }

    void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);
}
