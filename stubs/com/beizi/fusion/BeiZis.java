/*
 * Stands in for the Beizi ad SDK (com.beizi.fusion), which can't be had: init does
 * nothing.
 */
package com.beizi.fusion;

import android.content.Context;

public class BeiZis {
    public static void init(Context context, String appId) {
    }
}
