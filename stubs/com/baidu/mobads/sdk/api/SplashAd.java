/*
 * Stands in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which can't be had: a splash ad.
 * loadAndShow puts a plain placeholder into the container and reports on the main thread that it
 * loaded and showed and, SPLASH_MS later, that it was dismissed.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import standin.AdStandIn;

public class SplashAd {
    private final Context context;
    private final SplashInteractionListener listener;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void loadAndShow(final ViewGroup container) {
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                View view = AdStandIn.placeholder(context, "Baidu");
                listener.onADLoaded();
                container.addView(view);
                listener.onAdPresent();
            }
        });
        AdStandIn.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onAdDismissed();
            }
        }, AdStandIn.SPLASH_MS);
    }
}
