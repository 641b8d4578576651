/*
 * Stands in for the Kuaishou ad SDK (com.kwad.sdk.api), which can't be had: init succeeds;
 * the ads come from KsLoadManager's stand-in.
 */
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static boolean init(Context context, SdkConfig config) {
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
