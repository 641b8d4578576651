/*
 * Stands in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which can't be had: the ad loader.
 * A splash ad and a reward video load; the other formats answer no fill. Every answer comes on
 * the main thread.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.List;

import standin.AdStandIn;

/**
 * In this stub every load ignores its slot and sends no request. Splash and reward video loads
 * post a ready ad. Full-screen, banner, native and draw loads post onError with no fill. Pangle's
 * SDK fetches each format and may fail any of them.
 */
public class TTAdNative {
    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadSplashAd(AdSlot slot, final SplashAdListener listener) {
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                listener.onSplashAdLoad(new TTSplashAd(context));
            }
        });
    }

    public void loadRewardVideoAd(AdSlot slot, final RewardVideoAdListener listener) {
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                TTRewardVideoAd ad = new TTRewardVideoAd();
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            }
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, final FullScreenVideoAdListener listener) {
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(AdStandIn.NO_FILL, AdStandIn.NO_FILL_TEXT);
            }
        });
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        noFill(listener);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        noFill(listener);
    }

    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        noFill(listener);
    }

    private static void noFill(final NativeExpressAdListener listener) {
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(AdStandIn.NO_FILL, AdStandIn.NO_FILL_TEXT);
            }
        });
    }
}
