/*
 * Stands in for the Kuaishou ad SDK (com.kwad.sdk.api), which can't be had: a loaded splash
 * ad. Its view is a plain placeholder that reports on the main thread that it showed and,
 * SPLASH_MS later, that it ended.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import standin.AdStandIn;

public class KsSplashScreenAd {
    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }

    public View getView(Context context, final SplashScreenAdInteractionListener listener) {
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShowStart();
            }
        });
        AdStandIn.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onAdShowEnd();
            }
        }, AdStandIn.SPLASH_MS);
        return AdStandIn.placeholder(context, "Kuaishou");
    }
}
