/*
 * Stands in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which can't be had: the banner
 * view's listener.
 */
package com.baidu.mobads.sdk.api;

import org.json.JSONObject;

public interface AdViewListener {
    void onAdSwitch();

    void onAdShow(JSONObject info);

    void onAdReady(AdView adView);

    void onAdFailed(String reason);

    void onAdClick(JSONObject info);

    void onAdClose(JSONObject info);
}
