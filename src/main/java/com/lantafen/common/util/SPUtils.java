/*
 * Reads and writes one boolean flag, kept under the key "GDPR" in the app-private preferences file
 * "ghyb". Both methods reach that file through the BaseApplication instance.
 */
package com.lantafen.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lantafen.common.base.BaseApplication;

public class SPUtils {

    public final static String TAG = SPUtils.class.getSimpleName();

    public static boolean getGDPR() {
        SharedPreferences sharedPreferences = BaseApplication.getInstance().getApplicationContext().getSharedPreferences("ghyb", Context.MODE_PRIVATE);
        // Returns false until setGDPR has stored a value.
        return sharedPreferences.getBoolean("GDPR", false);
    }

    public static void setGDPR(boolean agreen) {
        LogUtils.e(TAG, "setGDPR:" + agreen);
        SharedPreferences sharedPreferences = BaseApplication.getInstance().getApplicationContext().getSharedPreferences("ghyb", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later getGDPR already sees the new value.
        editor.putBoolean("GDPR", agreen).apply();
    }

}
