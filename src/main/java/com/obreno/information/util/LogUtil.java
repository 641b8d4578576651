/*
 * Sends debug and error messages to Android's log under the fixed tag "YInfo".
 */
package com.obreno.information.util;

import android.util.Log;

import androidx.annotation.NonNull;

public class LogUtil {

    public static void d(@NonNull String mString) {
        Log.d("YInfo", "" + mString);
    }

    public static void e(@NonNull String mString) {
        Log.e("YInfo", "" + mString);
    }
}
