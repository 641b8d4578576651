package com.obreno.information;

import app.ad.display.RewardVideoLoader;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.lantafen.common.base.BaseApplication;
import com.lantafen.common.util.SPUtils;
import com.pelmebex.wakeupsdk.ManGoSDK;
import wakeup.ad.dispatch.AdManager;
import wakeup.api.AdApi;
import wakeup.api.http.HttpClient;
import wakeup.sdk.ad.base.SdkConfig;

/** Puts the ad SDK's static state back as a fresh process has it, for tests that start the SDK. */
public final class TestAds {

    private TestAds() {
    }

    /** Consent given: the application starts the SDK, which then has its config from the backend. */
    public static void start() throws Exception {
        SPUtils.setGDPR(true);
        BaseApplication.getInstance().reInitPrivacySDK();
        TestBackend.await(() -> SdkConfig.initialized);
    }

    public static void reset() {
        ManGoSDK.mInstance = null;
        AdManager.mInstance = null;
        AdApi.instance = null;
        RewardVideoLoader.rewardListener = null;
        TTRewardVideoAd.rewardVerified = true;
        HttpClient.serverUrl = "https://api.adserver.example/";
        SdkConfig.providers.clear();
        SdkConfig.placements.clear();
        SdkConfig.appId = null;
        SdkConfig.appKey = null;
        SdkConfig.appSecret = null;
        SdkConfig.initialized = false;
    }
}
