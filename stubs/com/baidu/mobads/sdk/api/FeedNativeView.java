/*
 * Stands in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which can't be had: the view of a
 * feed ad, which the stand-in never loads (no fill).
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

public class FeedNativeView extends View {
    public FeedNativeView(Context context) {
        super(context);
    }

    public void setAdData(XAdNativeResponse response) {
    }
}
