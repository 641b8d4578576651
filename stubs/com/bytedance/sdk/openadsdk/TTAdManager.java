/*
 * Stands in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which can't be had: the factory of
 * the ad loaders.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
