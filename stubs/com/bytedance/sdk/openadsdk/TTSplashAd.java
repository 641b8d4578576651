/*
 * Stands in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which can't be had: a loaded splash
 * ad. Its view is a plain placeholder; once the listener is set it reports on the main thread
 * that it showed and, SPLASH_MS later, that its time is over.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import standin.AdStandIn;

public class TTSplashAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    private final View view;

    TTSplashAd(Context context) {
        view = AdStandIn.placeholder(context, "Pangle");
    }

    public View getSplashView() {
        return view;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void setSplashInteractionListener(final AdInteractionListener listener) {
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow(view, 0);
            }
        });
        AdStandIn.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onAdTimeOver();
            }
        }, AdStandIn.SPLASH_MS);
    }
}
