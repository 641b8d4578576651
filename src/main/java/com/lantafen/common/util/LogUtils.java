/*
 * Writes error-level messages to the Android log under a tag.
 */
package com.lantafen.common.util;

import android.util.Log;

public class LogUtils {

    public static void e(String tag, String msg) {
        // Concatenating with an empty string turns a null msg into the text "null".
        Log.e(tag, "" + msg);
    }
}
