/*
 * Stands in for the Beizi ad SDK (com.beizi.fusion), which can't be had: a splash ad.
 * loadAd reports on the main thread that it loaded; show puts a plain placeholder into the
 * container, reports that it showed and, SPLASH_MS later, that it closed.
 */
package com.beizi.fusion;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import standin.AdStandIn;

public class SplashAd {
    private final Context context;
    private final AdListener listener;

    public SplashAd(Context context, View skipView, String adUnitId, AdListener listener, long timeout) {
        this.context = context;
        this.listener = listener;
    }

    public void loadAd(int width, int height) {
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded();
            }
        });
    }

    public void show(ViewGroup container) {
        container.addView(AdStandIn.placeholder(context, "Beizi"));
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShown();
            }
        });
        AdStandIn.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onAdClosed();
            }
        }, AdStandIn.SPLASH_MS);
    }
}
