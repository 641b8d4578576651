/*
 * Stands in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which can't be had: an interstitial
 * ad: load answers no fill.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;

import standin.AdStandIn;

public class ExpressInterstitialAd {
    private ExpressInterstitialListener listener;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        final ExpressInterstitialListener l = listener;
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                l.onNoAd(AdStandIn.NO_FILL, AdStandIn.NO_FILL_TEXT);
            }
        });
    }

    public void show() {
    }
}
