/*
 * Stands in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which can't be had: a full-screen
 * video ad: load answers no fill.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;

import standin.AdStandIn;

public class FullScreenVideoAd {
    public interface FullScreenVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdLoaded();

        void onAdSkip(float playScale);
    }

    private final FullScreenVideoAdListener listener;

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        this.listener = listener;
    }

    public void load() {
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailed(AdStandIn.NO_FILL_TEXT);
            }
        });
    }

    public void show() {
    }
}
