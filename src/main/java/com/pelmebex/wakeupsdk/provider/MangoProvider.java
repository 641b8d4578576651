/*
 * Implements the Mango supplier's side of the provider contract. dispatchInit gathers device,
 * screen, network, carrier and app facts into the DeviceInfo singleton and SdkConfig statics, then
 * reports success through setInitResult. The ad methods read none of that state directly; each
 * passes a placement and a type code to the AdApi singleton. A successful response is processed by
 * AdManager on a new worker thread, then the listener's onLoad fires and a loader is built on the
 * activity's UI thread. AdApi failures go straight to the listener's onError, and unsupported
 * formats answer with an error at once, without any request.
 */
package com.pelmebex.wakeupsdk.provider;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.LocaleList;
import android.provider.Settings;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import core.support.device.id.DeviceIdHelper;
import core.support.device.id.LifecycleHelper;
import wakeup.sdk.ad.base.SdkConfig;
import wakeup.api.AdApi;
import core.ads.sdk.net.callback.ApiCallback;
import app.ad.display.BannerAdLoader;
import core.ads.sdk.ui.loader.InterstitialAdLoader;
import app.ad.display.RewardVideoLoader;
import core.ads.sdk.ui.loader.SplashAdLoader;
import core.ads.sdk.util.AdManager;
import core.ads.sdk.util.DeviceIdListener;
import core.ads.sdk.util.DeviceInfo;
import core.ads.sdk.util.IpFetcher;

import com.pelmebex.wakeupsdk.open.error.ErrorMessage;
import com.pelmebex.wakeupsdk.open.listener.OnBannerAdListener;
import com.pelmebex.wakeupsdk.open.listener.OnFullScreenAdListener;
import com.pelmebex.wakeupsdk.open.listener.OnInterstitialAdListener;
import com.pelmebex.wakeupsdk.open.listener.OnNativeExpressAdListener;
import com.pelmebex.wakeupsdk.open.listener.OnNativeExpressDrawAdListener;
import com.pelmebex.wakeupsdk.open.listener.OnRewardVideoListener;
import com.pelmebex.wakeupsdk.open.listener.OnSplashAdListener;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

/**
 * Ad provider for the Mango supplier. Init fills the shared DeviceInfo singleton and SdkConfig
 * statics. Banner, splash, interstitial and reward ads fetch an ad list and hand the processed
 * result to a loader. Full-screen and native formats are rejected with error 2003.
 */
public class MangoProvider extends BaseSdkProvider {

    /**
     * Every listener callback in this class tags its result with this value, so a listener can
     * tell which supplier answered.
     */
    @Override
    public SdkProviderType getSdkProviderType() {
        return SdkProviderType.MANGO;
    }

    /**
     * Runs on the calling thread from start to end, including a blocking join on the IP-fetch
     * thread. The context is stored on DeviceInfo first because later steps read Info.context
     * rather than the parameter. Guarded steps fall back to empty strings or zero, but an
     * unchecked exception from an unguarded system-service call ends the method before
     * setInitResult is reached.
     */
    @Override
    public void dispatchInit(Context context, String appId, String appKey) {
        DeviceInfo Info = DeviceInfo.getInstance();
        Info.context = context;
        // Lifecycle tracking is given an Application: an Activity hands over its own, and any
        // other Context kind, such as a Service, skips this registration.
        if (context instanceof Application) {
            LifecycleHelper.init((Application) context);
        } else if (context instanceof Activity) {
            LifecycleHelper.init(((Activity) context).getApplication());
        }

        // 获取Android ID
        String deviceId = "";
        try {
            // A null ANDROID_ID and any thrown error both leave androidId as an empty string, so
            // later readers never see null here.
            deviceId = Settings.Secure.getString(Info.context.getContentResolver(), Settings.Secure.ANDROID_ID);
            Info.androidId = deviceId == null ? "" : deviceId;
        } catch (Throwable ignore) {
            Info.androidId = "";
        }

        // 读取已保存的OAID
        SharedPreferences prefs = Info.context.getSharedPreferences("ManGo", Context.MODE_PRIVATE);
        // oaId is set to null when the ManGo preferences hold no OA_ID key, replacing any value
        // set earlier in the process.
        SdkConfig.oaId  = prefs.getString("OA_ID",null);

        // The listener wraps the same DeviceInfo instance that the rest of this method fills;
        // nothing below reads a result back from this registration.
        DeviceIdHelper.register(context, new DeviceIdListener(Info));

        SdkConfig.packageName = context.getPackageName();
        // If the package lookup throws, packageName is already set but versionName, versionCode
        // and appName keep whatever they held before.
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(SdkConfig.packageName, 0);
            SdkConfig.versionName = packageInfo.versionName;
            SdkConfig.versionCode = packageInfo.versionCode;
            SdkConfig.appName = packageInfo.applicationInfo.loadLabel(packageManager).toString();
        } catch (Exception exception) {
            exception.printStackTrace();
        }


        // 获取设备序列号
        String serial = Build.SERIAL;
        // Build.SERIAL is copied as is, with null turned into an empty string.
        Info.serial = serial == null ? "" : serial;

        // 读取与屏幕相关的信息
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        Info.density = dm.density; // 屏幕的像素比率，例如: 2.75
        Info.densityDpi = dm.densityDpi; // 屏幕的像素密度，例如: 480
        Info.widthPixels = dm.widthPixels; // 屏幕的像素宽度
        // The diagonal below is in inches: pixel diagonal divided by density times 160. For 1080
        // by 2340 at density 2.75, sqrt(1080² + 2340²) ≈ 2577.2, divided by 440 gives about 5.86.
        Info.heightPixels = dm.heightPixels; // 屏幕的像素高度
        // 屏幕的物理尺寸
        Info.screenSize = Math.sqrt(Math.pow(Info.widthPixels, 2d) + Math.pow(Info.heightPixels, 2d)) / (Info.density * 160);
        // 获取运营商号
        TelephonyManager telephonyManager = (TelephonyManager) Info.context.getSystemService(Context.TELEPHONY_SERVICE);
        // A CDMA phone with a ready SIM reports the registered network's operator; any other phone
        // with a ready SIM reports the SIM's operator; without a ready SIM the field is empty.
        if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA && // 如果是CDMA制式
                telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) { // 并准备就绪
            // 获取运营商号，例如: 46000（中国移动），46001（中国联通）
            Info.networkOperator = telephonyManager.getNetworkOperator();
        } else if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
            Info.networkOperator = telephonyManager.getSimOperator();
        } else {
            Info.networkOperator = "";
        }
        // 获取操作系统的语言（即语言 + 国家/地区），例如: zh-CN
        Locale locale;
        // From API 24 the first entry of the user's locale list is used. Language and country are
        // always joined with a hyphen, so a locale with no country, such as plain "en", yields
        // "en-".
        if (Build.VERSION.SDK_INT >= 24) {
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = Locale.getDefault();
        }
        Info.language = locale.getLanguage() + "-" + locale.getCountry();

        // 读取操作系统的UA，非可打印ASCII字符转义为\\uXXXX
        String ua;
        try {
            // If getDefaultUserAgent throws, the JVM's http.agent property is used instead; a null
            // from either source ends up as an empty userAgent because the loop below runs zero
            // times.
            ua = WebSettings.getDefaultUserAgent(Info.context);
        } catch (Exception ignore) {
            ua = System.getProperty("http.agent");
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0, length = ua == null ? 0 : ua.length(); i < length; i++) {
            char c = ua.charAt(i);
            if (c > 0x1F && c < 0x7F) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        Info.userAgent = sb.toString();
        // 获取设备的ICCID号
        if (Build.VERSION.SDK_INT < 26) {
            // ICCID is read only below API 26; from 26 on it is set to empty without a call, and
            // any exception thrown by the read, such as a missing permission, also gives empty.
            telephonyManager = (TelephonyManager) Info.context.getSystemService(Context.TELEPHONY_SERVICE);
            try {
                Info.iccid = telephonyManager.getSimSerialNumber();
            } catch (Exception ignore) {
                Info.iccid = "";
            }
        } else {
            Info.iccid = "";
        }
        // 获取设备的屏幕亮度
        int brightness;
        try {
            // A missing brightness setting gives 0 after the stack trace is printed.
            brightness = Settings.System.getInt(Info.context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException exception) {
            exception.printStackTrace();
            brightness = 0;
        }
        Info.brightness = brightness;
        // 获取设备的电池电量
        BatteryManager batteryManager = (BatteryManager) Info.context.getSystemService(Context.BATTERY_SERVICE);
        // BATTERY_PROPERTY_CAPACITY reports remaining charge as an integer percentage.
        Info.batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        // 获取设备的内网IP（IPv4）地址，取第一个非回环地址
        String ipv4 = "";
        ConnectivityManager connectivityManager = (ConnectivityManager) Info.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // The address scan runs only when the active network is connected and is mobile or Wi-Fi;
        // otherwise, or when no IPv4 address is found, localIp is an empty string.
        if (networkInfo != null && networkInfo.isConnected() && (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE || networkInfo.getType() == ConnectivityManager.TYPE_WIFI)) {
            try {
                for (Enumeration<NetworkInterface> networkInterfaceEnumeration = NetworkInterface.getNetworkInterfaces(); ipv4.isEmpty() && networkInterfaceEnumeration.hasMoreElements(); ) {
                    NetworkInterface networkInterface = networkInterfaceEnumeration.nextElement();
                    for (Enumeration<InetAddress> inetAddressEnumeration = networkInterface.getInetAddresses(); inetAddressEnumeration.hasMoreElements(); ) {
                        InetAddress inetAddress = inetAddressEnumeration.nextElement();
                        if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                            ipv4 = inetAddress.getHostAddress();
                            break;
                        }
                    }
                }
            } catch (SocketException exception) {
                exception.printStackTrace();
            }
        }
        Info.localIp = ipv4;
        // 后台线程写入ip[0]，此处等它结束后读取
        String[] ip = new String[1];
        Thread thread = new Thread(
                new IpFetcher(Info, ip)
        );
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException ignore) {
        }
        String ipv6 = ip[0];

        if (ipv6 != null && ipv6.contains("%")) {
            String address = ip[0].split("%")[0];
            if (address == null || !address.contains(":")) {
                address = "0.0.0.0";
            } else {
                String[] segments = address.split(":");
                // Splitting on ":" counts groups, and trailing empty groups are dropped by
                // String.split, so the compressed "fe80::1" gives three groups and is replaced; a
                // first group containing "fe" or "fc" is replaced even with eight groups.
                if ((segments.length != 6 && segments.length != 8) || segments[0].contains("fe") || segments[0].contains("fc")) {
                    address = "0.0.0.0";
                }
            }
            ipv6 = address;
        } else {
            ipv6 = "0.0.0.0";
        }
        Info.ipv6Address = ipv6;
        // 获取MAC地址
        String macStr = "";
        try {
            // Only the interface named wlan0 is read; the first one with a non-empty hardware
            // address wins, and when none exists or enumeration throws, macAddress is an empty
            // string.
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                if (!"wlan0".equalsIgnoreCase(networkInterface.getName())) continue;
                byte[] addr = networkInterface.getHardwareAddress();
                if (addr == null || addr.length == 0) continue;
                StringBuilder buf = new StringBuilder();
                for (byte b : addr) {
                    // %02X formats a negative byte as its unsigned value, so bytes 0xA4, 0x5E give
                    // "A4:5E:"; the trailing colon is then cut off.
                    buf.append(String.format("%02X", b));
                    buf.append(":");
                }
                macStr = buf.toString();
                if (macStr.length() > 0) {
                    macStr = macStr.substring(0, buf.length() - 1);
                }
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Info.macAddress = macStr;
        // 获取设备的联网类型
        int type;
        NetworkInfo activeNetwork = ((ConnectivityManager) Info.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Codes: no connected network 0, Wi-Fi 100, any other non-mobile type 0. Mobile subtypes
        // map to 1 for unknown, 2 for the GPRS, EDGE, CDMA, 1xRTT and iDEN group, 3 for the UMTS,
        // HSPA and EVDO group, 4 for LTE and 5 for NR.
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            type = 0;
        } else if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
            type = 100;
        } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
            String subtypeName = activeNetwork.getSubtypeName();
            switch (activeNetwork.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                    type = 1;
                    break;
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    type = 2;
                    break;
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    type = 3;
                    break;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    type = 4;
                    break;
                case TelephonyManager.NETWORK_TYPE_NR:
                    type = 5;
                    break;
                default:
                    type = 0;
                    // Subtypes not listed above fall back on the subtype name: "GSM" gives 2,
                    // "TD-SCDMA", "WCDMA" or "CDMA2000" give 3, and any other name keeps 0.
                    if (subtypeName.equalsIgnoreCase("GSM")) {
                        type = 2;
                    } else if (subtypeName.equalsIgnoreCase("TD-SCDMA") || subtypeName.equalsIgnoreCase("WCDMA") || subtypeName.equalsIgnoreCase("CDMA2000")) {
                        type = 3;
                    }
                    break;
            }
        } else {
            type = 0;
        }
        Info.networkType = type;
        // 获取SIM卡的移动国家代码（MCC）和移动网号（MNC），并据此判断运营商
        String networkOperator = ((TelephonyManager) Info.context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
        Info.simOperator = networkOperator;
        int operator;
        // The SIM operator code is matched against three fixed sets of codes, giving 3, 1 or 2;
        // anything else, including an empty or null operator, gives 99.
        if ("46001".equals(networkOperator) || "46006".equals(networkOperator) || "46009".equals(networkOperator)) {
            operator = 3;
        } else if ("46000".equals(networkOperator) || "46002".equals(networkOperator) || "46004".equals(networkOperator) || "46007".equals(networkOperator)) {
            operator = 1;
        } else if ("46003".equals(networkOperator) || "46005".equals(networkOperator) || "46011".equals(networkOperator)) {
            operator = 2;
        } else {
            operator = 99;
        }
        Info.carrier = operator;
        // 获取设备的WiFi BSSID
        WifiInfo wifiInfo = ((WifiManager) Info.context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        // A null WifiInfo gives an empty BSSID, but a null returned by getBSSID itself is stored
        // as null.
        String BSSID = wifiInfo == null ? "" : wifiInfo.getBSSID();
        Info.bssid = BSSID;
        // 获取设备的WiFi SSID
        wifiInfo = ((WifiManager) Info.context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        String SSID = wifiInfo == null ? "" : wifiInfo.getSSID();
        // When Wi-Fi reports "<unknown ssid>", the active network's extra info is used instead, or
        // an empty string if there is no active network.
        if ("<unknown ssid>".equalsIgnoreCase(SSID)) {
            NetworkInfo netInfo = ((ConnectivityManager) Info.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            SSID = netInfo == null ? "" : netInfo.getExtraInfo();
        }
        Info.ssid = SSID;
        // Cell fields are written only with fine location granted. CDMA yields base-station and
        // network ids, GSM yields cell id and area code, an exception zeroes both, and any other
        // case leaves cellId and areaId as they were.
        if (Info.context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // 获取设备的基站码和网络号
            CellLocation cellLocation = ((TelephonyManager) Info.context.getSystemService(Context.TELEPHONY_SERVICE)).getCellLocation();
            if (cellLocation instanceof CdmaCellLocation) {
                CdmaCellLocation cdmaCellLocation = (CdmaCellLocation) cellLocation;
                try {
                    Info.cellId = cdmaCellLocation.getBaseStationId();
                    Info.areaId = cdmaCellLocation.getNetworkId();
                } catch (Exception ignore) {
                    Info.cellId = 0;
                    Info.areaId = 0;
                }
            } else if (cellLocation instanceof GsmCellLocation) {
                GsmCellLocation gsmCellLocation = (GsmCellLocation) cellLocation;
                try {
                    Info.cellId = gsmCellLocation.getCid();
                    Info.areaId = gsmCellLocation.getLac();
                } catch (Exception ignore) {
                    Info.cellId = 0;
                    Info.areaId = 0;
                }
            }
        }
        // 读取设备的电话号码（结果未使用）
        if (Info.context.checkSelfPermission(Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED || Info.context.checkSelfPermission(Manifest.permission.READ_PHONE_NUMBERS) == PackageManager.PERMISSION_GRANTED || Info.context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            telephonyManager = (TelephonyManager) Info.context.getSystemService(Context.TELEPHONY_SERVICE);
            try {
                telephonyManager.getLine1Number();
            } catch (Exception ignore) {
            }
        }

        // Stores the Configuration orientation constant, such as ORIENTATION_PORTRAIT, as it
        // stands at init time; this method does not refresh it later.
        Info.orientation = Info.context.getResources().getConfiguration().orientation; // 屏幕的方向
        // 完成初始化
        setInitResult(true, 0, null);
    }

    /**
     * Answers synchronously on the calling thread without a network request; isSplash and the
     * placement are not used.
     */
    @Override
    public void dispatchFullScreenVideo(Activity activity, int isSplash, String supplierPlacement, final OnFullScreenAdListener listener) {
        if (listener != null)
            listener.onError(getSdkProviderType(), new ErrorMessage(2003, "供应商SDK未提供此类型广告"));
    }

    /**
     * Uses AdType.AD_REWARD for the request. rewardType is captured by the callbacks and only
     * reaches RewardVideoLoader once the response has been processed.
     */
    @Override
    public void dispatchRewardVideo(Activity activity, int rewardType, String supplierPlacement, final OnRewardVideoListener rewardVideoListener) {
        // 请求广告
        AdApi.getInstance().requestAdList(supplierPlacement, AdType.AD_REWARD, new ApiCallback() {
            @Override
            public void onSuccess(final String response) {
                // AdManager.process runs on a new thread instead of the AdApi callback thread;
                // only its String result is handed to the UI thread.
                new Thread() {
                    @Override
                    public void run() {
                        final String ad = AdManager.getInstance().process(response);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (rewardVideoListener != null){
                                    // onLoad fires before the loader exists, so it marks a fetched
                                    // and processed ad list, not a shown ad. The loader is still
                                    // constructed, with the listener passed through, when the
                                    // listener is null.
                                    rewardVideoListener.onLoad(getSdkProviderType());
                                }
                                new RewardVideoLoader(activity, rewardType, ad, rewardVideoListener);
                            }
                        });
                    }
                }.start();
            }

            @Override
            public void onFail(ErrorMessage errorMessage) {
                // A request failure skips the worker thread and the loader entirely; the
                // ErrorMessage from AdApi is forwarded unchanged.
                if (rewardVideoListener != null)
                    rewardVideoListener.onError(getSdkProviderType(), errorMessage);
            }
        });
    }

    /**
     * Same request, worker-thread and UI-thread path as the reward method, with AdType.AD_BANNER.
     * bannerSize goes to BannerAdLoader unchanged, and this loader takes the listener before the
     * ad string.
     */
    @Override
    public void dispatchBannerAd(Activity activity, int bannerSize, String supplierPlacement, final OnBannerAdListener bannerAdListener) {
        AdApi.getInstance().requestAdList(supplierPlacement, AdType.AD_BANNER, new ApiCallback() {
            @Override
            public void onSuccess(final String response) {
                new Thread() {
                    @Override
                    public void run() {
                        final String ad = AdManager.getInstance().process(response);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (bannerAdListener != null){
                                    bannerAdListener.onLoad(getSdkProviderType());
                                }
                                new BannerAdLoader(activity,bannerSize, bannerAdListener, ad);
                            }
                        });
                    }
                }.start();
            }

            @Override
            public void onFail(ErrorMessage errorMessage) {
                if (bannerAdListener != null)
                    bannerAdListener.onError(getSdkProviderType(), errorMessage);
            }
        });
    }

    /**
     * Same path as the other formats, with AdType.AD_SPLASH; container and screenOrientation are
     * passed to SplashAdLoader as given.
     */
    @Override
    public void dispatchSplashAd(Activity activity, ViewGroup container, int screenOrientation, String supplierPlacement, final OnSplashAdListener splashAdListener) {
        AdApi.getInstance().requestAdList(supplierPlacement, AdType.AD_SPLASH, new ApiCallback() {
            @Override
            public void onSuccess(final String response) {
                new Thread() {
                    @Override
                    public void run() {
                        final String ad = AdManager.getInstance().process(response);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The unbraced if guards only onLoad; SplashAdLoader is created
                                // whether or not a listener was supplied.
                                if (splashAdListener != null)
                                    splashAdListener.onLoad(getSdkProviderType());
                                new SplashAdLoader(activity, container, screenOrientation, splashAdListener, ad);
                            }
                        });
                    }
                }.start();
            }

            @Override
            public void onFail(ErrorMessage errorMessage) {
                if (splashAdListener != null)
                    splashAdListener.onError(getSdkProviderType(), errorMessage);
            }
        });

    }

    /**
     * Same path as the other formats, with AdType.AD_INTERSTITIAL; interstitialSize goes to
     * InterstitialAdLoader unchanged.
     */
    @Override
    public void dispatchInterstitialAd(Activity activity, int interstitialSize, String supplierPlacement, final OnInterstitialAdListener interstitialAdListener) {
        AdApi.getInstance().requestAdList(supplierPlacement, AdType.AD_INTERSTITIAL, new ApiCallback() {
            @Override
            public void onSuccess(final String response) {
                new Thread() {
                    @Override
                    public void run() {
                        final String ad = AdManager.getInstance().process(response);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (interstitialAdListener != null)
                                    interstitialAdListener.onLoad(getSdkProviderType());
                                new InterstitialAdLoader(activity,interstitialSize, interstitialAdListener, ad);
                            }
                        });
                    }
                }.start();
            }

            @Override
            public void onFail(ErrorMessage errorMessage) {
                if (interstitialAdListener != null)
                    interstitialAdListener.onError(getSdkProviderType(), errorMessage);
            }
        });

    }

    /**
     * Rejects the request at once on the calling thread; adCount, width, height and the placement
     * are not used.
     */
    @Override
    public void dispatchNativeExpressAd(Activity activity, int adCount, String supplierPlacement, int width, int height, OnNativeExpressAdListener nativeExpressAdListener) {
        if (nativeExpressAdListener != null) {
            nativeExpressAdListener.onError(getSdkProviderType(), new ErrorMessage(2003, "供应商SDK未提供此类型广告"));
        }
    }

    /**
     * Same immediate rejection as dispatchNativeExpressAd, with the same error code and message.
     */
    @Override
    public void dispatchNativeExpressDrawAd(Activity activity, int adCount, String supplierPlacement, int width, int height, OnNativeExpressDrawAdListener nativeExpressDrawAdListener) {
        if (nativeExpressDrawAdListener != null) {
            nativeExpressDrawAdListener.onError(getSdkProviderType(), new ErrorMessage(2003, "供应商SDK未提供此类型广告"));
        }
    }

    /**
     * Does nothing, since this provider never hands out native ad objects to render.
     */
    @Override
    public void dispatchNativeExpressAdRender(Object ad) {

    }

    /**
     * Annotation type used as a holder for int constants; the chosen constant is the second
     * argument to AdApi.requestAdList.
     */
    public @interface AdType {
        int AD_REWARD = 1;
        int AD_SPLASH = 3;
        int AD_INTERSTITIAL = 3;
        int AD_BANNER = 3;
    }

}
