/*
 * Stands in for the Mango ad network's own SDK part, which can't be had: the reader of an
 * ad list answer into its AdConfig, by the field names of AdConfig.
 */
package app.ad.core.manager;

import app.ad.core.model.AdConfig;

import com.google.gson.Gson;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public AdConfig parseAdConfig(String json) {
        return new Gson().fromJson(json, AdConfig.class);
    }
}
