/*
 * Stands in for the ad SDK's native library of device marks (boot and update marks sent with the
 * ad list requests), which can't be had: the stand-in collects no marks and gives "".
 */
package com.pelmebex.wakeupsdk.utils;

public class TaobaoUtils {
    public static String nGetBoot() {
        return "";
    }

    public static String nGetUpdate() {
        return "";
    }
}
