/*
 * Stands in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which can't be had: a banner view:
 * once given its listener it answers no fill.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import standin.AdStandIn;

public class AdView extends View {
    public AdView(Context context, String adPlaceId) {
        super(context);
    }

    public void setListener(final AdViewListener listener) {
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailed(AdStandIn.NO_FILL_TEXT);
            }
        });
    }
}
