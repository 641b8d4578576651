/*
 * Sends the show report and the listener's onShow the first time the banner view is laid out.
 */
package app.ad.display;

import android.view.View;

import app.ad.core.manager.UploadManager;

import com.pelmebex.wakeupsdk.provider.SdkProviderType;

public class BannerLayoutListener implements View.OnLayoutChangeListener {

    public final View view;
    public final BannerViewBuilder viewBuilder;

    public BannerLayoutListener(BannerViewBuilder viewBuilder, View view) {
        this.viewBuilder = viewBuilder;
        this.view = view;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing itself first makes this one-shot, so later relayouts such as resizing do not
        // report the impression again.
        view.removeOnLayoutChangeListener(this);
        // 上报显示
        UploadManager.getInstance().reportShow();
        // 广告控件显示出来了
        if (viewBuilder.loadThread.listener != null) {
            viewBuilder.loadThread.listener.onShow(SdkProviderType.MANGO, viewBuilder.loadThread.sdkId, view);
        }
    }
}
