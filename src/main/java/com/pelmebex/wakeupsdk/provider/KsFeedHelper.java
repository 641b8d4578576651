/*
 * Renders a KsFeedAd into an inflated item layout and reports it through
 * OnNativeExpressAdListener, following the same flow as the draw helper. A caller fills a
 * KsFeedProxy and passes it to render on the shared instance. render inflates the layout, forwards
 * clicks and shows tagged with KUAISHOU and the sdk id, removes the view from its parent on
 * dislike, and inserts the ad's feed view into the video container.
 */
package com.pelmebex.wakeupsdk.provider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsFeedAd;
import com.pelmebex.wakeupsdk.open.listener.OnNativeExpressAdListener;
import com.pelmebex.wakeupsdk.provider.kuaishou.R;

/**
 * 快手信息流渲染工具
 *
 */

class KsFeedHelper {

    private static KsFeedHelper instance;

    /**
     * Created lazily on first use; render keeps nothing between calls, so every caller shares this
     * one instance.
     */
    public static KsFeedHelper getInstance() {
        if (instance == null) {
            synchronized (KsFeedHelper.class) {
                if (instance == null) {
                    instance = new KsFeedHelper();
                }
            }
        }
        return instance;
    }

    private KsFeedHelper() {
    }

    @SuppressLint("InflateParams")
    public void render(final KsFeedProxy proxy) {
        // Reuses the draw item layout; only its video_container child is used.
        final View convertView = LayoutInflater.from(proxy.mContext).inflate(R.layout.draw_draw_item_view, null, false);
        FeedViewHolder feedViewHolder = new FeedViewHolder(convertView);
        KsFeedAd ksFeedAd = proxy.mKsFeedAd;
        //绑定视频播放回调
        ksFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                if (proxy.mListener != null) {
                    proxy.mListener.onClick(SdkProviderType.KUAISHOU, convertView, proxy.mSdkId);
                }
            }

            @Override
            public void onAdShow() {
                if (proxy.mListener != null) {
                    proxy.mListener.onShow(SdkProviderType.KUAISHOU, convertView, proxy.mSdkId);
                }
            }

            @Override
            public void onDislikeClicked() {
                // On dislike, the wrapper view removes itself from whatever ViewGroup the caller
                // added it to. If it has not been attached yet, nothing happens.
                if (convertView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) convertView.getParent()).removeView(convertView);
                }
            }

            @Override
            public void onDownloadTipsDialogShow() {
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
            }
        });
        //获取广告视频View，复用至draw_draw_item_view视频播放容器
        View ksFeedView = ksFeedAd.getFeedView(proxy.mContext);
        // Skips an ad view that already has a parent, because adding a view to a second parent
        // throws.
        if (ksFeedView != null && ksFeedView.getParent() == null) {
            feedViewHolder.mVideoContainer.removeAllViews();
            feedViewHolder.mVideoContainer.addView(ksFeedView);
        }
        // Success is reported whether or not the feed view was added to the container.
        if (proxy.mListener != null) {
            proxy.mListener.onRenderSuccess(SdkProviderType.KUAISHOU, convertView);
        }
    }

    public static class FeedViewHolder {
        private final ViewGroup mVideoContainer;

        public FeedViewHolder(View itemView) {
            mVideoContainer = itemView.findViewById(R.id.video_container);
        }
    }

    /**
     * Fields that render reads. mContext and mKsFeedAd must be non-null; mListener may be null, in
     * which case all events are dropped.
     */
    public static class KsFeedProxy {
        public Context mContext;
        public KsFeedAd mKsFeedAd;
        public int mSdkId;
        public OnNativeExpressAdListener mListener;
    }
}
