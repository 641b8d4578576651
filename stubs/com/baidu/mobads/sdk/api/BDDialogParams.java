/*
 * Stands in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which can't be had: the download
 * dialog settings, taken and not read.
 */
package com.baidu.mobads.sdk.api;

public class BDDialogParams {
    public static class Builder {
        public Builder setDlDialogType(int type) {
            return this;
        }

        public Builder setDlDialogAnimStyle(int style) {
            return this;
        }

        public BDDialogParams build() {
            return new BDDialogParams();
        }
    }
}
