/*
 * Adapts the Baidu mobile ads library to the SDK's provider contract. Each dispatch method builds
 * the matching Baidu ad object, routes its callbacks to the SDK listener tagged with this
 * provider's type and the caller's sdkId, and then starts loading. Reward, full-screen and
 * interstitial ads show themselves as soon as loading succeeds, and the splash ad loads and shows
 * into a given container. The banner view is handed back through onViewCreated for the caller to
 * place. Native feed and portrait-video ads take two steps: the load callback wraps each
 * NativeResponse in a BdNativeProxy or BdDrawProxy, and the caller passes one back to
 * dispatchNativeExpressAdRender, which builds the view, registers it for interaction and reports
 * render success. Every error path here uses code 2003, with text that starts with the provider
 * name.
 */
package com.pelmebex.wakeupsdk.provider;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.baidu.mobads.sdk.api.AdView;
import com.baidu.mobads.sdk.api.AdViewListener;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.FeedPortraitVideoView;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.IFeedPortraitListener;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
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

import org.json.JSONObject;

/**
 * 百度 sdk 透传
 */
public class BaiduProvider extends BaseSdkProvider {
    //--------------------------------------------------------------------------------------
    //  初始化
    //--------------------------------------------------------------------------------------
    @Override
    public SdkProviderType getSdkProviderType() {
        // Every callback in this class calls this to tag its events, so listeners always see BAIDU
        // as the source.
        return SdkProviderType.BAIDU;
    }

    @Override
    public void dispatchInit(Context context, String appId, String appKey) {
        // The app id becomes the library's appsid, and the config is built against the passed
        // context; both dialog settings are 0, and HTTPS is switched on.
        BDAdConfig bdAdConfig = new BDAdConfig.Builder()
                .setAppsid(appId)
                .setDialogParams(new BDDialogParams.Builder()
                        .setDlDialogType(0)
                        .setDlDialogAnimStyle(0)
                        .build())
                .setHttps(true)
                .build(context);
        // Initialises the library with the config before any permission flags are set below.
        bdAdConfig.init();

        // 隐私权限设置
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        // Together with the device-ID flag above, this lets the library read the app list, while
        // the next two lines deny location and storage access.
        MobadsPermissionSettings.setPermissionAppList(true);
        MobadsPermissionSettings.setPermissionLocation(false);
        MobadsPermissionSettings.setPermissionStorage(false);
        // Success is reported as soon as the calls above return, with code 0 and no message; this
        // method has no failure path.
        setInitResult(true, 0, null);
    }

    //--------------------------------------------------------------------------------------
    //  激励视频
    //--------------------------------------------------------------------------------------
    private RewardVideoAd mRewardVideoAd;

    /**
     * Builds a reward video ad, wires its callbacks to the listener and starts loading; the ad
     * shows itself from onAdLoaded. The instance is kept in mRewardVideoAd so that callback can
     * call show on it, and each new call replaces the stored instance.
     */
    @Override
    public void dispatchRewardVideo(Activity mActivity, int sdkId, String posId, OnRewardVideoListener listener) {
        mRewardVideoAd = new RewardVideoAd(mActivity, posId, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                if(listener != null) {
                    listener.onShow(getSdkProviderType(), sdkId);
                }
            }

            @Override
            public void onAdClick() {
                if(listener != null) {
                    listener.onClick(getSdkProviderType(), sdkId);
                }
            }

            // The play fraction passed in is not forwarded; the listener only learns that the ad
            // closed.
            @Override
            public void onAdClose(float playScale) {
                if(listener != null) {
                    listener.onClose(getSdkProviderType());
                }
            }

            // The library's message is wrapped as "<provider name>错误=><message>"; for a message
            // "timeout" the listener gets that text under code 2003.
            @Override
            public void onAdFailed(String arg0) {
                if(listener != null) {
                    listener.onError(getSdkProviderType(), new ErrorMessage(2003,
                            String.format(Locale.getDefault(), "%1$s错误=>%2$s", getSdkProviderType().getName(), arg0)));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }

            // Playback finishing is reported on its own; the reward is reported separately through
            // onRewardVerify.
            @Override
            public void playCompletion() {
                if(listener != null) {
                    listener.onPlayFinished(getSdkProviderType(), sdkId);
                }
            }

            // The listener hears onLoad first, and then the ad is shown right away, so callers
            // have no separate show step for reward videos.
            @Override
            public void onAdLoaded() {
                if(listener != null) {
                    listener.onLoad(getSdkProviderType());
                }
                mRewardVideoAd.show();
            }

            @Override
            public void onAdSkip(float v) {

            }

            // A reward is forwarded only when the library verifies it; when it passes false, no
            // callback is made at all.
            @Override
            public void onRewardVerify(boolean rewardVerify) {
                if(rewardVerify) {
                    if(listener != null) {
                        listener.onReward(getSdkProviderType());
                    }
                }
            }
        }, false);
        // The download confirm policy has to be set before load so that it applies to this
        // request.
        mRewardVideoAd.setDownloadAppConfirmPolicy(3);
        // Loading is asynchronous; every later outcome, including the show, arrives through the
        // listener above.
        mRewardVideoAd.load();
    }

    //--------------------------------------------------------------------------------------
    //  全屏视频
    //--------------------------------------------------------------------------------------
    private FullScreenVideoAd mFullScreenVideoAd;

    /**
     * Follows the same path as the reward video, load then immediate show, without reward
     * verification and without a download policy; the instance is kept in mFullScreenVideoAd for
     * the show call.
     */
    @Override
    public void dispatchFullScreenVideo(Activity mActivity, int sdkId, String posId, OnFullScreenAdListener listener) {
        mFullScreenVideoAd = new FullScreenVideoAd(mActivity, posId, new FullScreenVideoAd.FullScreenVideoAdListener() {
            @Override
            public void onAdShow() {
                if(listener != null) {
                    listener.onShow(getSdkProviderType(), sdkId);
                }
            }

            @Override
            public void onAdClick() {
                if(listener != null) {
                    listener.onClick(getSdkProviderType(), sdkId);
                }
            }

            @Override
            public void onAdClose(float playScale) {
                if(listener != null) {
                    listener.onClose(getSdkProviderType());
                }
            }

            // Uses the same message format and code 2003 as the reward video failure.
            @Override
            public void onAdFailed(String arg0) {
                if(listener != null) {
                    listener.onError(getSdkProviderType(), new ErrorMessage(2003,
                            String.format(Locale.getDefault(), "%1$s错误=>%2$s", getSdkProviderType().getName(), arg0)));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void playCompletion() {
                if(listener != null) {
                    listener.onPlayFinished(getSdkProviderType(), sdkId);
                }
            }

            // Skipping is not forwarded; only the later close reaches the listener.
            @Override
            public void onAdSkip(float playScale) {

            }

            // Notifies onLoad and then shows the stored full-screen ad immediately.
            @Override
            public void onAdLoaded() {
                if(listener != null) {
                    listener.onLoad(getSdkProviderType());
                }
                mFullScreenVideoAd.show();
            }
        }, false);
        // Starts the asynchronous load that leads to onAdLoaded or onAdFailed.
        mFullScreenVideoAd.load();
    }

    //--------------------------------------------------------------------------------------
    //  Banner
    //--------------------------------------------------------------------------------------
    @Override
    public void dispatchBannerAd(Activity mActivity, int sdkId, String posId, OnBannerAdListener listener) {
        // The banner view is made with the position id, and no load call is made here; the view is
        // passed to the caller through onViewCreated below.
        AdView adView = new AdView(mActivity, posId);
        adView.setListener(new AdViewListener() { // 设置监听器
            public void onAdSwitch() {

            }

            // The show callback passes the banner view itself, so the caller can tell which view
            // was exposed; the JSON info is not forwarded.
            public void onAdShow(JSONObject info) {
                if(listener != null) {
                    listener.onShow(getSdkProviderType(), sdkId, adView);
                }
            }

            // The parameter shadows the outer banner view, but only onLoad is forwarded and no
            // view is passed.
            public void onAdReady(AdView adView) {
                if(listener != null) {
                    listener.onLoad(getSdkProviderType());
                }
            }

            public void onAdFailed(String reason) {
                if(listener != null) {
                    listener.onError(getSdkProviderType(), new ErrorMessage(2003,
                            String.format(Locale.getDefault(), "%1$s错误=>%2$s", getSdkProviderType().getName(), reason)));
                }
            }

            public void onAdClick(JSONObject info) {
                if(listener != null) {
                    listener.onClick(getSdkProviderType(), sdkId, adView);
                }
            }

            // The view is passed along with the close so the caller can take it out of its layout.
            public void onAdClose(JSONObject arg0) {
                if(listener != null) {
                    listener.onClose(getSdkProviderType(), adView);
                }
            }
        });
        // Called after the listener is attached, so events the library raises once the caller adds
        // the view are already routed.
        if(listener != null) {
            listener.onViewCreated(getSdkProviderType(), adView);
        }
    }

    //--------------------------------------------------------------------------------------
    //  插屏
    //--------------------------------------------------------------------------------------
    @Override
    public void dispatchInterstitialAd(Activity mActivity, int sdkId, String posId, OnInterstitialAdListener listener) {
        // A local instance is enough here because the load listener captures it to call show;
        // nothing outside this method keeps it.
        ExpressInterstitialAd mInterAd = new ExpressInterstitialAd(mActivity, posId);
        // 设置监听器
        mInterAd.setLoadListener(new ExpressInterstitialListener() {
            @Override
            public void onADLoaded() {
                if(listener != null) {
                    listener.onLoad(getSdkProviderType());
                }
                // As with the video ads, the interstitial is shown the moment it loads, right
                // after onLoad.
                mInterAd.show();
            }

            @Override
            public void onAdCacheSuccess() {

            }

            @Override
            public void onAdCacheFailed() {

            }

            @Override
            public void onAdClick() {
                if(listener != null) {
                    listener.onClick(getSdkProviderType(), sdkId);
                }
            }

            @Override
            public void onAdClose() {
                if(listener != null) {
                    listener.onClose(getSdkProviderType());
                }
            }

            // Load failure and no-fill below produce the same code-bearing text; a code 5 with
            // message "x" becomes "<provider name>错误=>5:x".
            @Override
            public void onAdFailed(int i, String s) {
                if(listener != null) {
                    listener.onError(getSdkProviderType(), new ErrorMessage(2003,
                            String.format(Locale.getDefault(), "%1$s错误=>%2$d:%3$s", getSdkProviderType().getName(), i, s)));
                }
            }

            @Override
            public void onNoAd(int i, String s) {
                if(listener != null) {
                    listener.onError(getSdkProviderType(), new ErrorMessage(2003,
                            String.format(Locale.getDefault(), "%1$s错误=>%2$d:%3$s", getSdkProviderType().getName(), i, s)));
                }
            }

            @Override
            public void onADExposed() {
                if(listener != null) {
                    listener.onShow(getSdkProviderType(), sdkId);
                }
            }

            // A failed exposure is sent as an error, so a listener may see onError after onLoad
            // for the same ad.
            @Override
            public void onADExposureFailed() {
                if(listener != null) {
                    listener.onError(getSdkProviderType(), new ErrorMessage(2003,
                            String.format(Locale.getDefault(), "%1$s错误=>曝光失败", getSdkProviderType().getName())));
                }
            }

            @Override
            public void onLpClosed() {

            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }
        });
        mInterAd.load();
    }

    //--------------------------------------------------------------------------------------
    //  开屏
    //--------------------------------------------------------------------------------------
    @Override
    public void dispatchSplashAd(Activity mActivity, ViewGroup container, int sdkId, String posId, OnSplashAdListener listener) {
        // Extras are passed as strings, so the timeout of 4200 is converted with String.valueOf
        // before it is added.
        RequestParameters.Builder parameters = new RequestParameters.Builder();
        // 设置开屏页面超时时间
        parameters.addExtra("timeout", String.valueOf(4200));
        // 渲染时展示应用信息
        parameters.addExtra("displayDownloadInfo", "true");
        // 是否使用 Dialog 效果
        parameters.addExtra("use_dialog_frame", "true");
        // The splash ad gets the built parameters; its callbacks map dismiss to onClose and
        // present to onShow.
        SplashAd splashAd = new SplashAd(mActivity, posId, parameters.build(), new SplashInteractionListener() {

            @Override
            public void onLpClosed() {

            }

            @Override
            public void onAdDismissed() {
                if(listener != null) {
                    listener.onClose(getSdkProviderType());
                }
            }

            // Only onLoad is forwarded here; showing is done by loadAndShow rather than by this
            // callback.
            @Override
            public void onADLoaded() {
                if(listener != null) {
                    listener.onLoad(getSdkProviderType());
                }
            }

            @Override
            public void onAdFailed(String errMsg) {
                if(listener != null) {
                    listener.onError(getSdkProviderType(), new ErrorMessage(2003,
                            String.format(Locale.getDefault(), "%1$s错误=>%2$s", getSdkProviderType().getName(), errMsg)));
                }
            }

            @Override
            public void onAdPresent() {
                if(listener != null) {
                    listener.onShow(getSdkProviderType(), sdkId);
                }
            }

            @Override
            public void onAdClick() {
                if(listener != null) {
                    listener.onClick(getSdkProviderType(), sdkId);
                }
            }

            @Override
            public void onAdCacheSuccess() {

            }

            @Override
            public void onAdCacheFailed() {

            }
        });
        // Loads and renders into the caller's container in one call; the container must belong to
        // the activity's layout for the splash to be seen.
        splashAd.loadAndShow(container);
    }

    //--------------------------------------------------------------------------------------
    //  信息流(feed推广)
    //--------------------------------------------------------------------------------------
    @Override
    public void dispatchNativeExpressAd(Activity mActivity, int sdkId, String posId, int width, int count, OnNativeExpressAdListener listener) {
        // The manager gets the application context, while each proxy keeps the activity for
        // building views later in dispatchNativeExpressAdRender.
        BaiduNativeManager mBaiduNativeManager = new BaiduNativeManager(mActivity.getApplicationContext(), posId);
        RequestParameters requestParameters = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(1)
                .build();
        // The results are not drawn here; they go back to the listener as proxies that the caller
        // later hands to dispatchNativeExpressAdRender.
        mBaiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                // A null or empty list is treated as a failure and reported as an error, so onLoad
                // always gets at least one proxy.
                if(list != null && !list.isEmpty()) {
                    if(listener != null) {
                        // One proxy per response, in the library's order; each copies the
                        // activity, listener and sdkId that rendering will need.
                        List<BdNativeProxy> result = new ArrayList<>();
                        for(NativeResponse item : list) {
                            BdNativeProxy proxy = new BdNativeProxy();
                            proxy.activity = mActivity;
                            proxy.listener = listener;
                            proxy.response = item;
                            proxy.sdkId = sdkId;
                            result.add(proxy);
                        }
                        listener.onLoad(getSdkProviderType(), result);
                    }
                }
                else {
                    if(listener != null) {
                        listener.onError(getSdkProviderType(), new ErrorMessage(2003,
                                String.format(Locale.getDefault(), "%1$s错误=>%2$s", getSdkProviderType().getName(), "onNativeLoad got null list.")));
                    }
                }
            }

            // No-fill text differs from the failure below only by the marker: "<provider
            // name>错误onNoAd(Code:3)=>msg" against "<provider name>错误(Code:3)=>msg".
            @Override
            public void onNoAd(int code, String msg) {
                if(listener != null) {
                    listener.onError(getSdkProviderType(), new ErrorMessage(2003,
                            String.format(Locale.getDefault(), "%1$s错误onNoAd(Code:%2$d)=>%3$s",
                                    getSdkProviderType().getName(), code, msg)));
                }
            }

            @Override
            public void onNativeFail(int errorCode, String message) {
                if(listener != null) {
                    listener.onError(getSdkProviderType(), new ErrorMessage(2003,
                            String.format(Locale.getDefault(), "%1$s错误(Code:%2$d)=>%3$s",
                                    getSdkProviderType().getName(), errorCode, message)));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void onLpClosed() {

            }
        });
    }

    /**
     * Requests portrait video ads sized to the full display and hands the results back as
     * BdDrawProxy objects for later rendering.
     */
    @Override
    public void dispatchNativeExpressDrawAd(Activity mActivity, int sdkId, String posId, int width, int count, OnNativeExpressDrawAdListener listener) {
        // Reads the display size in pixels; on a 1080 by 2340 screen the request asks for width
        // 1080 and height 2340.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        int winW = dm.widthPixels;
        int winH = dm.heightPixels;
        RequestParameters requestParameters = new RequestParameters.Builder()
                .setWidth(winW)  // 视频宽
                .setHeight(winH)// 视频高
                .downloadAppConfirmPolicy(1)
                .build();
        // Unlike the feed path, this manager is built with the activity itself.
        BaiduNativeManager baiduNativeManager = new BaiduNativeManager(mActivity, posId);
        // 加载竖版视频广告
        baiduNativeManager.loadPortraitVideoAd(requestParameters, new BaiduNativeManager.PortraitVideoAdListener() {
            // Clicks are not reported here; they reach the listener through the interaction
            // listener registered in dispatchNativeExpressAdRender.
            @Override
            public void onAdClick() {

            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                // Null or empty results become an error, matching the feed path.
                if(list != null && !list.isEmpty()) {
                    if(listener != null) {
                        List<BdDrawProxy> result = new ArrayList<>();
                        for(NativeResponse item : list) {
                            BdDrawProxy proxy = new BdDrawProxy();
                            proxy.activity = mActivity;
                            proxy.listener = listener;
                            proxy.response = item;
                            proxy.sdkId = sdkId;
                            result.add(proxy);
                        }
                        listener.onLoad(getSdkProviderType(), result);
                    }
                }
                else {
                    if(listener != null) {
                        listener.onError(getSdkProviderType(), new ErrorMessage(2003,
                                String.format(Locale.getDefault(), "%1$s错误=>%2$s", getSdkProviderType().getName(), "onNativeLoad got null list.")));
                    }
                }
            }

            @Override
            public void onNativeFail(int errorCode, String message) {
                if(listener != null) {
                    listener.onError(getSdkProviderType(), new ErrorMessage(2003,
                            String.format(Locale.getDefault(), "%1$s错误(Code:%2$d)=>%3$s",
                                    getSdkProviderType().getName(), errorCode, message)));
                }
            }

            @Override
            public void onNoAd(int code, String msg) {
                if(listener != null) {
                    listener.onError(getSdkProviderType(), new ErrorMessage(2003,
                            String.format(Locale.getDefault(), "%1$s错误onNoAd(Code:%2$d)=>%3$s",
                                    getSdkProviderType().getName(), code, msg)));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void onLpClosed() {

            }
        });
    }

    /**
     * Renders one proxy returned by an earlier load, choosing the view type by the proxy's class;
     * any other object is ignored with no callback.
     */
    @Override
    public void dispatchNativeExpressAdRender(Object resp) {
        if(resp instanceof BdDrawProxy) {
            BdDrawProxy proxy = (BdDrawProxy) resp;
            // The portrait listener only forwards playback completion; pause, resume and errors
            // are dropped.
            FeedPortraitVideoView mFeedVideoView = new FeedPortraitVideoView(proxy.activity);
            mFeedVideoView.setFeedPortraitListener(new IFeedPortraitListener() {
                @Override
                public void playError() {

                }

                @Override
                public void playCompletion() {
                    if(proxy.listener != null) {
                        proxy.listener.onPlayFinished(getSdkProviderType(), proxy.sdkId);
                    }
                }

                @Override
                public void playPause() {

                }

                @Override
                public void playResume() {

                }

                @Override
                public void playRenderingStart() {

                }

                @Override
                public void pauseBtnClick() {

                }
            });
            // The ad data is set before play so the view has content to play.
            mFeedVideoView.setAdData(proxy.response);
            mFeedVideoView.play();
            //注册View
            List<View> clickViews = new ArrayList<>();
            // Only the video view itself is registered as clickable; the creative list stays
            // empty.
            List<View> creativeViews = new ArrayList<>();
            clickViews.add(mFeedVideoView);
            // Registration links the response to the view so the click and exposure callbacks
            // below carry that view to the listener.
            proxy.response.registerViewForInteraction(mFeedVideoView, clickViews, creativeViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onAdClick() {
                    if(proxy.listener != null) {
                        proxy.listener.onClick(getSdkProviderType(), mFeedVideoView, proxy.sdkId);
                    }
                }

                @Override
                public void onADExposed() {
                    if(proxy.listener != null) {
                        proxy.listener.onShow(getSdkProviderType(), mFeedVideoView, proxy.sdkId);
                    }
                }

                // An exposure failure is reported as a render failure for this view; the failure
                // code is not forwarded.
                @Override
                public void onADExposureFailed(int code) {
                    if(proxy.listener != null) {
                        proxy.listener.onRenderFail(getSdkProviderType(), mFeedVideoView);
                    }
                }

                @Override
                public void onADStatusChanged() {

                }

                @Override
                public void onAdUnionClick() {

                }
            });
            // Render success is reported as soon as registration returns, before any exposure, so
            // the caller can add the view to its layout then.
            if(proxy.listener != null) {
                proxy.listener.onRenderSuccess(getSdkProviderType(), mFeedVideoView);
            }
        }
        else if(resp instanceof BdNativeProxy) {
            final BdNativeProxy proxy = (BdNativeProxy) resp;
            FeedNativeView newAdView = new FeedNativeView(proxy.activity);
            // setAdDislikeListener is called on the response after this cast to XAdNativeResponse.
            XAdNativeResponse response = (XAdNativeResponse)proxy.response;
            //设置不喜欢监听
            response.setAdDislikeListener(new NativeResponse.AdDislikeListener() {
                @Override
                public void onDislikeClick() {
                    // Dislike removes the view from its parent if it has one; the listener is not
                    // told, and a view that has no parent is left as it is.
                    if(newAdView.getParent() != null) {
                        ViewGroup viewGroup =(ViewGroup) newAdView.getParent();
                        viewGroup.removeView(newAdView);
                    }
                }
            });
            // The ad data is set after the dislike listener is attached and before the view is
            // registered for interaction.
            newAdView.setAdData(response);

            //注册View
            List<View> clickViews = new ArrayList<>();
            List<View> creativeViews = new ArrayList<>();
            clickViews.add(newAdView);
            // Same registration as the portrait path: the feed view is the only clickable view,
            // and events carry it to the listener.
            proxy.response.registerViewForInteraction(newAdView, clickViews, creativeViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onAdClick() {
                    if(proxy.listener != null) {
                        proxy.listener.onClick(getSdkProviderType(), newAdView, proxy.sdkId);
                    }
                }

                @Override
                public void onADExposed() {
                    if(proxy.listener != null) {
                        proxy.listener.onShow(getSdkProviderType(), newAdView, proxy.sdkId);
                    }
                }

                @Override
                public void onADExposureFailed(int code) {
                    if(proxy.listener != null) {
                        proxy.listener.onRenderFail(getSdkProviderType(), newAdView);
                    }
                }

                @Override
                public void onADStatusChanged() {

                }

                @Override
                public void onAdUnionClick() {

                }
            });
            // As in the portrait path, success is reported right after registration and before
            // exposure.
            if(proxy.listener != null) {
                proxy.listener.onRenderSuccess(getSdkProviderType(), newAdView);
            }
        }
    }

    //--------------------------------------------------------------------------------------
    //  代理类
    //--------------------------------------------------------------------------------------
    public static class BdNativeProxy {
        /**
         * Fields carry everything rendering needs from the load step: the activity for building
         * views, the listener and sdkId for routing events, and the response holding the ad data.
         */
        public Activity activity;
        public OnNativeExpressAdListener listener;
        public NativeResponse response;
        public int sdkId;

        /**
         * The private constructor means only code in BaiduProvider can create these, so each one
         * comes from a load callback.
         */
        private BdNativeProxy() {}
    }

    public static class BdDrawProxy {
        /**
         * Same shape as BdNativeProxy but with the draw listener; its class is what sends a proxy
         * to the portrait video path when rendered.
         */
        public Activity activity;
        public OnNativeExpressDrawAdListener listener;
        public NativeResponse response;
        public int sdkId;

        /**
         * Private for the same reason: instances come only from the portrait video load callback.
         */
        private BdDrawProxy() {}
    }
}
