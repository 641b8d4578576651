/*
 * Adapts the com.beizi.fusion SDK to BaseSdkProvider and supports only splash ads. Init calls
 * BeiZis.init and reports success at once. Every other ad format immediately gives its listener,
 * if one was passed, an ErrorMessage with code 2003. For splash, it builds a SplashAd whose
 * callbacks forward load, show, click, close and failure to the OnSplashAdListener. It shows the
 * ad in the given container as soon as it loads, and requests it sized from the screen in dp.
 */
package com.pelmebex.wakeupsdk.provider;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.beizi.fusion.AdListener;
import com.beizi.fusion.BeiZis;
import com.beizi.fusion.SplashAd;
import com.pelmebex.wakeupsdk.open.error.ErrorMessage;
import com.pelmebex.wakeupsdk.open.listener.OnBannerAdListener;
import com.pelmebex.wakeupsdk.open.listener.OnFullScreenAdListener;
import com.pelmebex.wakeupsdk.open.listener.OnInterstitialAdListener;
import com.pelmebex.wakeupsdk.open.listener.OnNativeExpressAdListener;
import com.pelmebex.wakeupsdk.open.listener.OnNativeExpressDrawAdListener;
import com.pelmebex.wakeupsdk.open.listener.OnRewardVideoListener;
import com.pelmebex.wakeupsdk.open.listener.OnSplashAdListener;

import java.util.Locale;

public class BeiziProvider extends BaseSdkProvider {
    @Override
    public SdkProviderType getSdkProviderType() {
        return SdkProviderType.BEIZI;
    }

    @Override
    public void dispatchInit(Context mContext, String appId, String appKey) {
        BeiZis.init(mContext, appId);
        // Success is reported unconditionally with code 0 and a null message, so the callback from
        // initSdk runs synchronously, before initSdk returns.
        setInitResult(true, 0, null);
    }

    @Override
    public void dispatchRewardVideo(Activity mActivity, final int sdkId, String posId, final OnRewardVideoListener listener) {
        // For an unsupported format the error goes straight to the listener; with a null listener
        // the request is dropped without any notice.
        if (listener != null) {
            listener.onError(getSdkProviderType(), new ErrorMessage(2003, "供应商SDK未提供此类型广告"));
        }
    }

    @Override
    public void dispatchFullScreenVideo(Activity mActivity, final int sdkId, String posId, final OnFullScreenAdListener listener) {
        if (listener != null) {
            listener.onError(getSdkProviderType(), new ErrorMessage(2003, "供应商SDK未提供此类型广告"));
        }
    }

    @Override
    public void dispatchBannerAd(Activity mActivity, final int sdkId, String posId, final OnBannerAdListener listener) {
        if (listener != null) {
            listener.onError(getSdkProviderType(), new ErrorMessage(2003, "供应商SDK未提供此类型广告"));
        }
    }

    @Override
    public void dispatchInterstitialAd(Activity mActivity, final int sdkId, String posId, final OnInterstitialAdListener listener) {
        if (listener != null) {
            listener.onError(getSdkProviderType(), new ErrorMessage(2003, "供应商SDK未提供此类型广告"));
        }
    }

    /**
     * Holds the most recent splash ad. Each dispatchSplashAd call replaces it, and the load
     * callback reads this field at the moment it fires.
     */
    private SplashAd mSplashAd;

    @Override
    public void dispatchSplashAd(Activity mActivity, final ViewGroup container, final int sdkId, String posId, final OnSplashAdListener listener) {
        mSplashAd = new SplashAd(mActivity, null, posId, new AdListener() {
            @Override
            public void onAdLoaded() {
                if (listener != null) {
                    listener.onLoad(getSdkProviderType());
                }
                // The ad is shown in the caller's container right after onLoad, so the caller
                // never triggers display itself.
                mSplashAd.show(container);
            }

            @Override
            public void onAdShown() {
                if (listener != null) {
                    listener.onShow(getSdkProviderType(), sdkId);
                }
            }

            @Override
            public void onAdFailedToLoad(int code) {
                if (listener != null) {
                    // The message joins the provider name, a fixed separator and the SDK's numeric
                    // code. For example, failure code 3 yields the name, the separator and 3,
                    // while the wrapped code stays 2003.
                    listener.onError(getSdkProviderType(), new ErrorMessage(2003, String.format(Locale.getDefault(), "%1$s错误=>%2$d", getSdkProviderType().getName(), code)));
                }
            }

            @Override
            public void onAdClosed() {
                if (listener != null) {
                    listener.onClose(getSdkProviderType());
                }
            }

            @Override
            public void onAdTick(long l) {

            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onClick(getSdkProviderType(), sdkId);
                }
            }
        }, 5000L);

        // Width and height are passed in dp. With density 3.0 and a 1080x2340 px screen, width is
        // 1080/3+0.5=360.5 and height is 780-100=680; the casts give 360 and 680. The 100 dp is
        // taken off the height only.
        final float screenWidth = getScreenWidthDp(mActivity);
        final float screenHeight = getScreenHeightDp(mActivity) - 100.0f;
        // mSplashAd is assigned before loadAd is called, so the listener's reference to it is
        // already set when the load completes.
        mSplashAd.loadAd((int) screenWidth, (int) screenHeight);
    }

    @Override
    public void dispatchNativeExpressAd(Activity mActivity, final int sdkId, String posId, int adCount, int renderWidth, final OnNativeExpressAdListener listener) {
        if (listener != null) {
            listener.onError(getSdkProviderType(), new ErrorMessage(2003, "供应商SDK未提供此类型广告"));
        }
    }

    @Override
    public void dispatchNativeExpressDrawAd(Activity mActivity, final int sdkId, String posId, int adCount, int renderWidth, final OnNativeExpressDrawAdListener listener) {
        if (listener != null) {
            listener.onError(getSdkProviderType(), new ErrorMessage(2003, "供应商SDK未提供此类型广告"));
        }
    }

    /**
     * Left empty because this provider produces no native ads to render.
     */
    @Override
    public void dispatchNativeExpressAdRender(Object adData) {

    }

    /**
     * Divides by density and adds 0.5 before truncating, which rounds positive input to the
     * nearest dp: 2340 px at density 3.0 gives (int)780.5 = 780.
     */
    private static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    private static float getScreenWidthDp(Context context) {
        final float density = context.getResources().getDisplayMetrics().density;
        float widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        // A non-positive density is treated as 1.0 so there is no division by zero. The 0.5 is
        // added but not truncated here, so rounding happens at the caller's int cast.
        widthPixels = widthPixels / (density <= 0.0f ? 1.0f : density) + 0.5f;
        return widthPixels;
    }

    /**
     * Goes through px2dip, so the height is already a whole dp when it is returned as a float.
     */
    private static float getScreenHeightDp(Context context) {
        float heightPixels = context.getResources().getDisplayMetrics().heightPixels;
        heightPixels = px2dip(context, heightPixels);
        return heightPixels;
    }
}
