/*
 * A background thread that downloads the banner image and, when the slot has an item, its icon. It
 * then posts both bitmaps to a BannerViewBuilder run on the activity's UI thread. Any exception
 * instead posts a BannerLoadFailRunnable, so the listener hears the outcome on the UI thread
 * either way. Its fields are the shared state that the builder and the view listeners read later
 * through loadThread.
 */
package app.ad.display;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.ad.core.model.AdConfig;
import app.ad.core.model.AdConfig.AdGroup.AdSlot.AdPlayConfig.AdPlayFeature;

import com.pelmebex.wakeupsdk.open.listener.OnBannerAdListener;

import java.io.InputStream;
import java.net.URL;

public class BannerImageLoadThread extends Thread {

    public final BannerAdLoader loader;
    public final AdPlayFeature feature;
    public final AdConfig adConfig;
    public final Activity activity;
    public final OnBannerAdListener listener;
    public final int sdkId;

    public BannerImageLoadThread(BannerAdLoader loader, AdPlayFeature feature, AdConfig adConfig,
                                 Activity activity, OnBannerAdListener listener, int sdkId) {
        this.loader = loader;
        this.feature = feature;
        this.adConfig = adConfig;
        this.activity = activity;
        this.listener = listener;
        this.sdkId = sdkId;
    }

    @Override
    public void run() {
        try {
            InputStream reviewInput = new URL(feature.imageUrl).openStream();
            // BitmapFactory.decodeStream returns null, rather than throwing, for data it cannot
            // decode, so such a response still goes to the builder path.
            Bitmap adBitmap = BitmapFactory.decodeStream(reviewInput);
            reviewInput.close();
            Bitmap icoBitmap = null;
            // The icon is fetched only when the slot has an item; otherwise icoBitmap stays null
            // and the icon view gets no image.
            if (adConfig.groups.get(0).slots.get(0).item != null) {
                InputStream iconInput = new URL(adConfig.groups.get(0).slots.get(0).item.iconUrl).openStream();
                icoBitmap = BitmapFactory.decodeStream(iconInput);
                iconInput.close();
            }
            activity.runOnUiThread(new BannerViewBuilder(this, adBitmap, icoBitmap));
        } catch (Exception e) {
            // 图片加载出错
            activity.runOnUiThread(new BannerLoadFailRunnable(this));
        }
    }
}
