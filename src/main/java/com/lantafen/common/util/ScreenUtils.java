package com.lantafen.common.util;

import android.content.Context;
import android.content.res.Resources;

public class ScreenUtils {

    /**
     * Width of the current display in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Status bar height from the system dimension, or 0 when the system defines none.
     */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
