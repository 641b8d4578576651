/*
 * Takes a server JSON response for a banner ad and checks it before loading. When the response
 * code is nonzero, or the parsed config lacks a first group, slot, play config or feature, it
 * reports the problem through the listener's onError. Otherwise it hands the first feature to a
 * BannerImageLoadThread, which later builds the banner view on the UI thread. All work happens in
 * the constructor, and only the first group's first slot and its first feature are used.
 */
package app.ad.display;

import android.app.Activity;
import android.util.Log;

import app.ad.core.manager.AdManager;
import app.ad.core.manager.UploadManager;
import app.ad.core.model.AdConfig;
import app.ad.core.model.AdConfig.AdGroup.AdSlot.AdPlayConfig.AdPlayFeature;

import com.pelmebex.wakeupsdk.open.error.ErrorMessage;
import com.pelmebex.wakeupsdk.open.listener.OnBannerAdListener;
import com.pelmebex.wakeupsdk.provider.SdkProviderType;

import org.json.JSONObject;

public class BannerAdLoader {

    public BannerAdLoader(Activity activity, int sdkId, OnBannerAdListener listener, String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // optInt returns 0 when "code" is absent, so a response without a code field counts as
            // success and goes on to full parsing.
            int code = jsonObject.optInt("code");
            String message = jsonObject.optString("msg");
            if (code != 0) {
                if (listener != null) {
                    listener.onError(SdkProviderType.MANGO, new ErrorMessage(code, message));
                }
            } else {
                // The same JSON string is parsed again into the model. Each check below guards one
                // level of groups.get(0).slots.get(0).playConfig.features.get(0), so the get(0)
                // calls that follow cannot go out of range. A failing level reports code 1005 with
                // its own message and returns.
                AdConfig adConfig = AdManager.getInstance().parseAdConfig(json);
                if (adConfig.groups == null || adConfig.groups.isEmpty()) {
                    if (listener != null) {
                        listener.onError(SdkProviderType.MANGO, new ErrorMessage(1005, "解析无广告"));
                    }
                    return;
                }
                if (adConfig.groups.get(0).slots == null || adConfig.groups.get(0).slots.isEmpty()) {
                    if (listener != null) {
                        listener.onError(SdkProviderType.MANGO, new ErrorMessage(1005, "解析MODEL为空"));
                    }
                    return;
                }
                if (adConfig.groups.get(0).slots.get(0).playConfig == null) {
                    if (listener != null) {
                        listener.onError(SdkProviderType.MANGO, new ErrorMessage(1005, "解析INFO为空"));
                    }
                    return;
                }
                if (adConfig.groups.get(0).slots.get(0).playConfig.features == null ||
                    adConfig.groups.get(0).slots.get(0).playConfig.features.isEmpty()) {
                    if (listener != null) {
                        listener.onError(SdkProviderType.MANGO, new ErrorMessage(1005, "解析FEATURE为空"));
                    }
                    return;
                }
                // The ad id is registered with UploadManager before loading, so the show, click
                // and download reports made later by the banner classes go through the same
                // manager. A slot without an item skips this.
                if (adConfig.groups.get(0).slots.get(0).item != null) {
                    UploadManager.getInstance().setAdId(adConfig.groups.get(0).slots.get(0).item.adId);
                }
                // 加载素材图片
                AdPlayFeature adPlayFeature = adConfig.groups.get(0).slots.get(0).playConfig.features.get(0);
                // Image download runs off the calling thread. The constructor returns right after
                // start, and the result arrives later through the listener.
                new BannerImageLoadThread(this, adPlayFeature, adConfig, activity, listener, sdkId).start();
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(SdkProviderType.MANGO, new ErrorMessage(2001, Log.getStackTraceString(e)));
            }
        }
    }
}
