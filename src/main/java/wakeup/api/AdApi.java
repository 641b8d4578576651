/*
 * Builds the JSON ad-list request for one placement and posts it through the inherited postAsync
 * to the server's "api/ad/list" path. The body holds SDK settings, app details and many device and
 * network values, and the query carries an MD5 token. The answer or a network failure reaches the
 * callback through the client's handler. One shared instance is created lazily by getInstance, and
 * getClient returns that same object typed as the base client. If building the body throws,
 * nothing is sent and the callback gets error 2002 instead.
 */
package wakeup.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import wakeup.base.common.util.AdReporter;
import wakeup.sdk.ad.base.SdkConfig;
import wakeup.sdk.core.util.DeviceInfo;
import wakeup.sdk.core.api.callback.ApiCallback;
import wakeup.api.http.HttpClient;

import com.pelmebex.wakeupsdk.open.error.ErrorMessage;
import com.pelmebex.wakeupsdk.utils.TaobaoUtils;

import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdApi extends HttpClient {

    /**
     * The shared client is volatile so that a thread passing the unlocked null check in
     * getInstance sees a fully constructed object.
     */
    public static volatile AdApi instance;

    /**
     * Uses double-checked locking. The unlocked check skips the lock once the instance exists, and
     * the second check inside the lock stops two threads racing on the first call from each
     * creating one. The first call also decides which thread the inherited handler is bound to.
     */
    public static AdApi getInstance() {
        if (instance == null) {
            synchronized (AdApi.class) {
                if (instance == null) {
                    instance = new AdApi();
                }
            }
        }

        return instance;
    }

    /**
     * The client that sends the SDK's own requests, such as the config fetch in init.
     */
    public static HttpClient getClient() {
        return getInstance();
    }

    /**
     * Asks for one ad for posId, with adType copied into the body unchanged. Only the body is
     * built on the caller's thread; the network work runs on the executor pool.
     */
    public void requestAdList(String posId, int adType, final ApiCallback callback) {
        try {
            long timeStamp = System.currentTimeMillis();
            // The token is the lowercase MD5 hex of appId, appSecret and timestamp joined in that
            // order, so the server can recompute it. For example, appId "a1", secret "s" and time
            // 12345 hash the string "a1s12345".
            String apiToken = AdReporter.md5(SdkConfig.appId + SdkConfig.appSecret + timeStamp).toLowerCase();
            String urlArg = "?appId=" + SdkConfig.appId + "&timeStamp=" + timeStamp + "&apiToken=" + apiToken;

            JSONObject body = new JSONObject();
            body.put("sdkVersion", "1.0.12");
            body.put("protocolVersion", "1.0");
            body.put("adType", adType);

            JSONObject appInfo = new JSONObject();
            appInfo.put("appId", SdkConfig.appId);
            appInfo.put("name", SdkConfig.appName);
            appInfo.put("packageName", SdkConfig.packageName);
            appInfo.put("version", SdkConfig.versionName);
            appInfo.put("versionCode", SdkConfig.versionCode);
            body.put("appInfo", appInfo);

            JSONArray impInfoArr = new JSONArray();
            // The single impression entry always asks for one ad at a fixed 1280x1920 size,
            // whatever the real screen size is.
            JSONObject impInfo = new JSONObject();
            impInfo.put("adNum", 1);
            impInfo.put("posId", posId);
            impInfo.put("width", 1280);
            impInfo.put("height", 1920);
            impInfoArr.put(impInfo);

            body.put("impInfo", impInfoArr);

            JSONObject deviceInfo = new JSONObject();
            DeviceInfo info = DeviceInfo.getInstance();

            // 取OAID：SDK初始化时有传入就用传入的OAID，没有的话用androidId，androidId为空则生成随机UUID，并保存下来
            String oaid;
            // A fallback value is written under "OA_ID" on every call that lacks a passed OAID.
            // This method never reads that key back, so when androidId is empty each call gets a
            // fresh random UUID.
            if (TextUtils.isEmpty(SdkConfig.oaId)) {
                // SDK初始化没有传入OAID，用androidId或随机UUID
                if (TextUtils.isEmpty(info.androidId)) {
                    oaid = UUID.randomUUID().toString();
                }else{
                   oaid = info.androidId;
                }
                SharedPreferences preferences = info.context.getSharedPreferences("ManGo", Context.MODE_PRIVATE);
                // apply() writes the preference in the background, so building the request does
                // not wait on storage.
                preferences.edit().putString("OA_ID", oaid).apply();
            } else {
                // 使用传入的OAID
                oaid = SdkConfig.oaId;
            }
            deviceInfo.put("oaid", oaid);

            String imei = DeviceInfo.getInstance().getImei();
            deviceInfo.put("imei", imei);
            deviceInfo.put("imeiMd5", AdReporter.md5(imei));
            deviceInfo.put("osType", 1);
            // The same release string is sent both as "osv" and as "romVersion".
            String version = android.os.Build.VERSION.RELEASE;
            deviceInfo.put("osv", version);
            deviceInfo.put("osc", android.os.Build.VERSION.SDK_INT);
            deviceInfo.put("screenType", DeviceInfo.getInstance().screenType);
            deviceInfo.put("dpi", DeviceInfo.getInstance().dpi);
            deviceInfo.put("dip", DeviceInfo.getInstance().dip);
            deviceInfo.put("serialno", DeviceInfo.getInstance().serialNo);
            deviceInfo.put("manufacture", android.os.Build.MANUFACTURER);
            deviceInfo.put("model", android.os.Build.MODEL);
            deviceInfo.put("brand", android.os.Build.BRAND);
            deviceInfo.put("deviceType", 1);
            deviceInfo.put("screenSize", DeviceInfo.getInstance().screenSize);
            deviceInfo.put("imsi", DeviceInfo.getInstance().imsi);
            deviceInfo.put("language", DeviceInfo.getInstance().language);
            deviceInfo.put("appPackageName", DeviceInfo.getInstance().getAppPackageName());
            deviceInfo.put("screenWidth", DeviceInfo.getInstance().screenWidth);
            deviceInfo.put("screenHeight", DeviceInfo.getInstance().screenHeight);
            deviceInfo.put("androidId", DeviceInfo.getInstance().androidId);
            deviceInfo.put("androidIdMd5", AdReporter.md5(DeviceInfo.getInstance().androidId));
            deviceInfo.put("incremental", DeviceInfo.getInstance().incremental);
            deviceInfo.put("iccid", DeviceInfo.getInstance().iccid);
            deviceInfo.put("screenBrightness", DeviceInfo.getInstance().screenBrightness);
            deviceInfo.put("angle", 0);
            deviceInfo.put("hardware", android.os.Build.HARDWARE);
            deviceInfo.put("battery", DeviceInfo.getInstance().battery);
            deviceInfo.put("appStoreVersion", DeviceInfo.getInstance().appStoreVersion);
            deviceInfo.put("romVersion", version);
            deviceInfo.put("bootMark", TaobaoUtils.nGetBoot());
            deviceInfo.put("updateMark", TaobaoUtils.nGetUpdate());
            body.put("deviceInfo", deviceInfo);

            JSONObject networkInfoObj = new JSONObject();
            networkInfoObj.put("ip", DeviceInfo.getInstance().ip);
            networkInfoObj.put("ip6", DeviceInfo.getInstance().ip6);
            networkInfoObj.put("mac", DeviceInfo.getInstance().mac);
            networkInfoObj.put("macMd5", AdReporter.md5(DeviceInfo.getInstance().mac));
            networkInfoObj.put("connectionType", DeviceInfo.getInstance().connectionType);
            networkInfoObj.put("operatorType", DeviceInfo.getInstance().operatorType);
            networkInfoObj.put("mno", DeviceInfo.getInstance().mno);
            networkInfoObj.put("bssid", DeviceInfo.getInstance().bssid);
            networkInfoObj.put("ssid", DeviceInfo.getInstance().ssid);
            networkInfoObj.put("infoLA", DeviceInfo.getInstance().infoLA);
            networkInfoObj.put("infoCI", DeviceInfo.getInstance().infoCI);
            networkInfoObj.put("userAgent", DeviceInfo.getInstance().incremental);
            networkInfoObj.put("reffer", "");
            body.put("networkInfo", networkInfoObj);

            JSONObject geoInfoObj = new JSONObject();
            // Location is not read: the coordinates are always zero and the address is empty.
            geoInfoObj.put("coordinateType", 1);
            geoInfoObj.put("latitude", 0);
            geoInfoObj.put("longitude", 0);
            geoInfoObj.put("address", "");
            body.put("geoInfo", geoInfoObj);

            // postAsync puts serverUrl in front, so the final address is serverUrl +
            // "api/ad/list?appId=...&timeStamp=...&apiToken=...".
            postAsync("api/ad/list" + urlArg, body.toString(), callback);
        } catch (Exception e) {
            // This catch only covers failures while building the body. It reports them at once on
            // the caller's thread as 2002, while network failures arrive later through the handler
            // as 2000.
            Log.e("DemoAdSDK", "数据出错：" + e);
            callback.onFail(new ErrorMessage(2002, "内部参数错误"));
        }
    }

}
