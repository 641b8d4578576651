/*
 * Stands in for the Mango ad network's own SDK part, which can't be had: the reader of
 * the device's advertising id (OAID); the stand-in collects no id.
 */
package core.support.device.id;

import android.content.Context;

import core.ads.sdk.util.DeviceIdListener;

public class DeviceIdHelper {
    public static void register(Context context, DeviceIdListener listener) {
    }
}
