/*
 * Stands in for the ad SDK's server, which can't be had: the ad config endpoint (api/ad/config)
 * of the backend replacement, which tells the app's ad SDK which ad network serves each of its
 * placements.
 */
package com.obreno.information.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The config names the networks to start (with their own app ids) and, for each placement id the
 * app asks for, its ads: the network (SdkProviderType id: 0 Pangle, 2 Baidu, 3 Kuaishou, 5 Beizi,
 * 100 Mango), the slot on that network's side and a weight. The splash placement "10521" has two
 * ads because the app shows two splashes in a row (splashAdTwice); each reward video placement has
 * one. A test may change {@link #placements} before the app fetches the config.
 */
public final class AdArea implements Backend.Area {

    /** The secret the ad SDK signs its ad list requests with, handed on in the config. */
    public static final String APP_SECRET = "dbb8f7f86f30f4520bca6073834c8682";

    /** The ad networks the config names: SdkProviderType id, and the app's id on that network. */
    public final Map<Integer, String> networks = new LinkedHashMap<>();
    /** Placement id to its ads, each {id, providerId, slotId, weight}. */
    public final Map<String, List<Map<String, Object>>> placements = new LinkedHashMap<>();

    public AdArea() {
        networks.put(0, "5000001");
        networks.put(2, "a1b2c3d4");
        placements.put("10521", new ArrayList<>(Arrays.asList(ad(1, 0, "887000001"), ad(2, 2, "7000002"))));
        placements.put("REWARD_VIDEO_AD_ID", new ArrayList<>(Arrays.asList(ad(3, 0, "945000003"))));
        placements.put("REWARD_VIDEO_SLOT_ID", new ArrayList<>(Arrays.asList(ad(4, 0, "945000004"))));
    }

    private static Map<String, Object> ad(int id, int providerId, String slotId) {
        Map<String, Object> ad = new LinkedHashMap<>();
        ad.put("id", id);
        ad.put("providerId", providerId);
        ad.put("slotId", slotId);
        ad.put("weight", 1);
        return ad;
    }

    @Override
    public void register(Backend backend) {
        backend.route("api/ad/config", request -> Reply.file(config()));
    }

    /** The config as the ad SDK reads it: {code: 0, msg, data: {appSecret, providers, placements}}. */
    public Map<String, Object> config() {
        List<Map<String, Object>> providers = new ArrayList<>();
        for (Map.Entry<Integer, String> network : networks.entrySet()) {
            Map<String, Object> provider = new LinkedHashMap<>();
            provider.put("providerId", network.getKey());
            provider.put("appId", network.getValue());
            provider.put("appKey", "");
            providers.add(provider);
        }
        List<Map<String, Object>> placementList = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> placement : placements.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("placementId", placement.getKey());
            item.put("ads", placement.getValue());
            placementList.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("appSecret", APP_SECRET);
        data.put("providers", providers);
        data.put("placements", placementList);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", 0);
        body.put("msg", "success");
        body.put("data", data);
        return body;
    }
}
