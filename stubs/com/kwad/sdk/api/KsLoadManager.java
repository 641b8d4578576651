/*
 * Stands in for the Kuaishou ad SDK (com.kwad.sdk.api), which can't be had: the ad loader.
 * A splash ad and a reward video load; the other formats answer no fill. Every answer comes on
 * the main thread.
 */
package com.kwad.sdk.api;

import java.util.Collections;
import java.util.List;

import standin.AdStandIn;

/**
 * Every load here ignores the scene and gives a fixed answer: splash and reward video loads always
 * succeed, while full-screen, interstitial, feed and draw loads always fail with no fill. The real
 * SDK instead requests ads for the scene's position id over the network, so any format can fill or
 * fail.
 */
public class KsLoadManager {
    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoResult(List<KsRewardVideoAd> list);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> list);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> list);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list);
    }

    public interface InterstitialAdListener {
        void onError(int code, String message);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> list);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String message);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<KsFeedAd> list);
    }

    public interface DrawAdListener {
        void onError(int code, String message);

        void onDrawAdLoad(List<KsDrawAd> list);
    }

    public void loadSplashScreenAd(KsScene scene, final SplashScreenAdListener listener) {
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestResult(1);
                listener.onSplashScreenAdLoad(new KsSplashScreenAd());
            }
        });
    }

    public void loadRewardVideoAd(KsScene scene, final RewardVideoAdListener listener) {
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                List<KsRewardVideoAd> list = Collections.singletonList(new KsRewardVideoAd());
                listener.onRewardVideoResult(list);
                listener.onRewardVideoAdLoad(list);
            }
        });
    }

    public void loadFullScreenVideoAd(KsScene scene, final FullScreenVideoAdListener listener) {
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(AdStandIn.NO_FILL, AdStandIn.NO_FILL_TEXT);
            }
        });
    }

    public void loadInterstitialAd(KsScene scene, final InterstitialAdListener listener) {
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(AdStandIn.NO_FILL, AdStandIn.NO_FILL_TEXT);
            }
        });
    }

    public void loadConfigFeedAd(KsScene scene, final FeedAdListener listener) {
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(AdStandIn.NO_FILL, AdStandIn.NO_FILL_TEXT);
            }
        });
    }

    public void loadDrawAd(KsScene scene, final DrawAdListener listener) {
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(AdStandIn.NO_FILL, AdStandIn.NO_FILL_TEXT);
            }
        });
    }
}
