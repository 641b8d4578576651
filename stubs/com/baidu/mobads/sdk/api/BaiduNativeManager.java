/*
 * Stands in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which can't be had: the feed and
 * portrait video loader: both answer no fill.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.List;

import standin.AdStandIn;

/**
 * In this stub both loaders ignore the request and post onNoAd with no fill, unlike Baidu's SDK,
 * which fetches ads.
 */
public class BaiduNativeManager {
    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);

        void onNoAd(int code, String message);

        void onNativeFail(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface PortraitVideoAdListener extends FeedAdListener {
        void onAdClick();
    }

    public BaiduNativeManager(Context context, String adPlaceId) {
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        noFill(listener);
    }

    public void loadPortraitVideoAd(RequestParameters parameters, PortraitVideoAdListener listener) {
        noFill(listener);
    }

    private static void noFill(final FeedAdListener listener) {
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                listener.onNoAd(AdStandIn.NO_FILL, AdStandIn.NO_FILL_TEXT);
            }
        });
    }
}
