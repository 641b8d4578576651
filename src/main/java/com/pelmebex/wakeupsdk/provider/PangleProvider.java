/*
 * Connects the Pangle ad SDK (TTAdSdk) to the provider interface of BaseSdkProvider. dispatchInit
 * starts the SDK and reports the async result through setInitResult. Each dispatch method then
 * builds an AdSlot, creates a TTAdNative from the given Activity, asks for one ad format, and
 * turns the SDK's callbacks into calls on the caller's listener, tagged with PANGLE and, for most
 * events, the caller's sdkId. Reward, full-screen and interstitial videos are shown as soon as
 * they load. Banners and splashes are rendered here. Native express lists go back to the caller
 * unrendered and are rendered later through dispatchNativeExpressAdRender.
 */
package com.pelmebex.wakeupsdk.provider;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.pelmebex.wakeupsdk.open.error.ErrorMessage;
import com.pelmebex.wakeupsdk.open.listener.OnBannerAdListener;
import com.pelmebex.wakeupsdk.open.listener.OnFullScreenAdListener;
import com.pelmebex.wakeupsdk.open.listener.OnInterstitialAdListener;
import com.pelmebex.wakeupsdk.open.listener.OnNativeExpressAdListener;
import com.pelmebex.wakeupsdk.open.listener.OnNativeExpressDrawAdListener;
import com.pelmebex.wakeupsdk.open.listener.OnRewardVideoListener;
import com.pelmebex.wakeupsdk.open.listener.OnSplashAdListener;

import java.util.List;
import java.util.Locale;

/**
 * Has no fields of its own. Each dispatch call creates its own TTAdNative and anonymous listeners,
 * so separate requests share only the listener objects the caller passes in.
 */
public class PangleProvider extends BaseSdkProvider {

    @Override
    public SdkProviderType getSdkProviderType() {
        return SdkProviderType.PANGLE;
    }

    @Override
    public void dispatchInit(Context context, String appId, String appKey) {
        TTAdSdk.init(
                context,
                new TTAdConfig.Builder()
                        .appId(appId)
                        .useTextureView(true)//使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                        .titleBarTheme(1)//落地页主题
                        .allowShowNotify(true)//是否允许sdk展示通知栏提示,若设置为false则会导致通知栏不显示下载进度
                        .debug(false)
                        .directDownloadNetworkType(4)//允许直接下载的网络状态
                        .supportMultiProcess(false)//是否支持多进程，true支持
                        .asyncInit(true)
                        .build(), new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        // Success passes code 0 and a null message, so the base class gets the
                        // same three values on both outcomes.
                        setInitResult(true, 0, null);
                    }

                    @Override
                    public void fail(int code, String msg) {
                        // The SDK's failure code and message are passed on unchanged.
                        setInitResult(false, code, msg);
                    }
                });
    }


    @Override
    public void dispatchRewardVideo(final Activity mActivity, final int sdkId, String posId, final OnRewardVideoListener listener) {
        // A new TTAdNative is made for each request and tied to this Activity; it is not kept
        // after the call.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posId) //广告位id
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(500, 500)
                .setUserID("")//用户id
                .setOrientation(1) //必填参数，期望视频的播放方向
                .build();
        //请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Every load error becomes ErrorMessage code 2003, with the SDK code kept only
                // inside the text. For SDK code 40006 and message "x", the text reads the provider
                // name followed by 错误(Code:40006)=>x.
                if (listener != null) listener.onError(getSdkProviderType(), new ErrorMessage(2003, String.format(Locale.getDefault(), "%1$s错误(Code:%2$d)=>%3$s", getSdkProviderType().getName(), code, message)));
            }

            @Override
            public void onRewardVideoAdLoad(final TTRewardVideoAd ttRewardVideoAd) {
                // onLoad carries only the provider type. sdkId first reaches the caller with the
                // download, show or click events.
                if (listener != null) listener.onLoad(getSdkProviderType());
                // Of the download callbacks, only finished and installed are forwarded. Progress,
                // pause and download failure never reach the caller.
                ttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {

                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        // Carries sdkId so the caller can credit the finished download to the
                        // right source.
                        if (listener != null) listener.onDownloadFinished(getSdkProviderType(), sdkId);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        if (listener != null) listener.onInstallFinished(getSdkProviderType(), sdkId);
                    }
                });
                // Both listeners are attached before showRewardVideoAd at the end of this
                // callback, so the show event raised by displaying the ad already has a listener
                // to reach.
                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        if (listener != null) listener.onShow(getSdkProviderType(), sdkId);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        if (listener != null) listener.onClick(getSdkProviderType(), sdkId);
                    }

                    @Override
                    public void onAdClose() {
                        // Close carries no sdkId, unlike show and click.
                        if (listener != null) listener.onClose(getSdkProviderType());
                    }

                    @Override
                    public void onVideoComplete() {
                        // Playing to the end is reported on its own. onReward comes only from
                        // onRewardVerify below, so a finished video does not by itself mean a
                        // reward.
                        if (listener != null) listener.onPlayFinished(getSdkProviderType(), sdkId);
                    }

                    @Override
                    public void onVideoError() {
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        // Forwarded only for a verified reward without an error code. The amount
                        // and name are not passed on.
                        if (listener != null && rewardVerify && errorCode == 0) listener.onReward(getSdkProviderType());
                    }

                    @Override
                    public void onRewardArrived(boolean arg0, int arg1, Bundle arg2) {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
                // Showing starts straight from the load callback rather than waiting for
                // onRewardVideoCached, so the caller cannot delay the show.
                ttRewardVideoAd.showRewardVideoAd(mActivity);
            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(final TTRewardVideoAd ttRewardVideoAd) {

            }

        });
    }

    @Override
    public void dispatchFullScreenVideo(final Activity mActivity, final int sdkId, String posId, final OnFullScreenAdListener listener) {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posId)//广告位id
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(500, 500)
                .setOrientation(1)//必填参数，期望视频的播放方向
                .build();
        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (listener != null) listener.onError(getSdkProviderType(), new ErrorMessage(2003, String.format(Locale.getDefault(), "%1$s错误(Code:%2$d)=>%3$s", getSdkProviderType().getName(), code, message)));
            }

            @Override
            public void onFullScreenVideoAdLoad(final TTFullScreenVideoAd ttFullScreenVideoAd) {
                // Fires before the download and interaction listeners are attached and before the
                // video is shown.
                if (listener != null) listener.onLoad(getSdkProviderType());
                ttFullScreenVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {

                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        if (listener != null) listener.onDownloadFinished(getSdkProviderType(), sdkId);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        if (listener != null) listener.onInstallFinished(getSdkProviderType(), sdkId);
                    }
                });
                // Attached before showFullScreenVideoAd below, so the first onAdShow has somewhere
                // to go.
                ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        if (listener != null) listener.onShow(getSdkProviderType(), sdkId);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        if (listener != null) listener.onClick(getSdkProviderType(), sdkId);
                    }

                    @Override
                    public void onAdClose() {
                        if (listener != null) listener.onClose(getSdkProviderType());
                    }

                    @Override
                    public void onVideoComplete() {
                        if (listener != null) listener.onPlayFinished(getSdkProviderType(), sdkId);
                    }

                    // Skipping is not forwarded to the caller.
                    @Override
                    public void onSkippedVideo() {

                    }
                });
                // Shown at once from the load callback; onFullScreenVideoCached below does
                // nothing.
                ttFullScreenVideoAd.showFullScreenVideoAd(mActivity);
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(final TTFullScreenVideoAd ttFullScreenVideoAd) {

            }
        });
    }

    @Override
    public void dispatchBannerAd(final Activity mActivity, final int sdkId, String posId, final OnBannerAdListener listener) {
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();//屏幕尺寸的工具类
        // getRealSize gives the full physical display size in pixels, system bars included. On a
        // 1080x2340 screen of density 3 point becomes (1080, 2340), and the banner below is
        // requested at 360 dp wide, 0 high.
        wm.getDefaultDisplay().getRealSize(point);//获取屏幕的宽高、
        // Created after the screen size is read, but it does not depend on it.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        // setAdCount(1) matches onNativeExpressAdLoad, which uses only the first ad in the list.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posId)//广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)//设置请求广告数量
                .setExpressViewAcceptedSize(point.x / mActivity.getResources().getDisplayMetrics().density, 0)//期望模版广告view的size
                .build();
        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                if (listener != null) listener.onError(getSdkProviderType(), new ErrorMessage(2003, String.format(Locale.getDefault(), "%1$s错误(Code:%2$d)=>%3$s", getSdkProviderType().getName(), code, message)));
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // onLoad fires before render is called. There is no view yet at this point; it
                // comes later through onViewCreated.
                if (listener != null) listener.onLoad(getSdkProviderType());
                // Only element 0 is wired up and rendered; any further ads in the list get no
                // listeners and are not rendered.
                final TTNativeExpressAd item = ads.get(0);
                item.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {

                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        if (listener != null) listener.onDownloadFinished(getSdkProviderType(), sdkId);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        if (listener != null) listener.onInstallFinished(getSdkProviderType(), sdkId);
                    }
                });
                // When the user picks a dislike reason, the ad is destroyed but the caller's
                // listener is not told. Any view the caller already added stays where it is.
                item.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        // Frees the SDK ad object for the chosen reason. The position, value and
                        // enforce flag are not used.
                        item.destroy();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                // Set before the item.render() call that ends this callback, so onRenderSuccess
                // and onAdShow from that render reach this listener.
                item.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    // Keeps the rendered view so onAdDismiss, which gets no view argument, can
                    // hand it to onClose. It stays null if dismissal happens before a successful
                    // render.
                    View mView;

                    @Override
                    public void onAdDismiss() {
                        // Passes the view saved in onRenderSuccess, so the caller knows which view
                        // to take out of its layout.
                        if (listener != null) listener.onClose(getSdkProviderType(), mView);
                    }

                    @Override
                    public void onAdClicked(View view, int type) {
                        // The banner listener takes sdkId before the view. The native express
                        // listeners below take the view first.
                        if (listener != null) listener.onClick(getSdkProviderType(), sdkId, view);
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (listener != null) listener.onShow(getSdkProviderType(), sdkId, view);
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {

                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Saved before the caller is told, so a dismissal that follows can pass
                        // the same view to onClose.
                        mView = view;
                        // This is the only place the banner's view reaches the caller.
                        if (listener != null) listener.onViewCreated(getSdkProviderType(), view);
                    }
                });
                //调用render方法，真正的显示广告，再渲染成功回调后显示广告
                item.render();
            }
        });
    }

    @Override
    public void dispatchInterstitialAd(Activity mActivity, final int sdkId, String posId, final OnInterstitialAdListener listener) {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posId)//广告位id
                .setExpressViewAcceptedSize(500, 500)//期望模板广告view的size
                .setSupportDeepLink(true)
                .setOrientation(1)//必填参数，期望视频的播放方向
                .build();
        // Errors, load, download and interaction events map exactly as in dispatchFullScreenVideo.
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (listener != null) listener.onError(getSdkProviderType(), new ErrorMessage(2003, String.format(Locale.getDefault(), "%1$s错误(Code:%2$d)=>%3$s", getSdkProviderType().getName(), code, message)));
            }

            @Override
            public void onFullScreenVideoAdLoad(final TTFullScreenVideoAd ttFullScreenVideoAd) {
                // Fires before the listeners below are attached and before the ad is shown.
                if (listener != null) listener.onLoad(getSdkProviderType());
                ttFullScreenVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {

                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        if (listener != null)
                            listener.onDownloadFinished(getSdkProviderType(), sdkId);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        if (listener != null)
                            listener.onInstallFinished(getSdkProviderType(), sdkId);
                    }
                });
                ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        if (listener != null) listener.onShow(getSdkProviderType(), sdkId);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        if (listener != null) listener.onClick(getSdkProviderType(), sdkId);
                    }

                    @Override
                    public void onAdClose() {
                        if (listener != null) listener.onClose(getSdkProviderType());
                    }

                    @Override
                    public void onVideoComplete() {
                        if (listener != null) listener.onPlayFinished(getSdkProviderType(), sdkId);
                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
                // Shown at once from the load callback, as with the full-screen video.
                ttFullScreenVideoAd.showFullScreenVideoAd(mActivity);
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }
        });
    }

    @Override
    public void dispatchSplashAd(final Activity mActivity, final ViewGroup container, final int sdkId, String posId, final OnSplashAdListener listener) {
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();//屏幕尺寸的工具类
        // Unlike the banner, the size here stays in raw pixels. On a 1080x2340 screen,
        // setImageAcceptedSize(1080, 2340) is requested.
        wm.getDefaultDisplay().getRealSize(point);//获取屏幕的宽高、

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posId)//广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(point.x, point.y)
                .build();

        // Created after the AdSlot here, the reverse of the order used in the other dispatch
        // methods; the two steps do not depend on each other.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                // Same 2003 wrapping as the other load errors, with the SDK code in the text.
                if (listener != null) listener.onError(getSdkProviderType(), new ErrorMessage(2003, String.format(Locale.getDefault(), "%1$s错误(Code:%2$d)=>%3$s", getSdkProviderType().getName(), code, message)));
            }

            @Override
            public void onTimeout() {
                // A timeout reuses code 2003 with no SDK code, so the caller can tell it from
                // other errors only by the text.
                if (listener != null)
                    listener.onError(getSdkProviderType(), new ErrorMessage(2003, String.format(Locale.getDefault(), "%1$s错误=>onTimeout", getSdkProviderType().getName())));
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                // A null ad is treated as an error and returns before the container is touched, so
                // the caller's container keeps its content.
                if (ttSplashAd == null) {
                    if (listener != null)
                        listener.onError(getSdkProviderType(), new ErrorMessage(2003, String.format(Locale.getDefault(), "%1$s错误=>请求成功，但是返回的广告为null", getSdkProviderType().getName())));
                    return;
                }
                //获取SplashView
                if (listener != null) listener.onLoad(getSdkProviderType());
                // Clears whatever the container held so that the splash view is its only child.
                container.removeAllViews();
                // The view is added before the download and interaction listeners are set below.
                container.addView(ttSplashAd.getSplashView());

                ttSplashAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {

                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        if (listener != null)
                            listener.onDownloadFinished(getSdkProviderType(), sdkId);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        if (listener != null)
                            listener.onInstallFinished(getSdkProviderType(), sdkId);
                    }
                });

                // Both onAdSkip and onAdTimeOver end as the same onClose.
                ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (listener != null) listener.onClick(getSdkProviderType(), sdkId);
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (listener != null) listener.onShow(getSdkProviderType(), sdkId);
                    }

                    @Override
                    public void onAdSkip() {
                        // The user skipping is reported as a plain close.
                        if (listener != null) listener.onClose(getSdkProviderType());
                    }

                    @Override
                    public void onAdTimeOver() {
                        // The countdown running out is also reported as a plain close, so the
                        // caller cannot tell it apart from a skip.
                        if (listener != null) listener.onClose(getSdkProviderType());
                    }
                });
            }
        });
    }

    @Override
    public void dispatchNativeExpressAd(final Activity mActivity, final int sdkId, String posId, int viewWidthDpi, int adCount, final OnNativeExpressAdListener listener) {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        // Width comes from the caller in dp, and height is 0, as with the banner.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posId) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(adCount) //请求广告数量
                .setExpressViewAcceptedSize(viewWidthDpi, 0) //期望模板广告view的size
                .build();
        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                if (listener != null) listener.onError(getSdkProviderType(), new ErrorMessage(2003, String.format(Locale.getDefault(), "%1$s错误(Code:%2$d)=>%3$s", getSdkProviderType().getName(), code, message)));
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // The listeners for each ad are attached only after onLoad returns. Rendering
                // through dispatchNativeExpressAdRender should therefore happen after this
                // callback, or the render events come before the interaction listener is set.
                if (listener != null) listener.onLoad(getSdkProviderType(), ads);
                // Each ad gets its own listeners, but all of them report the same sdkId to the
                // same listener, so the caller tells ads apart by the view passed in.
                for (final TTNativeExpressAd item : ads) {
                    item.setDownloadListener(new TTAppDownloadListener() {
                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            if (listener != null)
                                listener.onDownloadFinished(getSdkProviderType(), sdkId);
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            if (listener != null)
                                listener.onInstallFinished(getSdkProviderType(), sdkId);
                        }
                    });
                    item.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onShow() {

                        }

                        @Override
                        public void onSelected(int position, String value, boolean enforce) {
                            // Only the disliked ad is destroyed. The caller is not notified and
                            // the others in the list stay as they are.
                            item.destroy();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    item.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            // Here the view comes before sdkId, the reverse of the banner's
                            // onClick.
                            if (listener != null)
                                listener.onClick(getSdkProviderType(), view, sdkId);
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            if (listener != null)
                                listener.onShow(getSdkProviderType(), view, sdkId);
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            // The view is forwarded, but the SDK's failure message and code are
                            // dropped.
                            if (listener != null) listener.onRenderFail(getSdkProviderType(), view);
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            // The rendered view reaches the caller here; the width and height are
                            // not passed on.
                            if (listener != null)
                                listener.onRenderSuccess(getSdkProviderType(), view);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void dispatchNativeExpressDrawAd(final Activity mActivity, final int sdkId, String posId, int viewWidthDpi, int adCount, final OnNativeExpressDrawAdListener listener) {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posId) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(adCount) //请求广告数量
                .setExpressViewAcceptedSize(viewWidthDpi, 0) //期望模板广告view的size
                .build();
        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                if (listener != null) listener.onError(getSdkProviderType(), new ErrorMessage(2003, String.format(Locale.getDefault(), "%1$s错误(Code:%2$d)=>%3$s", getSdkProviderType().getName(), code, message)));
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // As in dispatchNativeExpressAd, rendering should wait until this callback has
                // attached the listeners below.
                if (listener != null) listener.onLoad(getSdkProviderType(), ads);
                for (final TTNativeExpressAd item : ads) {
                    item.setDownloadListener(new TTAppDownloadListener() {
                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            if (listener != null)
                                listener.onDownloadFinished(getSdkProviderType(), sdkId);
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            if (listener != null)
                                listener.onInstallFinished(getSdkProviderType(), sdkId);
                        }
                    });
                    item.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onShow() {

                        }

                        @Override
                        public void onSelected(int position, String value, boolean enforce) {
                            item.destroy();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    // Of the video events, only completion is forwarded. Load, error, pause,
                    // resume, progress and retry are ignored.
                    item.setVideoAdListener(new TTNativeExpressAd.ExpressVideoAdListener() {
                        @Override
                        public void onVideoLoad() {

                        }

                        @Override
                        public void onVideoError(int errorCode, int extraCode) {

                        }

                        @Override
                        public void onVideoAdStartPlay() {

                        }

                        @Override
                        public void onVideoAdPaused() {

                        }

                        @Override
                        public void onVideoAdContinuePlay() {

                        }

                        @Override
                        public void onProgressUpdate(long current, long duration) {

                        }

                        @Override
                        public void onVideoAdComplete() {
                            // The full-screen listeners send the same event; here it is raised per
                            // ad in the list.
                            if (listener != null)
                                listener.onPlayFinished(getSdkProviderType(), sdkId);
                        }

                        @Override
                        public void onClickRetry() {

                        }
                    });
                    item.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            if (listener != null)
                                listener.onClick(getSdkProviderType(), view, sdkId);
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            if (listener != null)
                                listener.onShow(getSdkProviderType(), view, sdkId);
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            if (listener != null) listener.onRenderFail(getSdkProviderType(), view);
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            if (listener != null)
                                listener.onRenderSuccess(getSdkProviderType(), view);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void dispatchNativeExpressAdRender(Object viewObject) {
        if (viewObject instanceof TTNativeExpressAd) {
            TTNativeExpressAd ad = (TTNativeExpressAd) viewObject;
            // Starts the render; the result comes back through the listener attached in the load
            // callback.
            ad.render();
        }
    }
}
