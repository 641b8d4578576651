/*
 * Defines what each ad-network adapter must provide: a provider type, an init step, and one
 * dispatch method per ad format. Initialization has two phases. initSdk stores a completion
 * callback and calls the subclass's dispatchInit, and the subclass later reports back through
 * setInitResult, which records the outcome and runs that callback. Callers read getInitResult and
 * getInitErrorMessage once the callback has fired.
 */
package com.pelmebex.wakeupsdk.provider;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.pelmebex.wakeupsdk.open.error.ErrorMessage;
import com.pelmebex.wakeupsdk.open.listener.OnBannerAdListener;
import com.pelmebex.wakeupsdk.open.listener.OnFullScreenAdListener;
import com.pelmebex.wakeupsdk.open.listener.OnInterstitialAdListener;
import com.pelmebex.wakeupsdk.open.listener.OnNativeExpressAdListener;
import com.pelmebex.wakeupsdk.open.listener.OnNativeExpressDrawAdListener;
import com.pelmebex.wakeupsdk.open.listener.OnRewardVideoListener;
import com.pelmebex.wakeupsdk.open.listener.OnSplashAdListener;

public abstract class BaseSdkProvider {
    public abstract SdkProviderType getSdkProviderType();

    public Runnable initCallback;

    /**
     * The callback is stored before dispatchInit runs, so a subclass that reports synchronously
     * from inside dispatchInit still finds it set.
     */
    public final void initSdk(Context mContext, String appId, String appKey, Runnable initCallback) {
        this.initCallback = initCallback;
        dispatchInit(mContext, appId, appKey);
    }

    public abstract void dispatchInit(Context mContext, String appId, String appKey);

    /**
     * Stays false until a subclass calls setInitResult.
     */
    public boolean initResult;

    public final boolean getInitResult() {
        return initResult;
    }

    public ErrorMessage initErrorMessage;

    public final ErrorMessage getInitErrorMessage() {
        return initErrorMessage;
    }

    /**
     * Must come after initSdk, because it runs the callback initSdk stored. An ErrorMessage is
     * built even on success, holding whatever code and msg were passed.
     */
    public final void setInitResult(boolean initResult, int code, String msg) {
        this.initResult = initResult;
        initErrorMessage = new ErrorMessage(code, msg);
        initCallback.run();
    }

    public abstract void dispatchRewardVideo(Activity mActivity, int sdkId, String posId, OnRewardVideoListener listener);

    public abstract void dispatchFullScreenVideo(Activity mActivity, int sdkId, String posId, OnFullScreenAdListener listener);

    public abstract void dispatchBannerAd(Activity mActivity, int sdkId, String posId, OnBannerAdListener listener);

    public abstract void dispatchInterstitialAd(Activity mActivity, int sdkId, String posId, OnInterstitialAdListener listener);

    public abstract void dispatchSplashAd(Activity mActivity, ViewGroup container, int sdkId, String posId, OnSplashAdListener listener);

    public abstract void dispatchNativeExpressAd(Activity mActivity, int sdkId, String posId, int adCount, int renderWidth, OnNativeExpressAdListener listener);

    public abstract void dispatchNativeExpressDrawAd(Activity mActivity, int sdkId, String posId, int adCount, int renderWidth, OnNativeExpressDrawAdListener listener);

    /**
     * Takes an untyped ad object; each subclass decides how to cast and render it.
     */
    public abstract void dispatchNativeExpressAdRender(Object adData);
}
