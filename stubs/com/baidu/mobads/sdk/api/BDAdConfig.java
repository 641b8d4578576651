/*
 * Stands in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which can't be had: the init
 * settings; init does nothing.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    public String appsid;

    public void init() {
    }

    public static class Builder {
        private final BDAdConfig config = new BDAdConfig();

        public Builder setAppsid(String appsid) {
            config.appsid = appsid;
            return this;
        }

        public Builder setDialogParams(BDDialogParams params) {
            return this;
        }

        public Builder setHttps(boolean https) {
            return this;
        }

        public BDAdConfig build(Context context) {
            return config;
        }
    }
}
