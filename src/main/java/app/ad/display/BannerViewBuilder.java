/*
 * Runs on the UI thread to inflate the banner layout and fill it with the downloaded image and
 * icon, plus the item's name, description, stars and action text. It then attaches the close,
 * layout and click listeners and hands the finished view to the listener through onViewCreated.
 * Nothing here attaches the view; the show is reported only once it is laid out. Each listener
 * reaches the activity, listener, sdkId and config through this builder's loadThread.
 */
package app.ad.display;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import wakeup.sdk.ad.base.SdkConfig;
import app.base.util.common.AdReporter;

import com.pelmebex.wakeupsdk.R;
import com.pelmebex.wakeupsdk.provider.SdkProviderType;

public class BannerViewBuilder implements Runnable {

    public final Bitmap imageBitmap;
    public final Bitmap iconBitmap;
    public final BannerImageLoadThread loadThread;

    public BannerViewBuilder(BannerImageLoadThread loadThread, Bitmap imageBitmap, Bitmap iconBitmap) {
        this.loadThread = loadThread;
        this.imageBitmap = imageBitmap;
        this.iconBitmap = iconBitmap;
    }

    @Override
    public void run() {
        // Inflating with a null root leaves the view without layout params, so full-width,
        // wrap-content params are set next.
        View view = loadThread.activity.getLayoutInflater().inflate(R.layout.mango_banner_view, null, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 设置图片
        ((ImageView)view.findViewById(R.id.mango_ad_img)).setImageBitmap(imageBitmap);
        // 设置ICO
        ((ImageView)view.findViewById(R.id.mango_ad_ico)).setImageBitmap(iconBitmap);
        // Text fields and stars are filled only when the slot has an item; otherwise they keep the
        // layout's defaults.
        if (loadThread.adConfig.groups.get(0).slots.get(0).item != null) {
            // 设置APP_NAME
            ((TextView)view.findViewById(R.id.mango_ad_app_name)).setText(loadThread.adConfig.groups.get(0).slots.get(0).item.appName);
            // 设置介绍
            ((TextView)view.findViewById(R.id.mango_ad_description)).setText(loadThread.adConfig.groups.get(0).slots.get(0).item.description);
            // 设置星级
            LinearLayout layout = (LinearLayout) view.findViewById(R.id.mango_ad_stars);
            int mStars = loadThread.adConfig.groups.get(0).slots.get(0).item.stars;
            AdReporter.showStars(layout, R.layout.layout_star_item_tiny, mStars);
            // 设置操作提示
            ((TextView)view.findViewById(R.id.mango_ad_action)).setText(loadThread.adConfig.groups.get(0).slots.get(0).item.actionText);
        }
        // 设置关闭图标
        View closeView = view.findViewById(R.id.mango_ad_close);
        ViewGroup.LayoutParams layoutParams = closeView.getLayoutParams();
        // The close icon is made square from its layout width scaled by closeScale / 5. For
        // example, a 30 px width with closeScale 10 becomes 60 by 60, and closeScale 5 keeps 30.
        layoutParams.width = layoutParams.height = (int) (layoutParams.width * SdkConfig.closeScale / 5f);
        closeView.setLayoutParams(layoutParams);
        // 设置点击事件
        closeView.setOnClickListener(new BannerCloseListener(this, view));
        // 布局监听，显示并上报
        view.addOnLayoutChangeListener(new BannerLayoutListener(this, view));
        view.setOnClickListener(new BannerClickListener(this,view));
        // The view is complete, with all listeners attached, before the listener receives it.
        if (loadThread.listener != null) {
            loadThread.listener.onViewCreated(SdkProviderType.MANGO, view);
        }
    }
}
