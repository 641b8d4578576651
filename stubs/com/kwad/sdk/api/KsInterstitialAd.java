/*
 * Stands in for the Kuaishou ad SDK (com.kwad.sdk.api), which can't be had: an interstitial
 * ad, which the stand-in never loads (no fill).
 */
package com.kwad.sdk.api;

import android.app.Activity;

public class KsInterstitialAd {
    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
    }
}
