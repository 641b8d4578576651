/*
 * Stands in for the TopOn/AnyThink ad SDK (com.anythink.expressad), which can't be had, for the
 * one SDK fragment in the source (reward/resource/TemplatePreloadTask, which nothing runs): its
 * logger.
 */
package com.anythink.expressad.foundation.tools;

import android.util.Log;

public class LogUtil {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
