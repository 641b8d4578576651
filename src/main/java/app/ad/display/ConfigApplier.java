package app.ad.display;

import android.content.Context;
import android.util.Log;

import cn.toray.weight.SmoothWeight;

import com.pelmebex.wakeupsdk.open.error.ErrorMessage;
import com.pelmebex.wakeupsdk.open.listener.OnInitListener;
import com.pelmebex.wakeupsdk.provider.BaseSdkProvider;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import wakeup.sdk.ad.base.SdkConfig;
import wakeup.sdk.ad.model.config.placement.AdPlacement;

/**
 * Applies a config of the ad server (fetched, or cached from an earlier fetch):
 * <pre>
 * {"code": 0, "msg": "...", "data": {"appSecret": "...",
 *   "providers": [{"providerId": 0, "appId": "...", "appKey": "..."}, ...],
 *   "placements": [{"placementId": "10521",
 *                   "ads": [{"id": 1, "providerId": 0, "slotId": "...", "weight": 50}, ...]}, ...]}}
 * </pre>
 * It fills the placements and their weights, starts each registered provider the config names with
 * that provider's own app id and key, and tells the listener once all of them have reported.
 * A code other than 0 or an unreadable config goes to the listener's onFail.
 */
public class ConfigApplier {
    public final OnInitListener listener;
    /**
     * Providers still starting, plus one while they are being started.
     */
    public int pending;

    public ConfigApplier(Context context, String config, OnInitListener listener) {
        this.listener = listener;
        JSONArray providers;
        try {
            JSONObject json = new JSONObject(config);
            int code = json.getInt("code");
            if (code != 0) {
                if (listener != null) {
                    listener.onFail(new ErrorMessage(code, json.optString("msg")));
                }
                return;
            }
            JSONObject data = json.getJSONObject("data");
            Map<String, List<AdPlacement>> placements = new HashMap<>();
            JSONArray placementList = data.getJSONArray("placements");
            for (int i = 0; i < placementList.length(); i++) {
                JSONObject placement = placementList.getJSONObject(i);
                JSONArray ads = placement.getJSONArray("ads");
                List<AdPlacement> list = new ArrayList<>();
                Map<Integer, Integer> weights = new LinkedHashMap<>();
                for (int j = 0; j < ads.length(); j++) {
                    JSONObject item = ads.getJSONObject(j);
                    AdPlacement ad = new AdPlacement();
                    ad.id = item.getInt("id");
                    ad.providerId = item.getInt("providerId");
                    ad.slotId = item.getString("slotId");
                    ad.weight = item.getInt("weight");
                    list.add(ad);
                    weights.put(ad.id, ad.weight);
                }
                String placementId = placement.getString("placementId");
                placements.put(placementId, list);
                SmoothWeight.with(context).load(placementId).set(weights);
            }
            providers = data.getJSONArray("providers");
            SdkConfig.appSecret = data.getString("appSecret");
            SdkConfig.placements.clear();
            SdkConfig.placements.putAll(placements);
            SdkConfig.initialized = false;
        } catch (Exception e) {
            Log.e("ManGoWakeUpSDK", "配置解析错误：" + e);
            if (listener != null) {
                listener.onFail(new ErrorMessage(2001, "配置解析错误：" + e));
            }
            return;
        }
        pending = providers.length() + 1;
        for (int i = 0; i < providers.length(); i++) {
            JSONObject item = providers.optJSONObject(i);
            BaseSdkProvider provider = item == null ? null : SdkConfig.providers.get(item.optInt("providerId", -1));
            if (provider == null) {
                // A provider whose SDK is not in the build has nothing to start.
                onProviderInit();
                continue;
            }
            try {
                provider.initSdk(context, item.optString("appId"), item.optString("appKey"), new Runnable() {
                    @Override
                    public void run() {
                        onProviderInit();
                    }
                });
            } catch (Exception e) {
                Log.e("ManGoWakeUpSDK", provider.getSdkProviderType().getName() + "初始化失败：" + e);
                onProviderInit();
            }
        }
        onProviderInit();
    }

    /**
     * Counts one provider as reported (they may report on other threads); the last one ends init.
     */
    public final void onProviderInit() {
        synchronized (this) {
            if (--pending != 0) {
                return;
            }
        }
        SdkConfig.initialized = true;
        if (listener != null) {
            listener.onSuccess();
        }
    }
}
