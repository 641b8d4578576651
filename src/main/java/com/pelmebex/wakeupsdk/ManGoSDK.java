/*
 * Serves as the public entry point of an ad SDK. One shared instance checks the app credentials,
 * registers ad network providers with AdManager, applies any cached remote configuration and
 * requests a fresh one, then starts one loader per ad request. Each ad method wraps the caller's
 * listener in an anonymous listener that reports show, click, download, install, leave-app and
 * play-finished events through SdkUtils.reportAdEvent before forwarding them, and it tolerates a
 * null caller listener. Invalid input is reported through that wrapper; valid input goes to the
 * matching AdManager-based loader. Reward and full-screen requests each hold a busy flag under the
 * class lock, so only one of each kind runs until its wrapper sees onClose or onError.
 */
package com.pelmebex.wakeupsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import internal.support.common.util.SdkUtils;
import wakeup.sdk.ad.base.SdkConfig;
import internal.ads.core.config.AbstractAdSdk;
import internal.ads.core.reward.RewardRequest;
import wakeup.ad.dispatch.AdManager;
import wakeup.ad.dispatch.NativeDrawAdLoader;
import wakeup.ad.dispatch.InitConfigCallback;
import wakeup.ad.dispatch.RewardVideoLoader;
import wakeup.ad.dispatch.FullScreenAdLoader;
import wakeup.ad.dispatch.BannerAdLoader;
import wakeup.ad.dispatch.InterstitialAdLoader;
import wakeup.ad.dispatch.SplashAdLoader;
import wakeup.ad.dispatch.AdContainerLayout;
import wakeup.ad.dispatch.SplashRetryLoader;
import wakeup.ad.dispatch.NativeExpressAdLoader;
import app.ad.display.ConfigApplier;
import wakeup.api.AdApi;
import wakeup.api.http.HttpClient;

import com.pelmebex.wakeupsdk.open.error.ErrorMessage;
import com.pelmebex.wakeupsdk.open.listener.OnBannerAdListener;
import com.pelmebex.wakeupsdk.open.listener.OnFullScreenAdListener;
import com.pelmebex.wakeupsdk.open.listener.OnInitListener;
import com.pelmebex.wakeupsdk.open.listener.OnInterstitialAdListener;
import com.pelmebex.wakeupsdk.open.listener.OnNativeExpressAdListener;
import com.pelmebex.wakeupsdk.open.listener.OnNativeExpressDrawAdListener;
import com.pelmebex.wakeupsdk.open.listener.OnRewardVideoListener;
import com.pelmebex.wakeupsdk.open.listener.OnSplashAdListener;
import com.pelmebex.wakeupsdk.provider.BaiduProvider;
import com.pelmebex.wakeupsdk.provider.BaseSdkProvider;
import com.pelmebex.wakeupsdk.provider.BeiziProvider;
import com.pelmebex.wakeupsdk.provider.KuaiShouProvider;
import com.pelmebex.wakeupsdk.provider.MangoProvider;
import com.pelmebex.wakeupsdk.provider.PangleProvider;
import com.pelmebex.wakeupsdk.provider.SdkProviderType;
import com.pelmebex.wakeupsdk.receiver.AppStatusReceiver;

import java.util.List;
import java.util.Map;

/**
 * 对外开放的主SDK
 */
public class ManGoSDK extends AbstractAdSdk {

    /**
     * Read and written through getInstance's double-checked locking. Because the field is
     * volatile, a thread that skips the synchronized block still sees a fully constructed instance
     * once the reference is non-null.
     */
    public static volatile ManGoSDK mInstance;
    /**
     * Busy flag for rewardVideo, read and written only inside synchronized (ManGoSDK.class). It is
     * true from the start of a reward request until that request's wrapper listener receives
     * onClose or onError. While it is true, further rewardVideo calls return at once and their
     * listeners get no callback of any kind.
     */
    public boolean mLoadingReward;
    /**
     * Busy flag for fullScreenVideo, kept apart from mLoadingReward, so one reward request and one
     * full-screen request can be in flight together. Only the full-screen wrapper's onClose or
     * onError clears it.
     */
    public boolean mLoadingFullScreen;
    /**
     * Registered once, on the application context, by the first init that passes its checks.
     */
    public AppStatusReceiver mAppStatusReceiver;

    /**
     * Creates the instance lazily. The outer null check skips the lock once the instance exists.
     * The inner check, made under the class lock, stops two threads that both saw null from each
     * building an instance.
     */
    public static ManGoSDK getInstance() {
        if (mInstance == null) {
            synchronized (ManGoSDK.class) {
                if (mInstance == null) {
                    mInstance = new ManGoSDK();
                }
            }
        }
        return mInstance;
    }

    /**
     * SDK初始化。
     *
     * @param appId    AppID
     * @param appKey   AppKey
     * @param listener 初始化监听器
     */
    @Override
    public void init(Context context, String appId, String appKey, final OnInitListener listener) {
        // Fetched before validation because both provider registration and InitConfigCallback use
        // it. The checks run in the order context, appId, appKey, and TextUtils.isEmpty treats
        // null and "" alike. The first failure logs, passes code 1000, 1001 or 1002 to the
        // listener if one was given, and ends the call without touching SdkConfig, providers, the
        // receiver or preferences.
        AdManager adManager = AdManager.getInstance();
        if (context == null) {
            Log.e("ManGoWakeUpSDK", "Context\u4e3a\u7a7a");
            if (listener != null) {
                listener.onFail(new ErrorMessage(1000, "Context\u4e3a\u7a7a"));
            }
        } else if (TextUtils.isEmpty(appId)) {
            Log.e("ManGoWakeUpSDK", "APP_ID\u4e3a\u7a7a");
            if (listener != null) {
                listener.onFail(new ErrorMessage(1001, "APP_ID\u4e3a\u7a7a"));
            }
        } else if (TextUtils.isEmpty(appKey)) {
            Log.e("ManGoWakeUpSDK", "APP_KEY\u4e3a\u7a7a");
            if (listener != null) {
                listener.onFail(new ErrorMessage(1002, "APP_KEY\u4e3a\u7a7a"));
            }
        } else {
            // The Mango provider is registered outside any try block, so an exception from it
            // propagates out of init. Each later provider has its own try, so one provider failing
            // to construct does not stop the others. Every init call that passes validation runs
            // this registration sequence again.
            adManager.registerProvider(new MangoProvider());
            // 第三方广告平台为可选依赖，创建失败时忽略
            try {
                adManager.registerProvider(PangleProvider.class.newInstance());
            } catch (Exception ignored) {}
            try {
                // This provider is looked up by name through Class.forName rather than a class
                // literal, so this class does not refer to it at compile time. A missing class
                // shows up as ClassNotFoundException, and an object of the wrong type as
                // ClassCastException. Both are swallowed like the other provider failures.
                adManager.registerProvider((BaseSdkProvider) Class.forName("com.pelmebex.wakeupsdk.provider.UnionProvider").newInstance());
            } catch (Exception ignored) {}
            try {
                adManager.registerProvider(BaiduProvider.class.newInstance());
            } catch (Exception ignored) {}
            try {
                adManager.registerProvider(KuaiShouProvider.class.newInstance());
            } catch (Exception ignored) {}
            try {
                adManager.registerProvider(BeiziProvider.class.newInstance());
            } catch (Exception ignored) {}
            // Must be set before the config request below, which reads appId and appKey back from
            // SdkConfig to build the query and token.
            SdkConfig.appId = appId;
            SdkConfig.appKey = appKey;
            // Matches package-added and package-replaced broadcasts. addDataScheme("package") is
            // required because those broadcasts carry a package: data URI, and a filter with
            // actions but no matching scheme would not receive them.
            IntentFilter filter = new IntentFilter();
            filter.addDataScheme("package");
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
            // The null check keeps repeated init calls from registering a second receiver on this
            // instance. Registering on the application context ties the receiver to the process
            // rather than to the caller's Activity. It is registered before the config request, so
            // it stays registered even if that request fails.
            if (mAppStatusReceiver == null) {
                mAppStatusReceiver = new AppStatusReceiver();
                context.getApplicationContext().registerReceiver(mAppStatusReceiver, filter);
            }
            // This file holds the keys AppID, AppKey and Config.
            SharedPreferences sharedPreferences = context.getSharedPreferences("ManGo", Context.MODE_PRIVATE);
            // AppID或AppKey变化时丢弃缓存的配置
            if (!appId.equals(sharedPreferences.getString("AppID", appId))
                    || !appKey.equals(sharedPreferences.getString("AppKey", appKey))) {
                // getString falls back to the new value, so on a first run with nothing stored
                // both comparisons are equal and nothing is removed. If the stored AppID is "a1"
                // and init gets "a2", Config is removed, and the cache check below then finds
                // nothing to apply.
                sharedPreferences.edit().remove("Config").apply();
            }
            // Tells InitConfigCallback whether a cached config was already applied during this
            // call. It stays true when nothing was cached or when the credential check has just
            // cleared the cache.
            boolean noCachedConfig = true;
            String cachedConfig = sharedPreferences.getString("Config", null);
            if (!TextUtils.isEmpty(cachedConfig)) {
                // Applies the cached config string right away, before any network reply, and
                // receives the same listener that InitConfigCallback gets later. The ConfigApplier
                // object is not kept, so all of its effect comes from its constructor.
                new ConfigApplier(context, cachedConfig, listener);
                noCachedConfig = false;
            }
            // Written after the credential comparison above, so the next init compares against the
            // credentials of this call.
            sharedPreferences.edit().putString("AppID", appId).putString("AppKey", appKey).apply();
            HttpClient httpClient = AdApi.getClient();
            // Receives the AdManager, the preferences, the noCachedConfig flag, the context and
            // the caller's listener. The reply to the request below, or the failure path in the
            // catch, is delivered to this callback.
            InitConfigCallback callback = new InitConfigCallback(adManager, sharedPreferences, noCachedConfig, context, listener);
            try {
                // Read once and used both in the digest input and in the query, so the timeStamp
                // the server receives matches the one that was hashed.
                long currentTimeMillis = System.currentTimeMillis();
                // Built from SdkConfig, which was set just above. For example, appId "a1", appKey
                // "k9" and a time of 1000 ms give the digest of the string "a1k91000", lowercased,
                // as apiToken.
                String apiToken = SdkUtils.digest(SdkConfig.appId + SdkConfig.appKey + currentTimeMillis).toLowerCase();
                // With the same example this gives "?appId=a1&timeStamp=1000&apiToken=" followed
                // by the lowercase digest. The values are appended as they are, with no encoding.
                String query = "?appId=" + SdkConfig.appId + "&timeStamp=" + currentTimeMillis + "&apiToken=" + apiToken;
                // The path is relative to the shared AdApi client, and the result arrives
                // asynchronously on the callback.
                httpClient.request("api/ad/config" + query, "", callback);
            } catch (Exception e) {
                // Any exception while building the token or starting the request is logged here
                // and then passed to callback.onFail with code 2002, not to the listener directly.
                // InitConfigCallback therefore decides what the caller is told.
                Log.e("ManGoWakeUpSDK", "\u6570\u636e\u51fa\u9519\uff1a" + e);
                callback.onFail(new ErrorMessage(2002, "\u5185\u90e8\u53c2\u6570\u9519\u8bef"));
            }
        }
    }

    /**
     * 是否初始化完成
     */
    @Override
    public boolean isInit() {
        // Only reads SdkConfig.initialized. Nothing in this class sets it, so the result depends
        // on whatever the configuration handling elsewhere has recorded.
        return SdkConfig.initialized;
    }

    /**
     * SDK版本号
     */
    @Override
    public String sdkVersion() {
        // A fixed string returned as it is; it is not read from build settings.
        return "1.0.12";
    }

    /**
     * 获取激励奖励广告
     *
     * @param activity     Activity
     * @param placementId  代码位ID
     * @param listener     激励奖励广告的回调监听器
     */
    @Override
    public void rewardVideo(Activity activity, String placementId, OnRewardVideoListener listener) {
        // Passes null uid, transId and extras. The wrapper's onReward condition therefore always
        // fails for calls made through this overload, and no RewardRequest is created.
        rewardVideo(activity, placementId, null, null, null, listener);
    }

    /**
     * 获取激励奖励广告（带有额外信息）
     *
     * @param activity      Activity
     * @param placementId   代码位ID
     * @param uid           用户ID，与transId、extras均不为空时，发放奖励时会一并上报
     * @param transId       交易ID
     * @param extras        自定义数据
     * @param listener      激励奖励广告的回调监听器
     */
    public void rewardVideo(Activity activity, String placementId, String uid, String transId, Map<String, String> extras, final OnRewardVideoListener listener) {
        // The check and the set happen in one synchronized block, so two threads cannot both pass.
        // A call that finds the flag set returns here before any wrapper exists, so neither its
        // loader nor its listener is ever touched.
        synchronized (ManGoSDK.class) {
            if (mLoadingReward) {
                return;
            }
            mLoadingReward = true;
        }
        AdManager adManager = AdManager.getInstance();
        // The wrapper is what the loader and the validation branches call. It adds event reporting
        // and flag clearing around the caller's listener, and every forward is skipped when the
        // caller passed a null listener.
        OnRewardVideoListener finalListener = new OnRewardVideoListener() {
            @Override
            public void onLoad(SdkProviderType type) {
                if (listener != null) {
                    listener.onLoad(type);
                }
            }

            @Override
            public void onShow(SdkProviderType type, int externalId) {
                // The event is reported before the caller's listener runs, using the provider type
                // and externalId exactly as the loader passed them. Each callback in this wrapper
                // sends its own fixed event code.
                SdkUtils.reportAdEvent(type, externalId, 1);
                if (listener != null) {
                    listener.onShow(type, externalId);
                }
            }

            @Override
            public void onClick(SdkProviderType type, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 2);
                if (listener != null) {
                    listener.onClick(type, externalId);
                }
            }

            @Override
            public void onDownloadFinished(SdkProviderType type, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 4);
                if (listener != null) {
                    listener.onDownloadFinished(type, externalId);
                }
            }

            @Override
            public void onInstallFinished(SdkProviderType type, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 6);
                if (listener != null) {
                    listener.onInstallFinished(type, externalId);
                }
            }

            @Override
            public void onLeftApplication(SdkProviderType type, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 9);
                if (listener != null) {
                    listener.onLeftApplication(type, externalId);
                }
            }

            @Override
            public void onPlayFinished(SdkProviderType type, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 8);
                if (listener != null) {
                    listener.onPlayFinished(type, externalId);
                }
            }

            @Override
            public void onClose(SdkProviderType type) {
                // The caller's onClose runs before the flag is cleared. A rewardVideo call made
                // from inside that onClose still sees mLoadingReward set and returns without doing
                // anything.
                if (listener != null) {
                    listener.onClose(type);
                }
                synchronized (ManGoSDK.class) {
                    mLoadingReward = false;
                }
            }

            @Override
            public void onReward(SdkProviderType type) {
                // The request is created only when uid and transId are both non-empty and extras
                // is non-null; an empty map still counts. For example, uid "u1", transId "t1" and
                // an empty map qualify, while uid "u1" with transId "" skips it. It runs before
                // the caller's onReward, and the flag stays set after onReward.
                if (uid != null && !uid.isEmpty() && transId != null && !transId.isEmpty() && extras != null) {
                    new RewardRequest(extras, uid, transId).onFail(null);
                }
                if (listener != null) {
                    listener.onReward(type);
                }
            }

            @Override
            public void onError(SdkProviderType type, ErrorMessage error) {
                // As in onClose, the error is forwarded first and the flag is cleared afterwards.
                // This is the only other place that clears mLoadingReward.
                if (listener != null) {
                    listener.onError(type, error);
                }
                synchronized (ManGoSDK.class) {
                    mLoadingReward = false;
                }
            }
        };
        // Validation failures go through finalListener rather than listener, so its onError clears
        // mLoadingReward. Calling listener directly here would leave the flag set and silently
        // block every later reward request. Both failures are tagged with SdkProviderType.MANGO.
        if (activity == null) {
            Log.e("ManGoWakeUpSDK", "\u5e7f\u544a\u4f4d\u7684Context\u4e0d\u80fd\u4e3a\u7a7a");
            finalListener.onError(SdkProviderType.MANGO,
                    new ErrorMessage(1003, "\u5e7f\u544a\u4f4d\u7684Context\u4e0d\u80fd\u4e3a\u7a7a"));
        } else if (TextUtils.isEmpty(placementId)) {
            Log.e("ManGoWakeUpSDK", "\u5e7f\u544a\u4f4dID\u4e3a\u7a7a");
            finalListener.onError(SdkProviderType.MANGO, new ErrorMessage(1004, "\u5e7f\u544a\u4f4dID\u4e3a\u7a7a"));
        } else {
            // Started only after the flag is set and validation has passed. From here on, only the
            // loader's calls to finalListener.onClose or finalListener.onError free the flag.
            new RewardVideoLoader(adManager, finalListener, placementId, activity).loadAd();
        }
    }

    /**
     * 获取全屏视频广告
     *
     * @param activity     Activity
     * @param placementId  代码位ID
     * @param listener     全屏视频广告的回调监听器
     */
    @Override
    public void fullScreenVideo(Activity activity, String placementId, final OnFullScreenAdListener listener) {
        // Same claim-or-return guard as rewardVideo, applied to mLoadingFullScreen. A duplicate
        // call gets no callback.
        synchronized (ManGoSDK.class) {
            if (mLoadingFullScreen) {
                return;
            }
            mLoadingFullScreen = true;
        }
        AdManager adManager = AdManager.getInstance();
        // Mirrors the reward wrapper without onReward. onClose and onError clear
        // mLoadingFullScreen after the caller's listener has run.
        OnFullScreenAdListener finalListener = new OnFullScreenAdListener() {
            @Override
            public void onLoad(SdkProviderType type) {
                if (listener != null) {
                    listener.onLoad(type);
                }
            }

            @Override
            public void onShow(SdkProviderType type, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 1);
                if (listener != null) {
                    listener.onShow(type, externalId);
                }
            }

            @Override
            public void onClick(SdkProviderType type, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 2);
                if (listener != null) {
                    listener.onClick(type, externalId);
                }
            }

            @Override
            public void onDownloadFinished(SdkProviderType type, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 4);
                if (listener != null) {
                    listener.onDownloadFinished(type, externalId);
                }
            }

            @Override
            public void onInstallFinished(SdkProviderType type, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 6);
                if (listener != null) {
                    listener.onInstallFinished(type, externalId);
                }
            }

            @Override
            public void onLeftApplication(SdkProviderType type, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 9);
                if (listener != null) {
                    listener.onLeftApplication(type, externalId);
                }
            }

            @Override
            public void onPlayFinished(SdkProviderType type, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 8);
                if (listener != null) {
                    listener.onPlayFinished(type, externalId);
                }
            }

            @Override
            public void onClose(SdkProviderType type) {
                // The caller is notified before the flag clears, so a fullScreenVideo call made
                // inside this onClose still returns without effect.
                if (listener != null) {
                    listener.onClose(type);
                }
                synchronized (ManGoSDK.class) {
                    mLoadingFullScreen = false;
                }
            }

            @Override
            public void onError(SdkProviderType type, ErrorMessage error) {
                if (listener != null) {
                    listener.onError(type, error);
                }
                synchronized (ManGoSDK.class) {
                    mLoadingFullScreen = false;
                }
            }
        };
        // Routed through finalListener for the same reason as in rewardVideo: its onError resets
        // mLoadingFullScreen, so a null activity or an empty placementId does not leave the flag
        // stuck.
        if (activity == null) {
            Log.e("ManGoWakeUpSDK", "\u5e7f\u544a\u4f4d\u7684Context\u4e0d\u80fd\u4e3a\u7a7a");
            finalListener.onError(SdkProviderType.MANGO,
                    new ErrorMessage(1003, "\u5e7f\u544a\u4f4d\u7684Context\u4e0d\u80fd\u4e3a\u7a7a"));
        } else if (TextUtils.isEmpty(placementId)) {
            Log.e("ManGoWakeUpSDK", "\u5e7f\u544a\u4f4dID\u4e3a\u7a7a");
            finalListener.onError(SdkProviderType.MANGO, new ErrorMessage(1004, "\u5e7f\u544a\u4f4dID\u4e3a\u7a7a"));
        } else {
            // The loader drives finalListener. The flag stays set through load, show and play
            // events until onClose or onError.
            new FullScreenAdLoader(adManager, finalListener, placementId, activity).loadAd();
        }
    }

    /**
     * 获取启动广告
     *
     * @param activity     Activity
     * @param container    广告的容器
     * @param placementId  代码位ID
     * @param listener     启动广告的回调监听器
     */
    @Override
    public void splashAd(Activity activity, ViewGroup container, String placementId, final OnSplashAdListener listener) {
        // Splash requests have no busy flag, so overlapping calls each start their own
        // SplashAdLoader.
        AdManager adManager = AdManager.getInstance();
        // onLoad, onClose and onError are forwarded without any report. The other callbacks report
        // their event code first.
        OnSplashAdListener finalListener = new OnSplashAdListener() {
            @Override
            public void onLoad(SdkProviderType type) {
                if (listener != null) {
                    listener.onLoad(type);
                }
            }

            @Override
            public void onShow(SdkProviderType type, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 1);
                if (listener != null) {
                    listener.onShow(type, externalId);
                }
            }

            @Override
            public void onClick(SdkProviderType type, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 2);
                if (listener != null) {
                    listener.onClick(type, externalId);
                }
            }

            @Override
            public void onDownloadFinished(SdkProviderType type, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 4);
                if (listener != null) {
                    listener.onDownloadFinished(type, externalId);
                }
            }

            @Override
            public void onInstallFinished(SdkProviderType type, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 6);
                if (listener != null) {
                    listener.onInstallFinished(type, externalId);
                }
            }

            @Override
            public void onLeftApplication(SdkProviderType type, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 9);
                if (listener != null) {
                    listener.onLeftApplication(type, externalId);
                }
            }

            @Override
            public void onClose(SdkProviderType type) {
                if (listener != null) {
                    listener.onClose(type);
                }
            }

            @Override
            public void onError(SdkProviderType type, ErrorMessage error) {
                if (listener != null) {
                    listener.onError(type, error);
                }
            }
        };
        // Only the activity and placementId are checked. Either failure calls onError once and
        // starts no loader.
        if (activity == null) {
            Log.e("ManGoWakeUpSDK", "\u5e7f\u544a\u4f4d\u7684Context\u4e0d\u80fd\u4e3a\u7a7a");
            finalListener.onError(SdkProviderType.MANGO,
                    new ErrorMessage(1003, "\u5e7f\u544a\u4f4d\u7684Context\u4e0d\u80fd\u4e3a\u7a7a"));
        } else if (TextUtils.isEmpty(placementId)) {
            Log.e("ManGoWakeUpSDK", "\u5e7f\u544a\u4f4dID\u4e3a\u7a7a");
            finalListener.onError(SdkProviderType.MANGO, new ErrorMessage(1004, "\u5e7f\u544a\u4f4dID\u4e3a\u7a7a"));
        } else {
            // container is handed to the loader without a null check here.
            new SplashAdLoader(adManager, finalListener, placementId, activity, container).loadAd();
        }
    }

    /**
     * 获取二次启动广告
     *
     * @param activity     Activity
     * @param container    广告的容器
     * @param placementId  代码位ID
     * @param listener     启动广告的回调监听器
     */
    @Override
    public void splashAdTwice(Activity activity, ViewGroup container, String placementId, final OnSplashAdListener listener) {
        // Same wrapper shape as splashAd. The difference lies in the valid branch, which prepares
        // the container before loading.
        AdManager adManager = AdManager.getInstance();
        OnSplashAdListener finalListener = new OnSplashAdListener() {
            @Override
            public void onLoad(SdkProviderType type) {
                if (listener != null) {
                    listener.onLoad(type);
                }
            }

            @Override
            public void onShow(SdkProviderType type, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 1);
                if (listener != null) {
                    listener.onShow(type, externalId);
                }
            }

            @Override
            public void onClick(SdkProviderType type, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 2);
                if (listener != null) {
                    listener.onClick(type, externalId);
                }
            }

            @Override
            public void onDownloadFinished(SdkProviderType type, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 4);
                if (listener != null) {
                    listener.onDownloadFinished(type, externalId);
                }
            }

            @Override
            public void onInstallFinished(SdkProviderType type, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 6);
                if (listener != null) {
                    listener.onInstallFinished(type, externalId);
                }
            }

            @Override
            public void onLeftApplication(SdkProviderType type, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 9);
                if (listener != null) {
                    listener.onLeftApplication(type, externalId);
                }
            }

            @Override
            public void onClose(SdkProviderType type) {
                if (listener != null) {
                    listener.onClose(type);
                }
            }

            @Override
            public void onError(SdkProviderType type, ErrorMessage error) {
                if (listener != null) {
                    listener.onError(type, error);
                }
            }
        };
        // On success, an AdContainerLayout filling the container is added first, so it sits
        // beneath any child views added to the container afterwards. SplashRetryLoader is then
        // started on that container. container is not null-checked before addView.
        if (activity == null) {
            Log.e("ManGoWakeUpSDK", "\u5e7f\u544a\u4f4d\u7684Context\u4e0d\u80fd\u4e3a\u7a7a");
            finalListener.onError(SdkProviderType.MANGO,
                    new ErrorMessage(1003, "\u5e7f\u544a\u4f4d\u7684Context\u4e0d\u80fd\u4e3a\u7a7a"));
        } else if (TextUtils.isEmpty(placementId)) {
            Log.e("ManGoWakeUpSDK", "\u5e7f\u544a\u4f4dID\u4e3a\u7a7a");
            finalListener.onError(SdkProviderType.MANGO, new ErrorMessage(1004, "\u5e7f\u544a\u4f4dID\u4e3a\u7a7a"));
        } else {
            // 先添加自带的布局
            container.addView(new AdContainerLayout(adManager, activity), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // 再放广告
            new SplashRetryLoader(adManager, finalListener, placementId, activity, container).loadAd();
        }
    }

    /**
     * 获取插屏广告
     *
     * @param activity     Activity
     * @param placementId  代码位ID
     * @param listener     插屏广告的回调监听器
     */
    @Override
    public void interstitialAd(Activity activity, String placementId, final OnInterstitialAdListener listener) {
        // Interstitial requests carry no busy flag, unlike reward and full-screen video.
        AdManager adManager = AdManager.getInstance();
        OnInterstitialAdListener finalListener = new OnInterstitialAdListener() {
            @Override
            public void onLoad(SdkProviderType type) {
                if (listener != null) {
                    listener.onLoad(type);
                }
            }

            @Override
            public void onShow(SdkProviderType type, int externalId) {
                // Reported with the provider type and externalId before the caller hears of the
                // show. The click, download, install, leave-app and play-finished callbacks follow
                // the same report-then-forward pattern.
                SdkUtils.reportAdEvent(type, externalId, 1);
                if (listener != null) {
                    listener.onShow(type, externalId);
                }
            }

            @Override
            public void onClick(SdkProviderType type, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 2);
                if (listener != null) {
                    listener.onClick(type, externalId);
                }
            }

            @Override
            public void onDownloadFinished(SdkProviderType type, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 4);
                if (listener != null) {
                    listener.onDownloadFinished(type, externalId);
                }
            }

            @Override
            public void onInstallFinished(SdkProviderType type, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 6);
                if (listener != null) {
                    listener.onInstallFinished(type, externalId);
                }
            }

            @Override
            public void onLeftApplication(SdkProviderType type, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 9);
                if (listener != null) {
                    listener.onLeftApplication(type, externalId);
                }
            }

            @Override
            public void onPlayFinished(SdkProviderType type, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 8);
                if (listener != null) {
                    listener.onPlayFinished(type, externalId);
                }
            }

            @Override
            public void onClose(SdkProviderType type) {
                if (listener != null) {
                    listener.onClose(type);
                }
            }

            @Override
            public void onError(SdkProviderType type, ErrorMessage error) {
                if (listener != null) {
                    listener.onError(type, error);
                }
            }
        };
        // Either failure calls onError once with SdkProviderType.MANGO and starts no loader.
        if (activity == null) {
            Log.e("ManGoWakeUpSDK", "\u5e7f\u544a\u4f4d\u7684Context\u4e0d\u80fd\u4e3a\u7a7a");
            finalListener.onError(SdkProviderType.MANGO,
                    new ErrorMessage(1003, "\u5e7f\u544a\u4f4d\u7684Context\u4e0d\u80fd\u4e3a\u7a7a"));
        } else if (TextUtils.isEmpty(placementId)) {
            Log.e("ManGoWakeUpSDK", "\u5e7f\u544a\u4f4dID\u4e3a\u7a7a");
            finalListener.onError(SdkProviderType.MANGO, new ErrorMessage(1004, "\u5e7f\u544a\u4f4dID\u4e3a\u7a7a"));
        } else {
            // Started only when both checks pass. All later callbacks reach the caller through
            // finalListener.
            new InterstitialAdLoader(adManager, finalListener, placementId, activity).loadAd();
        }
    }

    /**
     * 获取原生模板渲染广告
     *
     * @param activity     Activity
     * @param placementId  代码位ID
     * @param acceptedWidth 广告的宽度
     * @param acceptedHeight 广告的高度
     * @param listener     原生模板渲染广告的回调监听器
     */
    @Override
    public void nativeExpressAd(Activity activity, String placementId, int acceptedWidth, int acceptedHeight, final OnNativeExpressAdListener listener) {
        // This wrapper has no onClose. onLoad passes the loader's list through unchanged, and show
        // and click also pass the rendered View along with externalId.
        AdManager adManager = AdManager.getInstance();
        OnNativeExpressAdListener finalListener = new OnNativeExpressAdListener() {
            @Override
            public void onLoad(SdkProviderType type, List<?> nativeExpressAdViews) {
                if (listener != null) {
                    listener.onLoad(type, nativeExpressAdViews);
                }
            }

            // Render success and failure are forwarded without reporting any event. Only show,
            // click, download, install, leave-app and play-finished are reported.
            @Override
            public void onRenderSuccess(SdkProviderType type, View expressView) {
                if (listener != null) {
                    listener.onRenderSuccess(type, expressView);
                }
            }

            @Override
            public void onRenderFail(SdkProviderType type, View expressView) {
                if (listener != null) {
                    listener.onRenderFail(type, expressView);
                }
            }

            @Override
            public void onShow(SdkProviderType type, View expressView, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 1);
                if (listener != null) {
                    listener.onShow(type, expressView, externalId);
                }
            }

            @Override
            public void onClick(SdkProviderType type, View expressView, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 2);
                if (listener != null) {
                    listener.onClick(type, expressView, externalId);
                }
            }

            @Override
            public void onDownloadFinished(SdkProviderType type, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 4);
                if (listener != null) {
                    listener.onDownloadFinished(type, externalId);
                }
            }

            @Override
            public void onInstallFinished(SdkProviderType type, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 6);
                if (listener != null) {
                    listener.onInstallFinished(type, externalId);
                }
            }

            @Override
            public void onLeftApplication(SdkProviderType type, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 9);
                if (listener != null) {
                    listener.onLeftApplication(type, externalId);
                }
            }

            @Override
            public void onPlayFinished(SdkProviderType type, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 8);
                if (listener != null) {
                    listener.onPlayFinished(type, externalId);
                }
            }

            @Override
            public void onError(SdkProviderType type, ErrorMessage error) {
                if (listener != null) {
                    listener.onError(type, error);
                }
            }
        };
        // An empty placementId or a null activity fails here before any size is looked at.
        if (activity == null) {
            Log.e("ManGoWakeUpSDK", "\u5e7f\u544a\u4f4d\u7684Context\u4e0d\u80fd\u4e3a\u7a7a");
            finalListener.onError(SdkProviderType.MANGO,
                    new ErrorMessage(1003, "\u5e7f\u544a\u4f4d\u7684Context\u4e0d\u80fd\u4e3a\u7a7a"));
        } else if (TextUtils.isEmpty(placementId)) {
            Log.e("ManGoWakeUpSDK", "\u5e7f\u544a\u4f4dID\u4e3a\u7a7a");
            finalListener.onError(SdkProviderType.MANGO, new ErrorMessage(1004, "\u5e7f\u544a\u4f4dID\u4e3a\u7a7a"));
        } else {
            // acceptedWidth and acceptedHeight are passed through with no range or zero check in
            // this method.
            new NativeExpressAdLoader(adManager, finalListener, placementId, activity, acceptedWidth, acceptedHeight).loadAd();
        }
    }

    /**
     * 获取原生模板渲染相关广告
     *
     * @param context      Context
     * @param placementId  代码位ID
     * @param acceptedWidth 广告的宽度
     * @param acceptedHeight 广告的高度
     * @param listener     原生模板渲染Draw广告的回调监听器
     */
    @Override
    public void nativeExpressDrawAd(Activity context, String placementId, int acceptedWidth, int acceptedHeight, final OnNativeExpressDrawAdListener listener) {
        // The Activity parameter is named context but is used like the activity argument of the
        // other methods. The null check and the loader both use it.
        AdManager adManager = AdManager.getInstance();
        OnNativeExpressDrawAdListener finalListener = new OnNativeExpressDrawAdListener() {
            @Override
            public void onLoad(SdkProviderType type, List<?> expressDrawAdViews) {
                if (listener != null) {
                    listener.onLoad(type, expressDrawAdViews);
                }
            }

            @Override
            public void onRenderSuccess(SdkProviderType type, View drawView) {
                if (listener != null) {
                    listener.onRenderSuccess(type, drawView);
                }
            }

            @Override
            public void onRenderFail(SdkProviderType type, View drawView) {
                if (listener != null) {
                    listener.onRenderFail(type, drawView);
                }
            }

            @Override
            public void onShow(SdkProviderType type, View drawView, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 1);
                if (listener != null) {
                    listener.onShow(type, drawView, externalId);
                }
            }

            @Override
            public void onClick(SdkProviderType type, View drawView, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 2);
                if (listener != null) {
                    listener.onClick(type, drawView, externalId);
                }
            }

            @Override
            public void onDownloadFinished(SdkProviderType type, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 4);
                if (listener != null) {
                    listener.onDownloadFinished(type, externalId);
                }
            }

            @Override
            public void onInstallFinished(SdkProviderType type, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 6);
                if (listener != null) {
                    listener.onInstallFinished(type, externalId);
                }
            }

            @Override
            public void onLeftApplication(SdkProviderType type, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 9);
                if (listener != null) {
                    listener.onLeftApplication(type, externalId);
                }
            }

            @Override
            public void onPlayFinished(SdkProviderType type, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 8);
                if (listener != null) {
                    listener.onPlayFinished(type, externalId);
                }
            }

            @Override
            public void onError(SdkProviderType type, ErrorMessage error) {
                if (listener != null) {
                    listener.onError(type, error);
                }
            }
        };
        // Same two checks as the other formats, giving codes 1003 and 1004.
        if (context == null) {
            Log.e("ManGoWakeUpSDK", "\u5e7f\u544a\u4f4d\u7684Context\u4e0d\u80fd\u4e3a\u7a7a");
            finalListener.onError(SdkProviderType.MANGO,
                    new ErrorMessage(1003, "\u5e7f\u544a\u4f4d\u7684Context\u4e0d\u80fd\u4e3a\u7a7a"));
        } else if (TextUtils.isEmpty(placementId)) {
            Log.e("ManGoWakeUpSDK", "\u5e7f\u544a\u4f4dID\u4e3a\u7a7a");
            finalListener.onError(SdkProviderType.MANGO, new ErrorMessage(1004, "\u5e7f\u544a\u4f4dID\u4e3a\u7a7a"));
        } else {
            // Width and height go to NativeDrawAdLoader unchanged.
            new NativeDrawAdLoader(adManager, finalListener, placementId, context, acceptedWidth, acceptedHeight).loadAd();
        }
    }

    /**
     * 原生模板渲染接口，分发给所有已注册的广告平台
     * @param nativeExpressAdView 待渲染的广告对象
     */
    @Override
    public void nativeExpressAdRender(Object nativeExpressAdView) {
        // Every provider in SdkConfig.providers is called with the same object, in index order.
        // With no providers registered, nothing happens.
        for (int i = 0; i < SdkConfig.providers.size(); i++) {
            // The same object goes to every provider unchanged. This method does not check its
            // type or which provider produced it, leaving that to each provider's
            // dispatchNativeExpressAdRender.
            SdkConfig.providers.valueAt(i).dispatchNativeExpressAdRender(nativeExpressAdView);
        }
    }

    /**
     * 横幅广告
     *
     * @param activity     Activity
     * @param placementId  代码位ID
     * @param listener     横幅广告的回调监听器
     */
    @Override
    public void bannerAd(Activity activity, String placementId,final OnBannerAdListener listener) {
        // Banner requests have no busy flag. Repeated calls each start a new BannerAdLoader.
        AdManager adManager = AdManager.getInstance();
        OnBannerAdListener finalListener = new OnBannerAdListener() {
            @Override
            public void onLoad(SdkProviderType type) {
                if (listener != null) {
                    listener.onLoad(type);
                }
            }

            @Override
            public void onViewCreated(SdkProviderType type, View adViews) {
                // The created view is forwarded without reporting any event. Reporting starts with
                // onShow.
                if (listener != null) {
                    listener.onViewCreated(type, adViews);
                }
            }

            @Override
            public void onShow(SdkProviderType type, int externalId, View adView) {
                SdkUtils.reportAdEvent(type, externalId, 1);
                if (listener != null) {
                    listener.onShow(type, externalId, adView);
                }
            }

            @Override
            public void onClick(SdkProviderType type, int externalId, View adViews) {
                SdkUtils.reportAdEvent(type, externalId, 2);
                if (listener != null) {
                    listener.onClick(type, externalId, adViews);
                }
            }

            @Override
            public void onDownloadFinished(SdkProviderType type, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 4);
                if (listener != null) {
                    listener.onDownloadFinished(type, externalId);
                }
            }

            @Override
            public void onInstallFinished(SdkProviderType type, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 6);
                if (listener != null) {
                    listener.onInstallFinished(type, externalId);
                }
            }

            @Override
            public void onLeftApplication(SdkProviderType type, int externalId) {
                SdkUtils.reportAdEvent(type, externalId, 9);
                if (listener != null) {
                    listener.onLeftApplication(type, externalId);
                }
            }

            // Close passes the banner View to the caller and reports nothing. Removing that view
            // from the layout is left to the caller.
            @Override
            public void onClose(SdkProviderType type, View adView) {
                if (listener != null) {
                    listener.onClose(type, adView);
                }
            }

            @Override
            public void onError(SdkProviderType type, ErrorMessage error) {
                if (listener != null) {
                    listener.onError(type, error);
                }
            }
        };
        // The failure callback goes through the wrapper, so a null caller listener is tolerated
        // here as well.
        if (activity == null) {
            Log.e("ManGoWakeUpSDK", "\u5e7f\u544a\u4f4d\u7684Context\u4e0d\u80fd\u4e3a\u7a7a");
            finalListener.onError(SdkProviderType.MANGO,
                    new ErrorMessage(1003, "\u5e7f\u544a\u4f4d\u7684Context\u4e0d\u80fd\u4e3a\u7a7a"));
        } else if (TextUtils.isEmpty(placementId)) {
            Log.e("ManGoWakeUpSDK", "\u5e7f\u544a\u4f4dID\u4e3a\u7a7a");
            finalListener.onError(SdkProviderType.MANGO, new ErrorMessage(1004, "\u5e7f\u544a\u4f4dID\u4e3a\u7a7a"));
        } else {
            // Started only when both checks pass.
            new BannerAdLoader(adManager, finalListener, placementId, activity).loadAd();
        }
    }
}
