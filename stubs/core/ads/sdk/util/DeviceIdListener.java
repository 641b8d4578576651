/*
 * Stands in for the Mango ad network's own SDK part, which can't be had: the receiver of
 * the device's advertising id (OAID); the stand-in's helper never calls it.
 */
package core.ads.sdk.util;

public class DeviceIdListener {
    public final DeviceInfo info;

    public DeviceIdListener(DeviceInfo info) {
        this.info = info;
    }
}
