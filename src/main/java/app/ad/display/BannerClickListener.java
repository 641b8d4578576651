/*
 * Handles a tap on the whole banner view. It notifies the listener, reports the click, then tries
 * the slot's deep link. If the link is absent or fails to start, it falls back to an action chosen
 * by the item's interaction type. All ad data is read through the builder's loadThread, which
 * holds the activity, listener, sdkId and parsed config.
 */
package app.ad.display;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import wakeup.api.AdApi;
import app.ad.core.manager.UploadManager;
import app.ad.core.model.AdConfig.AdGroup.AdSlot;
import app.ad.core.model.AdConfig.AdGroup.AdSlot.AdItem;
import app.ad.core.model.AdConfig.AdGroup.AdSlot.AdTarget;

import com.pelmebex.wakeupsdk.open.listener.OnBannerAdListener;
import com.pelmebex.wakeupsdk.provider.SdkProviderType;
import com.pelmebex.wakeupsdk.ui.WebViewActivity;

public class BannerClickListener implements View.OnClickListener {

    public final View view;
    public final BannerViewBuilder viewBuilder;

    public BannerClickListener(BannerViewBuilder viewBuilder, View view) {
        this.viewBuilder = viewBuilder;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // onClick goes to the listener before any navigation, so it fires even when no target
        // action follows.
        if (viewBuilder.loadThread.listener != null) {
            viewBuilder.loadThread.listener.onClick(SdkProviderType.MANGO, viewBuilder.loadThread.sdkId, view);
        }
        BannerAdLoader loader = viewBuilder.loadThread.loader;
        Activity activity = viewBuilder.loadThread.activity;
        int sdkId = viewBuilder.loadThread.sdkId;
        OnBannerAdListener listener = viewBuilder.loadThread.listener;
        AdSlot slot = viewBuilder.loadThread.adConfig.groups.get(0).slots.get(0);
        // 上报点击
        UploadManager.getInstance().reportClick(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f);
        // 优先尝试深链打开
        AdTarget target = slot.target;
        // A started deep link reports the open, tells the listener the user left the app and
        // returns. The download or web fallback therefore runs only when the link is empty or
        // startActivity throws, for example when no activity can handle the URI.
        if (target != null && !TextUtils.isEmpty(target.deepLink)) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(slot.target.deepLink)));
                UploadManager.getInstance().reportDeepLinkOpened();
                if (listener != null) {
                    listener.onLeftApplication(SdkProviderType.MANGO, sdkId);
                }
                return;
            } catch (Exception e) {
                // 深链无法打开，按交互类型处理
            }
        }
        AdItem item = slot.item;
        // Both an item and a target are required. Types 1 and 3 download an APK whose file name is
        // the current millisecond timestamp plus ".apk", type 2 opens the target web URL, and any
        // other type does nothing beyond the click report.
        if (item != null && slot.target != null) {
            switch (item.interactionType) {
                case 1:
                case 3:
                    // 下载安装包
                    UploadManager.getInstance().reportDownloadStart();
                    AdApi.getInstance().download(activity, slot.target.downloadUrl,
                            System.currentTimeMillis() + ".apk",
                            new BannerDownloadCallback(loader, activity, listener, sdkId));
                    break;
                case 2:
                    // 打开网页
                    WebViewActivity.start(activity, slot.target.webUrl);
                    break;
                default:
                    break;
            }
        }
    }
}
