/*
 * Stands in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which can't be had: an ad
 * request's parameters, taken and not read.
 */
package com.baidu.mobads.sdk.api;

public class RequestParameters {
    public static class Builder {
        public Builder addExtra(String key, String value) {
            return this;
        }

        public Builder downloadAppConfirmPolicy(int policy) {
            return this;
        }

        public Builder setWidth(int width) {
            return this;
        }

        public Builder setHeight(int height) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
