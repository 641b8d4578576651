/*
 * Renders a KsDrawAd into an inflated item layout and reports it through
 * OnNativeExpressDrawAdListener. A caller fills a KsDrawProxy with context, ad, sdk id and
 * listener, then passes it to render on the single shared helper. render inflates the layout,
 * forwards click, show and play-end events tagged with KUAISHOU and the sdk id, and places the
 * ad's draw view in the layout's video container.
 */
package com.pelmebex.wakeupsdk.provider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsDrawAd;
import com.pelmebex.wakeupsdk.open.listener.OnNativeExpressDrawAdListener;
import com.pelmebex.wakeupsdk.provider.kuaishou.R;

/**
 * 快手信息流渲染工具
 *
 */

class KsDrawHelper {

    /**
     * Created lazily on the first getInstance call. The helper keeps no per-ad state, so one
     * instance serves every render.
     */
    private static KsDrawHelper instance;

    public static KsDrawHelper getInstance() {
        if (instance == null) {
            synchronized (KsDrawHelper.class) {
                if (instance == null) {
                    instance = new KsDrawHelper();
                }
            }
        }
        return instance;
    }

    private KsDrawHelper() {
    }

    @SuppressLint("InflateParams")
    public void render(final KsDrawProxy proxy) {
        // Inflated without a parent, so the view gets no container layout params until the caller
        // attaches it. Each render creates a new view.
        final View convertView = LayoutInflater.from(proxy.mContext).inflate(R.layout.draw_draw_item_view, null, false);
        DrawViewHolder drawViewHolder = new DrawViewHolder(convertView);
        KsDrawAd ksDrawAd = proxy.mKsDrawAd;
        //绑定视频播放回调
        ksDrawAd.setAdInteractionListener(new KsDrawAd.AdInteractionListener() {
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
            public void onVideoPlayStart() {
            }

            @Override
            public void onVideoPlayPause() {
            }

            @Override
            public void onVideoPlayResume() {
            }

            @Override
            public void onVideoPlayEnd() {
                if (proxy.mListener != null) {
                    proxy.mListener.onPlayFinished(SdkProviderType.KUAISHOU, proxy.mSdkId);
                }
            }

            @Override
            public void onVideoPlayError() {
            }
        });
        //获取广告视频View，复用至draw_draw_item_view视频播放容器
        View ksDrawView = ksDrawAd.getDrawView(proxy.mContext);
        // A View can have only one parent, so an ad view already attached elsewhere is left where
        // it is. removeAllViews empties the container before the add.
        if (ksDrawView != null && ksDrawView.getParent() == null) {
            drawViewHolder.mVideoContainer.removeAllViews();
            drawViewHolder.mVideoContainer.addView(ksDrawView);
        }
        // onRenderSuccess is called even when the draw view was null or already attached; in those
        // cases the container stays empty.
        if (proxy.mListener != null) {
            proxy.mListener.onRenderSuccess(SdkProviderType.KUAISHOU, convertView);
        }
    }

    public static class DrawViewHolder {
        private final ViewGroup mVideoContainer;

        public DrawViewHolder(View itemView) {
            mVideoContainer = itemView.findViewById(R.id.video_container);
        }
    }

    /**
     * Plain holder that render reads. mContext and mKsDrawAd must be set because render
     * dereferences them; mListener may be null.
     */
    public static class KsDrawProxy {
        public Context mContext;
        public KsDrawAd mKsDrawAd;
        public int mSdkId;
        public OnNativeExpressDrawAdListener mListener;
    }
}
