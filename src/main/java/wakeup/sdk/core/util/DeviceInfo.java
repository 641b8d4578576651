/*
 * Exposes device details under the names the ad list request uses. Each getInstance copies the
 * current fields of core.ads.sdk.util.DeviceInfo onto one shared object and derives screenType
 * from the screen size. Callers get that shared object, not a copy, and later calls overwrite its
 * fields in place.
 */
package wakeup.sdk.core.util;

import android.content.Context;

/**
 * The device details as the ad list request names them. getInstance refreshes them from what
 * MangoProvider's init collected (core.ads.sdk.util.DeviceInfo).
 */
public class DeviceInfo {
    /**
     * Created eagerly and reused; getInstance overwrites its fields on every call.
     */
    public static final DeviceInfo instance = new DeviceInfo();

    public Context context;
    public String androidId;
    /**
     * 1 phone, 2 tablet.
     */
    public int screenType;
    public int dpi;
    public float dip;
    public String serialNo;
    public double screenSize;
    /**
     * getInstance never sets imsi or appStoreVersion, so they keep these empty strings.
     */
    public String imsi = "";
    public String language;
    public int screenWidth;
    public int screenHeight;
    public String incremental;
    public String iccid;
    public int screenBrightness;
    public int battery;
    public String appStoreVersion = "";
    public String ip;
    public String ip6;
    public String mac;
    public int connectionType;
    public int operatorType;
    public String mno;
    public String bssid;
    public String ssid;
    public int infoLA;
    public int infoCI;

    public static DeviceInfo getInstance() {
        core.ads.sdk.util.DeviceInfo info = core.ads.sdk.util.DeviceInfo.getInstance();
        DeviceInfo out = instance;
        out.context = info.context;
        out.androidId = info.androidId;
        // A screen size of 7 or more gives 2 and anything smaller gives 1: 10.1 gives 2, 6.5 gives
        // 1, and a size still 0 gives 1.
        out.screenType = info.screenSize >= 7 ? 2 : 1;
        out.dpi = info.densityDpi;
        out.dip = info.density;
        out.serialNo = info.serial;
        out.screenSize = info.screenSize;
        out.language = info.language;
        out.screenWidth = info.widthPixels;
        out.screenHeight = info.heightPixels;
        // incremental takes the source's userAgent string.
        out.incremental = info.userAgent;
        out.iccid = info.iccid;
        out.screenBrightness = info.brightness;
        out.battery = info.batteryLevel;
        out.ip = info.localIp;
        out.ip6 = info.ipv6Address;
        out.mac = info.macAddress;
        out.connectionType = info.networkType;
        // operatorType takes the numeric carrier; mno takes the SIM operator string.
        out.operatorType = info.carrier;
        out.mno = info.simOperator;
        out.bssid = info.bssid;
        out.ssid = info.ssid;
        out.infoLA = info.areaId;
        out.infoCI = info.cellId;
        return out;
    }

    /**
     * The IMEI is not read: apps can't have it since Android 10.
     */
    public String getImei() {
        return "";
    }

    public String getAppPackageName() {
        // context is whatever the last getInstance copied; if it is still null, this throws
        // NullPointerException.
        return context.getPackageName();
    }
}
