/*
 * Routes the wake-up SDK's generic ad requests to the Kuaishou KsAdSDK and turns its callbacks
 * into calls on the caller's listeners, each tagged with the KUAISHOU provider type and, where the
 * listener takes one, the caller's sdkId. Every load method builds a KsScene from the numeric
 * posId, asks KsAdSDK's load manager to load, and handles the result on the SDK's callback.
 * Reward, full-screen and interstitial ads show the first loaded ad at once, and splash ads put
 * their view into the given container. Feed and draw ads are wrapped in helper proxies, and
 * dispatchNativeExpressAdRender renders them later. Load failures and empty results reach the
 * listener as ErrorMessage code 2003.
 */
package com.pelmebex.wakeupsdk.provider;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.SdkConfig;
import com.pelmebex.wakeupsdk.open.error.ErrorMessage;
import com.pelmebex.wakeupsdk.open.listener.OnBannerAdListener;
import com.pelmebex.wakeupsdk.open.listener.OnFullScreenAdListener;
import com.pelmebex.wakeupsdk.open.listener.OnInterstitialAdListener;
import com.pelmebex.wakeupsdk.open.listener.OnNativeExpressAdListener;
import com.pelmebex.wakeupsdk.open.listener.OnNativeExpressDrawAdListener;
import com.pelmebex.wakeupsdk.open.listener.OnRewardVideoListener;
import com.pelmebex.wakeupsdk.open.listener.OnSplashAdListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 快手 广告SDK处理分发类
 */
public class KuaiShouProvider extends BaseSdkProvider {

    /**
     * Every listener callback and every error message prefix (through getName()) uses this value,
     * so all events from this class are reported as KUAISHOU.
     */
    @Override
    public SdkProviderType getSdkProviderType() {
        return SdkProviderType.KUAISHOU;
    }

    @Override
    public void dispatchInit(Context context, String appId, String appKey) {
        boolean result = KsAdSDK.init(context, new SdkConfig.Builder()
                .appId(appId)
                // 是否显示通知
                .showNotification(true)
                .build());
        // Hands the boolean that KsAdSDK.init returned to the base class, with code 0 and no
        // message.
        setInitResult(result, 0, null);
    }

    @Override
    public void dispatchRewardVideo(Activity mActivity, final int sdkId, String posId, final OnRewardVideoListener listener) {
        // Long.parseLong throws NumberFormatException when posId is not a decimal long. That
        // happens here, before any load starts, so the listener gets no callback in that case.
        KsScene scene = new KsScene.Builder(Long.parseLong(posId)).build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            /** 当广告错误的时候回调 **/
            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    // The message takes the provider name, the SDK code and the SDK text. For
                    // example, code 40003 with text "no fill" gives "快手错误(Code:40003)=>no fill",
                    // where the name comes from SdkProviderType.KUAISHOU.
                    listener.onError(getSdkProviderType(), new ErrorMessage(2003, String.format(Locale.getDefault(), "%1$s错误(Code:%2$d)=>%3$s", getSdkProviderType().getName(), code, message)));
                }
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
                //the result of loading rewardVideo ad materials
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable final List<KsRewardVideoAd> list) {
                // Only list.get(0) is used, even if the SDK returns more than one ad. onLoad fires
                // before the interaction listener is attached and before the ad is shown.
                if (list != null && !list.isEmpty()) {
                    if (listener != null) {
                        listener.onLoad(getSdkProviderType());
                    }
                    KsRewardVideoAd mRewardVideoAd = list.get(0);
                    // The interaction listener is attached before showRewardVideoAd, so the click,
                    // close, finish and reward callbacks are in place when playback starts.
                    mRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            if (listener != null) {
                                listener.onClick(getSdkProviderType(), sdkId);
                            }
                        }

                        @Override
                        public void onPageDismiss() {
                            if (listener != null) {
                                listener.onClose(getSdkProviderType());
                            }
                        }

                        @Override
                        public void onVideoPlayError(int i, int i1) {

                        }

                        // Reports the end of playback, separately from the reward callback.
                        @Override
                        public void onVideoPlayEnd() {
                            if (listener != null) {
                                listener.onPlayFinished(getSdkProviderType(), sdkId);
                            }
                        }

                        @Override
                        public void onVideoSkipToEnd(long l) {

                        }

                        @Override
                        public void onVideoPlayStart() {

                        }

                        // The reward is reported only from the SDK's reward verification, not from
                        // the end of playback.
                        @Override
                        public void onRewardVerify() {
                            if (listener != null) {
                                listener.onReward(getSdkProviderType());
                            }
                        }

                        @Override
                        public void onRewardStepVerify(int taskType, int currentTaskStatus) {
                            // Only task statuses 1 and 2 are forwarded, as onLeftApplication.
                            // Every other status, and every taskType, is ignored.
                            switch (currentTaskStatus) {
                                case 1:
                                case 2:
                                    if (listener != null) {
                                        listener.onLeftApplication(getSdkProviderType(), sdkId);
                                    }
                                    break;
                                default:
                            }
                        }

                        @Override
                        public void onExtraRewardVerify(int rewardType) {

                        }
                    });
                    // This code fires onShow itself, right before it asks the SDK to show the ad,
                    // so the event marks the show request and not a display the SDK has confirmed.
                    if (listener != null) {
                        listener.onShow(getSdkProviderType(), sdkId);
                    }
                    // The play config sets skipThirtySecond to false. The ad is shown in the
                    // activity that was passed to dispatchRewardVideo.
                    mRewardVideoAd.showRewardVideoAd(mActivity, new KsVideoPlayConfig.Builder().skipThirtySecond(false).build()); //show Ad
                } else {
                    //the list of ad is null or empty
                    if (listener != null) {
                        // A null or empty list is treated like a load failure: the listener gets
                        // onError with code 2003 and never gets onLoad.
                        listener.onError(getSdkProviderType(), new ErrorMessage(2003, String.format(Locale.getDefault(), "%1$s错误=>onRewardVideoAdLoad got null list.", getSdkProviderType().getName())));
                    }
                }
            }
        });
    }

    @Override
    public void dispatchFullScreenVideo(Activity mActivity, final int sdkId, String posId, final OnFullScreenAdListener listener) {
        KsScene scene = new KsScene.Builder(Long.parseLong(posId)).build();
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            /** 当广告错误的时候回调 **/
            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    // Uses the same "name错误(Code:n)=>text" format as the reward video error path.
                    listener.onError(getSdkProviderType(), new ErrorMessage(2003, String.format(Locale.getDefault(), "%1$s错误(Code:%2$d)=>%3$s", getSdkProviderType().getName(), code, message)));
                }
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {

            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable final List<KsFullScreenVideoAd> list) {
                // As with reward video, only the first ad in the list is kept and shown, and
                // onLoad fires before the show.
                if (list != null && !list.isEmpty()) {
                    if (listener != null) {
                        listener.onLoad(getSdkProviderType());
                    }
                    KsFullScreenVideoAd mFullScreenVideoAd = list.get(0);
                    // The close event comes from onPageDismiss, and the finish event comes from
                    // onVideoPlayEnd.
                    mFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            if (listener != null) {
                                listener.onClick(getSdkProviderType(), sdkId);
                            }
                        }

                        @Override
                        public void onPageDismiss() {
                            if (listener != null) {
                                listener.onClose(getSdkProviderType());
                            }
                        }

                        @Override
                        public void onVideoPlayError(int i, int i1) {

                        }

                        @Override
                        public void onVideoPlayEnd() {
                            if (listener != null) {
                                listener.onPlayFinished(getSdkProviderType(), sdkId);
                            }
                        }

                        @Override
                        public void onVideoPlayStart() {

                        }

                        @Override
                        public void onSkippedVideo() {

                        }
                    });
                    // onShow is again fired by this code just before the show call, not by an SDK
                    // callback.
                    if (listener != null) {
                        listener.onShow(getSdkProviderType(), sdkId);
                    }
                    // The ad is shown with a null play config, so none of the reward or
                    // interstitial options apply here.
                    mFullScreenVideoAd.showFullScreenVideoAd(mActivity, null); //show Ad
                } else {
                    //the list of ad is null or empty
                    if (listener != null) {
                        // A null or empty result ends in onError with code 2003, and no ad is
                        // shown.
                        listener.onError(getSdkProviderType(), new ErrorMessage(2003, String.format(Locale.getDefault(), "%1$s错误=>onFullScreenVideoAdLoad got null list.", getSdkProviderType().getName())));
                    }
                }
            }
        });
    }

    /**
     * No load is attempted: the listener gets an error at once saying the vendor SDK does not
     * offer this ad type.
     */
    @Override
    public void dispatchBannerAd(Activity mActivity, int sdkId, String posId, OnBannerAdListener listener) {
        if (listener != null) {
            listener.onError(getSdkProviderType(), new ErrorMessage(2003, "供应商SDK未提供此类型广告"));
        }
    }

    @Override
    public void dispatchInterstitialAd(final Activity mActivity, final int sdkId, String posId, final OnInterstitialAdListener listener) {
        KsScene scene = new KsScene.Builder(Long.parseLong(posId)).build();
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(getSdkProviderType(), new ErrorMessage(2003, String.format(Locale.getDefault(), "%1$s错误(Code:%2$d)=>%3$s", getSdkProviderType().getName(), code, message)));
                }
            }

            @Override
            public void onRequestResult(int i) {

            }

            @Override
            public void onInterstitialAdLoad(@Nullable final List<KsInterstitialAd> list) {
                // Only the first loaded interstitial is used, and onLoad fires before it is shown.
                if (list != null && !list.isEmpty()) {
                    if (listener != null) {
                        listener.onLoad(getSdkProviderType());
                    }
                    KsInterstitialAd mKsInterstitialAd = list.get(0);

                    // 设置插屏广告交互监听器
                    mKsInterstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            if (listener != null) {
                                listener.onClick(getSdkProviderType(), sdkId);
                            }
                        }

                        // Unlike the reward and full-screen paths, onShow here comes from the
                        // SDK's own show callback and not from this code before the show call.
                        @Override
                        public void onAdShow() {
                            if (listener != null) {
                                listener.onShow(getSdkProviderType(), sdkId);
                            }
                        }

                        // Nothing is forwarded from onAdClosed. The listener's onClose comes only
                        // from onPageDismiss.
                        @Override
                        public void onAdClosed() {

                        }

                        @Override
                        public void onPageDismiss() {
                            if (listener != null) {
                                listener.onClose(getSdkProviderType());
                            }
                        }

                        @Override
                        public void onVideoPlayError(int i, int i1) {

                        }

                        @Override
                        public void onVideoPlayEnd() {
                            if (listener != null) {
                                listener.onPlayFinished(getSdkProviderType(), sdkId);
                            }
                        }

                        @Override
                        public void onVideoPlayStart() {

                        }

                        @Override
                        public void onSkippedAd() {

                        }
                    });
                    // Sound is off. Landscape is requested only when the activity's requested
                    // orientation is exactly SCREEN_ORIENTATION_LANDSCAPE, so values such as
                    // SCREEN_ORIENTATION_SENSOR_LANDSCAPE or unspecified give portrait.
                    mKsInterstitialAd.showInterstitialAd(mActivity, new KsVideoPlayConfig.Builder()
                            .videoSoundEnable(false)
                            .showLandscape(mActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                            .build());
                } else {
                    //the list of ad is null or empty
                    if (listener != null) {
                        listener.onError(getSdkProviderType(), new ErrorMessage(2003, String.format(Locale.getDefault(), "%1$s错误=>onInterstitialAdLoad got null list.", getSdkProviderType().getName())));
                    }
                }
            }
        });
    }

    @Override
    public void dispatchSplashAd(Activity mActivity, ViewGroup container, int sdkId, String posId, final OnSplashAdListener listener) {
        KsScene scene = new KsScene.Builder(Long.parseLong(posId)).build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(getSdkProviderType(), new ErrorMessage(2003, String.format(Locale.getDefault(), "%1$s错误(Code:%2$d)=>%3$s", getSdkProviderType().getName(), code, message)));
                }
            }

            @Override
            public void onRequestResult(int i) {

            }

            @Override
            public void onSplashScreenAdLoad(@Nullable final KsSplashScreenAd ksSplashScreenAd) {
                // A null splash ad ends the path with onError. The early return means onLoad is
                // never sent and the container is left as it was.
                if (ksSplashScreenAd == null) {
                    if (listener != null) {
                        listener.onError(getSdkProviderType(), new ErrorMessage(2003, String.format(Locale.getDefault(), "%1$s错误=>onSplashScreenAdLoad got null.", getSdkProviderType().getName())));
                    }
                    return;
                }
                if (listener != null) {
                    listener.onLoad(getSdkProviderType());
                }
                // getView builds the splash view and binds the interaction listener to it. The
                // view is attached to the container only below.
                View view = ksSplashScreenAd.getView(mActivity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onClick(getSdkProviderType(), sdkId);
                        }
                    }

                    @Override
                    public void onAdShowError(int code, String extra) {

                    }

                    // onAdShowEnd and onSkippedAd both map to onClose, so the listener learns that
                    // the splash has ended but cannot tell whether it was skipped.
                    @Override
                    public void onAdShowEnd() {
                        if (listener != null) {
                            listener.onClose(getSdkProviderType());
                        }
                    }

                    @Override
                    public void onAdShowStart() {
                        if (listener != null) {
                            listener.onShow(getSdkProviderType(), sdkId);
                        }
                    }

                    @Override
                    public void onSkippedAd() {
                        if (listener != null) {
                            listener.onClose(getSdkProviderType());
                        }
                    }

                    @Override
                    public void onDownloadTipsDialogShow() {

                    }

                    @Override
                    public void onDownloadTipsDialogDismiss() {

                    }

                    @Override
                    public void onDownloadTipsDialogCancel() {

                    }
                });
                // The view is added only while the activity is not finishing. If it is finishing,
                // the listener has already had onLoad but nothing is shown. removeAllViews clears
                // whatever the container held, so the splash view is its only child and fills it
                // with MATCH_PARENT in both directions.
                if (!mActivity.isFinishing()) {
                    container.removeAllViews();
                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    container.addView(view);
                }
            }
        });
    }

    @Override
    public void dispatchNativeExpressAd(final Activity mActivity, final int sdkId, String posId, int width, int count, final OnNativeExpressAdListener listener) {
        // The requested count is clamped to the range 1 to 5 before it goes into the scene. For
        // example, 0 becomes 1 and 8 becomes 5.
        if (count < 1) {
            count = 1;
        }
        if (count > 5) {
            count = 5;
        }
        // The caller's width goes into the scene along with the number of ads, so the SDK loads
        // ads sized to that width.
        KsScene scene = new KsScene.Builder(Long.parseLong(posId)).width(width).adNum(count).build();
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                if (listener != null) {
                    listener.onError(getSdkProviderType(), new ErrorMessage(2003, String.format(Locale.getDefault(), "%1$s错误(Code:%2$d)=>%3$s", getSdkProviderType().getName(), i, s)));
                }
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                // Proxies are built only when a listener exists. Each loaded ad gets its own proxy
                // holding the sdkId, the activity and the listener, and all of them are handed
                // over in one onLoad call.
                if (list != null && !list.isEmpty()) {
                    if (listener != null) {
                        // Nothing is rendered here. The caller later passes each proxy to
                        // dispatchNativeExpressAdRender.
                        List<KsFeedHelper.KsFeedProxy> proxies = new ArrayList<>();
                        for (KsFeedAd ksFeedAd : list) {
                            KsFeedHelper.KsFeedProxy proxy = new KsFeedHelper.KsFeedProxy();
                            proxy.mSdkId = sdkId;
                            proxy.mContext = mActivity;
                            proxy.mListener = listener;
                            proxy.mKsFeedAd = ksFeedAd;
                            proxies.add(proxy);
                        }
                        listener.onLoad(getSdkProviderType(), proxies);
                    }
                } else {
                    //the list of ad is null or empty
                    if (listener != null) {
                        listener.onError(getSdkProviderType(), new ErrorMessage(2003, String.format(Locale.getDefault(), "%1$s错误=>onInterstitialAdLoad got null list.", getSdkProviderType().getName())));
                    }
                }
            }
        });
    }

    @Override
    public void dispatchNativeExpressDrawAd(final Activity mActivity, final int sdkId, String posId, int width, int count, final OnNativeExpressDrawAdListener listener) {
        // The count is clamped to 1 to 5 the same way as for feed ads.
        if (count < 1) {
            count = 1;
        }
        if (count > 5) {
            count = 5;
        }
        KsScene scene = new KsScene.Builder(Long.parseLong(posId)).width(width).adNum(count).build();
        KsAdSDK.getLoadManager().loadDrawAd(scene, new KsLoadManager.DrawAdListener() {
            @Override
            public void onError(int i, String s) {
                if (listener != null) {
                    listener.onError(getSdkProviderType(), new ErrorMessage(2003, String.format(Locale.getDefault(), "%1$s错误(Code:%2$d)=>%3$s", getSdkProviderType().getName(), i, s)));
                }
            }

            @Override
            public void onDrawAdLoad(@Nullable List<KsDrawAd> list) {
                // Each draw ad is wrapped in a KsDrawProxy that carries the sdkId, the activity
                // and the listener. The whole list goes to the listener in a single onLoad call.
                if (list != null && !list.isEmpty()) {
                    if (listener != null) {
                        List<KsDrawHelper.KsDrawProxy> proxies = new ArrayList<>();
                        for (KsDrawAd ksDrawAd : list) {
                            KsDrawHelper.KsDrawProxy proxy = new KsDrawHelper.KsDrawProxy();
                            proxy.mSdkId = sdkId;
                            proxy.mContext = mActivity;
                            proxy.mListener = listener;
                            proxy.mKsDrawAd = ksDrawAd;
                            proxies.add(proxy);
                        }
                        listener.onLoad(getSdkProviderType(), proxies);
                    }
                } else {
                    //the list of ad is null or empty
                    if (listener != null) {
                        listener.onError(getSdkProviderType(), new ErrorMessage(2003, String.format(Locale.getDefault(), "%1$s错误=>onInterstitialAdLoad got null list.", getSdkProviderType().getName())));
                    }
                }
            }
        });
    }

    @SuppressLint("InflateParams")
    @Override
    public void dispatchNativeExpressAdRender(Object mNativeExpressAd) {
        // Chooses the helper by the object's runtime type: KsDrawProxy goes to KsDrawHelper and
        // KsFeedProxy goes to KsFeedHelper. Any other object, including null, matches neither
        // check and is ignored without a callback.
        if (mNativeExpressAd instanceof KsDrawHelper.KsDrawProxy) {
            KsDrawHelper.getInstance().render((KsDrawHelper.KsDrawProxy) mNativeExpressAd);
        }
        if (mNativeExpressAd instanceof KsFeedHelper.KsFeedProxy) {
            KsFeedHelper.getInstance().render((KsFeedHelper.KsFeedProxy) mNativeExpressAd);
        }
    }

}
