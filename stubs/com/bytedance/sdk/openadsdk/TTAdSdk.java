/*
 * Stands in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which can't be had: init reports
 * success on the main thread; the ads come from TTAdNative's stand-in.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import standin.AdStandIn;

public final class TTAdSdk {
    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    private static final TTAdManager MANAGER = new TTAdManager();

    public static void init(Context context, TTAdConfig config, final InitCallback callback) {
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                callback.success();
            }
        });
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
