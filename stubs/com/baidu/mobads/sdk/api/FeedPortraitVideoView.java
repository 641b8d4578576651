/*
 * Stands in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which can't be had: the view of a
 * portrait video ad, which the stand-in never loads (no fill).
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

public class FeedPortraitVideoView extends View {
    public FeedPortraitVideoView(Context context) {
        super(context);
    }

    public void setFeedPortraitListener(IFeedPortraitListener listener) {
    }

    public void setAdData(NativeResponse response) {
    }

    public void play() {
    }
}
