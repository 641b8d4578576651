package com.pelmebex.wakeupsdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.base.util.common.AdReporter;

/**
 * Hears apps being installed or replaced, such as an app an ad downloaded, and logs them as the
 * other ad events are (there is no report server to send them to).
 */
public class AppStatusReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getData() != null) {
            AdReporter.log("ManGoWakeUpSDK", intent.getAction() + " " + intent.getData().getSchemeSpecificPart());
        }
    }
}
