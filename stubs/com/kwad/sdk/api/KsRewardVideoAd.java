/*
 * Stands in for the Kuaishou ad SDK (com.kwad.sdk.api), which can't be had: a loaded reward
 * video. Shown, it reports on the main thread that it played to the end, earned its reward and
 * was dismissed.
 */
package com.kwad.sdk.api;

import android.app.Activity;

import standin.AdStandIn;

public class KsRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onExtraRewardVerify(int rewardType);
    }

    private RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        final RewardAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                l.onVideoPlayStart();
                l.onVideoPlayEnd();
                l.onRewardVerify();
                l.onPageDismiss();
            }
        });
    }
}
