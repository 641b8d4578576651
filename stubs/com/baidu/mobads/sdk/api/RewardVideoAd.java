/*
 * Stands in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which can't be had: a reward video.
 * load reports on the main thread that it loaded; show, that it showed, played to the end,
 * earned its reward and closed.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;

import standin.AdStandIn;

public class RewardVideoAd {
    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdLoaded();

        void onAdSkip(float playScale);

        void onRewardVerify(boolean rewardVerify);
    }

    private final RewardVideoAdListener listener;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.listener = listener;
    }

    public void setDownloadAppConfirmPolicy(int policy) {
    }

    public void load() {
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                listener.onVideoDownloadSuccess();
                listener.onAdLoaded();
            }
        });
    }

    public void show() {
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
                listener.playCompletion();
                listener.onRewardVerify(true);
                listener.onAdClose(1f);
            }
        });
    }
}
