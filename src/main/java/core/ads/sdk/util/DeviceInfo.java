/*
 * Holds one process-wide set of device details in public fields, created lazily on first
 * getInstance and filled by whoever writes them. wakeup.sdk.core.util.DeviceInfo reads this object
 * on each of its own getInstance calls and copies the fields across under other names.
 */
package core.ads.sdk.util;

import android.content.Context;

/**
 * The device details that MangoProvider's init collects, sent with the ad list requests (read
 * through wakeup.sdk.core.util.DeviceInfo).
 */
public class DeviceInfo {
    /**
     * volatile makes the double-checked creation publish a fully built object, so another thread
     * never sees a half-made instance.
     */
    public static volatile DeviceInfo instance;

    public Context context;
    public String androidId;
    public String serial;
    public float density;
    public int densityDpi;
    public int widthPixels;
    public int heightPixels;
    public double screenSize;
    public String networkOperator;
    public String language;
    public String userAgent;
    public String iccid;
    public int brightness;
    public int batteryLevel;
    public String localIp;
    public String ipv6Address;
    public String macAddress;
    public int networkType;
    public String simOperator;
    public int carrier;
    public String bssid;
    public String ssid;
    public int cellId;
    public int areaId;
    public int orientation;

    /**
     * A fresh instance has null and 0 fields, so a reader that comes before they are filled sees
     * empty values rather than an error.
     */
    public static DeviceInfo getInstance() {
        if (instance == null) {
            synchronized (DeviceInfo.class) {
                if (instance == null) {
                    instance = new DeviceInfo();
                }
            }
        }
        return instance;
    }
}
