/*
 * Stands in for the Kuaishou ad SDK (com.kwad.sdk.api), which can't be had: the init
 * settings, taken and not read.
 */
package com.kwad.sdk.api;

public class SdkConfig {
    public String appId;

    public static class Builder {
        private final SdkConfig config = new SdkConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder showNotification(boolean show) {
            return this;
        }

        public SdkConfig build() {
            return config;
        }
    }
}
