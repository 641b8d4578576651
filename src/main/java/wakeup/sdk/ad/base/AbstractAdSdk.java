/*
 * Declares the contract an SDK implementation fills in. init takes the app's id and key and
 * reports through OnInitListener, and isInit tells whether that has finished. Each ad method takes
 * the hosting activity, a placement id and that format's listener, and the results come back only
 * through the listener. The native template formats take two steps: a request, then
 * nativeExpressAdRender for each ad that onLoad delivered.
 */
package wakeup.sdk.ad.base;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.pelmebex.wakeupsdk.open.listener.OnBannerAdListener;
import com.pelmebex.wakeupsdk.open.listener.OnFullScreenAdListener;
import com.pelmebex.wakeupsdk.open.listener.OnInitListener;
import com.pelmebex.wakeupsdk.open.listener.OnInterstitialAdListener;
import com.pelmebex.wakeupsdk.open.listener.OnNativeExpressAdListener;
import com.pelmebex.wakeupsdk.open.listener.OnNativeExpressDrawAdListener;
import com.pelmebex.wakeupsdk.open.listener.OnRewardVideoListener;
import com.pelmebex.wakeupsdk.open.listener.OnSplashAdListener;

/**
 * The SDK's public surface: init, then one request method per ad format.
 */
public abstract class AbstractAdSdk {
    public abstract void init(Context context, String appId, String appKey, OnInitListener listener);

    /**
     * StartTour polls this through ManGoSDK until the config fetched by init has been applied.
     */
    public abstract boolean isInit();

    public abstract String sdkVersion();

    /**
     * placementId is a key of the placement map the applied config fills (SdkConfig.placements).
     */
    public abstract void rewardVideo(Activity activity, String placementId, OnRewardVideoListener listener);

    public abstract void fullScreenVideo(Activity activity, String placementId, OnFullScreenAdListener listener);

    /**
     * The splash methods also take the container the ad is placed in.
     */
    public abstract void splashAd(Activity activity, ViewGroup container, String placementId, OnSplashAdListener listener);

    public abstract void splashAdTwice(Activity activity, ViewGroup container, String placementId, OnSplashAdListener listener);

    public abstract void interstitialAd(Activity activity, String placementId, OnInterstitialAdListener listener);

    /**
     * width and height give the requested size of each template ad.
     */
    public abstract void nativeExpressAd(Activity activity, String placementId, int width, int height, OnNativeExpressAdListener listener);

    public abstract void nativeExpressDrawAd(Activity activity, String placementId, int width, int height, OnNativeExpressDrawAdListener listener);

    /**
     * Typed as Object to match the untyped List<?> that onLoad delivers; pass one element per
     * call.
     */
    public abstract void nativeExpressAdRender(Object nativeExpressAd);

    public abstract void bannerAd(Activity activity, String placementId, OnBannerAdListener listener);
}
