/*
 * Acts as the public entry point of the ad dispatcher: a lazily created singleton that initializes
 * the SDK and starts one loader object per ad request. init checks credentials, registers provider
 * objects into the shared SdkConfig.providers table and stores the app ID and key in SdkConfig. It
 * also applies any cached configuration from shared preferences and requests a fresh one through
 * InitConfigCallback. Each ad method checks the activity and placement ID, reports bad input to
 * the listener, then creates the matching loader. That loader reads SdkConfig.placements and
 * SdkConfig.providers, so the providers registered here are the ones it can reach.
 */
package wakeup.ad.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import app.ad.display.ConfigApplier;

import wakeup.common.stats.report.AdReporter;
import wakeup.sdk.ad.base.AbstractAdSdk;
import wakeup.sdk.ad.base.SdkConfig;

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

import java.util.AbstractMap;
import java.util.ArrayList;

import wakeup.api.AdApi;
import wakeup.api.http.HttpClient;

public class AdManager extends AbstractAdSdk {
    /**
     * Being volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    public static volatile AdManager mInstance;

    private static final String TAG = "ManGoWakeUpSDK";

    /**
     * Registered once, on the application context, by the first init that passes its checks.
     */
    public AppStatusReceiver mAppStatusReceiver;

    /**
     * The unsynchronized first check avoids locking once the instance exists. The second check
     * inside the lock stops two threads that both saw null from creating two managers.
     */
    public static AdManager getInstance() {
        if (mInstance == null) {
            synchronized (AdManager.class) {
                if (mInstance == null) {
                    mInstance = new AdManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 注册接入厂商
     */
    public final void registerProvider(BaseSdkProvider provider) {
        // Providers are keyed by the numeric id of their provider type, the same id an AdPlacement
        // carries in providerId, so loaders can fetch the provider for a placement directly. A
        // second provider of the same type is added under the same key.
        SdkConfig.providers.append(provider.getSdkProviderType().getId(), provider);
    }

    // =============广告===============
    @Override
    public void bannerAd(Activity context, String adId, OnBannerAdListener listener) {
        // Every ad method checks its input in this order: a null activity gives error 1003, then a
        // null or empty placement ID gives 1004. In either case nothing is loaded, and the
        // listener, if one was given, is told with the dispatcher's fixed provider type.
        if (context == null) {
            Log.e(TAG, "广告位的Context不能为空");
            if (listener != null) {
                listener.onError(SdkProviderType.MANGO, new ErrorMessage(1003, "广告位的Context不能为空"));
            }
            return;
        } else if (TextUtils.isEmpty(adId)) {
            Log.e(TAG, "广告位ID为空");
            if (listener != null) {
                listener.onError(SdkProviderType.MANGO, new ErrorMessage(1004, "广告位ID为空"));
            }
            return;
        }
        // Each request gets its own loader, so its tried-ID list and error list start empty and
        // are not shared with other requests.
        new BannerAdLoader(this, listener, adId, context).loadAd();
    }

    @Override
    public void fullScreenVideo(Activity context, String adId, OnFullScreenAdListener listener) {
        if (context == null) {
            Log.e(TAG, "广告位的Context不能为空");
            if (listener != null) {
                listener.onError(SdkProviderType.MANGO, new ErrorMessage(1003, "广告位的Context不能为空"));
            }
            return;
        } else if (TextUtils.isEmpty(adId)) {
            Log.e(TAG, "广告位ID为空");
            if (listener != null) {
                listener.onError(SdkProviderType.MANGO, new ErrorMessage(1004, "广告位ID为空"));
            }
            return;
        }

        // The loader keeps all fallback state for this single full-screen request.
        new FullScreenAdLoader(this, listener, adId, context).loadAd();
    }

    /**
     * Builds the message of the aggregated 2003 error: a fixed header, then one line per failed
     * attempt made of the provider type's name followed by the ErrorMessage's string form, in the
     * order the failures happened. Two failed attempts give three lines; an empty list gives the
     * header alone.
     */
    public static String describeFailures(AdManager manager, ArrayList<AbstractMap.SimpleEntry<SdkProviderType, ErrorMessage>> errors) {
        StringBuilder builder = new StringBuilder("所有供应商广告获取失败");
        for (AbstractMap.SimpleEntry<SdkProviderType, ErrorMessage> elem : errors) {
            builder.append("\n");
            builder.append(elem.getKey().getName());
            builder.append(elem.getValue().toString());
        }
        return builder.toString();
    }

    @Override
    public void init(Context context, String appId, String appKey, OnInitListener listener) {
        // These checks run before anything is registered: 1000 for a null context, 1001 for an
        // empty app ID, 1002 for an empty key. A failed check leaves SdkConfig and the preferences
        // untouched.
        if (context == null) {
            Log.e(TAG, "Context为空");
            if (listener != null) {
                listener.onFail(new ErrorMessage(1000, "Context为空"));
            }
            return;
        }

        if (TextUtils.isEmpty(appId)) {
            Log.e(TAG, "APP_ID为空");
            if (listener != null) {
                listener.onFail(new ErrorMessage(1001, "APP_ID为空"));
            }
            return;
        }

        if (TextUtils.isEmpty(appKey)) {
            Log.e(TAG, "APP_KEY为空");
            if (listener != null) {
                listener.onFail(new ErrorMessage(1002, "APP_KEY为空"));
            }
            return;
        }

        // The first provider is created directly. Each further one is built in its own try block,
        // so an Exception from one of them skips only that provider. For the one found by class
        // name, a missing class throws ClassNotFoundException, which is caught, so it is
        // registered only when that class is present.
        registerProvider(new MangoProvider());
        try {
            registerProvider(PangleProvider.class.newInstance());
        } catch (Exception e) {

        }
        try {
            Class clazz = Class.forName("com.pelmebex.wakeupsdk.provider.UnionProvider");
            registerProvider((BaseSdkProvider)clazz.newInstance());
        } catch (Exception e) {

        }
        try {
            registerProvider(BaiduProvider.class.newInstance());
        } catch (Exception e) {

        }
        try {
            registerProvider(KuaiShouProvider.class.newInstance());
        } catch (Exception e) {

        }

        try {
            registerProvider(BeiziProvider.class.newInstance());
        } catch (Exception e) {

        }

        // The credentials are stored only after validation, so the config request below is built
        // from the new values.
        SdkConfig.appId = appId;
        SdkConfig.appKey = appKey;

        //全局注册应用安装与替换监听器
        IntentFilter filter = new IntentFilter();
        // Package-added and package-replaced broadcasts carry a package: URI, and the filter
        // matches them only when this data scheme is listed.
        filter.addDataScheme("package");
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        if (mAppStatusReceiver == null) {
            mAppStatusReceiver = new AppStatusReceiver();
            context.getApplicationContext().registerReceiver(mAppStatusReceiver, filter);
        }

        SharedPreferences prefs = context.getSharedPreferences("ManGo", Context.MODE_PRIVATE);
        // The saved values default to the current credentials, so on a first run nothing is
        // cleared. Example: with app "A" and key "K" saved, calling init with "B" and "K" removes
        // the cached config because the app IDs differ.
        String savedApp = prefs.getString("AppID", appId);
        String savedKey = prefs.getString("AppKey", appKey);
        if (!appId.equals(savedApp) || !appKey.equals(savedKey)) {
            prefs.edit().remove("Config").apply();
        }
        boolean needReq;
        // A cached configuration is applied at once and needReq becomes false, which later tells
        // InitConfigCallback only to refresh the cache. With no cache, needReq is true, and the
        // network reply is what gets applied and reported.
        String config = prefs.getString("Config", null);
        if (!TextUtils.isEmpty(config)) {
            new ConfigApplier(context, config, listener);
            needReq = false;
        } else {
            needReq = true;
        }
        // The credentials are saved after the comparison above, so the next init compares against
        // these values.
        prefs.edit()
                .putString("AppID", appId)
                .putString("AppKey", appKey)
                .apply();

        HttpClient client = AdApi.getInstance();
        InitConfigCallback callback = new InitConfigCallback(this, prefs, needReq, context, listener);
        try {
            // The token is the lowercase digest of app ID, key and millisecond timestamp joined
            // with no separator. For app ID "a", key "k" and timestamp 1000, the digest input is
            // "ak1000". The same timestamp goes into the query next to the token.
            long timestamp = System.currentTimeMillis();
            String token = AdReporter.digest(SdkConfig.appId + SdkConfig.appKey + timestamp).toLowerCase();
            String query = "?appId=" + SdkConfig.appId + "&timeStamp=" + timestamp + "&apiToken=" + token;
            // The reply goes to InitConfigCallback, which caches it and applies it only when
            // needReq is true.
            client.request("api/ad/config" + query, "", callback);
        } catch (Exception e) {
            Log.e(TAG, "数据出错：" + e);
            // Any exception while building or sending the request becomes error 2002 through the
            // same callback, so the listener hears of it only when no cached config was applied.
            callback.onFail(new ErrorMessage(2002, "内部参数错误"));
        }
    }

    @Override
    public void splashAd(Activity context, ViewGroup adContainer, String adId, OnSplashAdListener listener) {
        if (context == null) {
            Log.e(TAG, "广告位的Context不能为空");
            if (listener != null) {
                listener.onError(SdkProviderType.MANGO, new ErrorMessage(1003, "广告位的Context不能为空"));
            }
            return;
        } else if (TextUtils.isEmpty(adId)) {
            Log.e(TAG, "广告位ID为空");
            if (listener != null) {
                listener.onError(SdkProviderType.MANGO, new ErrorMessage(1004, "广告位ID为空"));
            }
            return;
        }

        // The splash loader also gets the container that the provider is asked to render into.
        new SplashAdLoader(this, listener, adId, context, adContainer).loadAd();
    }

    @Override
    public String sdkVersion() {
        return "1.0.12";
    }

    @Override
    public void rewardVideo(Activity context, String adId, OnRewardVideoListener listener) {
        if (context == null) {
            Log.e(TAG, "广告位的Context不能为空");
            if (listener != null) {
                listener.onError(SdkProviderType.MANGO, new ErrorMessage(1003, "广告位的Context不能为空"));
            }
            return;
        } else if (TextUtils.isEmpty(adId)) {
            Log.e(TAG, "广告位ID为空");
            if (listener != null) {
                listener.onError(SdkProviderType.MANGO, new ErrorMessage(1004, "广告位ID为空"));
            }
            return;
        }

        new RewardVideoLoader(this, listener, adId, context).loadAd();
    }

    @Override
    public void nativeExpressAd(Activity context, String adId, int width, int height, OnNativeExpressAdListener listener) {
        if (context == null) {
            Log.e(TAG, "广告位的Context不能为空");
            if (listener != null) {
                listener.onError(SdkProviderType.MANGO, new ErrorMessage(1003, "广告位的Context不能为空"));
            }
            return;
        } else if (TextUtils.isEmpty(adId)) {
            Log.e(TAG, "广告位ID为空");
            if (listener != null) {
                listener.onError(SdkProviderType.MANGO, new ErrorMessage(1004, "广告位ID为空"));
            }
            return;
        }

        new NativeExpressAdLoader(this, listener, adId, context, width, height).loadAd();
    }

    @Override
    public void nativeExpressAdRender(Object object) {
        // Nothing here checks which provider produced the object, so every registered provider
        // receives it, in table order.
        for (int ii = 0; ii < SdkConfig.providers.size(); ii++) {
            SdkConfig.providers.valueAt(ii).dispatchNativeExpressAdRender(object);
        }
    }

    @Override
    public void splashAdTwice(Activity context, ViewGroup adContainer, String adId, OnSplashAdListener listener) {
        if (context == null) {
            Log.e(TAG, "广告位的Context不能为空");
            if (listener != null) {
                listener.onError(SdkProviderType.MANGO, new ErrorMessage(1003, "广告位的Context不能为空"));
            }
            return;
        } else if (TextUtils.isEmpty(adId)) {
            Log.e(TAG, "广告位ID为空");
            if (listener != null) {
                listener.onError(SdkProviderType.MANGO, new ErrorMessage(1004, "广告位ID为空"));
            }
            return;
        }

        // A fresh AdContainerLayout filling the container is added before loading starts. The
        // retry loader is given the outer container itself.
        adContainer.addView(new AdContainerLayout(this, context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Unlike splashAd, this uses SplashRetryLoader, which loads a second splash ad after the
        // first one closes.
        new SplashRetryLoader(this, listener, adId, context, adContainer).loadAd();
    }

    @Override
    public void nativeExpressDrawAd(Activity context, String adId, int width, int height, OnNativeExpressDrawAdListener listener) {
        if (context == null) {
            Log.e(TAG, "广告位的Context不能为空");
            if (listener != null) {
                listener.onError(SdkProviderType.MANGO, new ErrorMessage(1003, "广告位的Context不能为空"));
            }
            return;
        } else if (TextUtils.isEmpty(adId)) {
            Log.e(TAG, "广告位ID为空");
            if (listener != null) {
                listener.onError(SdkProviderType.MANGO, new ErrorMessage(1004, "广告位ID为空"));
            }
            return;
        }

        // Width and height pass through unchanged to the provider's draw-ad call.
        new NativeDrawAdLoader(this, listener, adId, context, width, height).loadAd();
    }

    @Override
    public void interstitialAd(Activity context, String adId, OnInterstitialAdListener listener) {
        if (context == null) {
            Log.e(TAG, "广告位的Context不能为空");
            if (listener != null) {
                listener.onError(SdkProviderType.MANGO, new ErrorMessage(1003, "广告位的Context不能为空"));
            }
            return;
        } else if (TextUtils.isEmpty(adId)) {
            Log.e(TAG, "广告位ID为空");
            if (listener != null) {
                listener.onError(SdkProviderType.MANGO, new ErrorMessage(1004, "广告位ID为空"));
            }
            return;
        }

        new InterstitialAdLoader(this, listener, adId, context).loadAd();
    }

    @Override
    public boolean isInit() {
        // init in this class does not set this flag; the result is whatever SdkConfig.initialized
        // holds.
        return SdkConfig.initialized;
    }
}
