package app.base.util.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.pelmebex.wakeupsdk.provider.SdkProviderType;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The SDK's helpers: digests, ad event reports, APK install, star rows and logging. The
 * AdReporter and SdkUtils classes of the other packages extend this one, so they share its static
 * methods.
 * The event reports have no report server to go to, so they only log.
 */
public class AdReporter {

    /**
     * MD5 of the UTF-8 text as 32 hex digits; "" for null or empty text.
     */
    public static String md5(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, hash));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String digest(String text) {
        return md5(text);
    }

    /**
     * An ad event: 1 show, 2 click, 4 download finished, 6 install finished, 8 play finished,
     * 9 left the app.
     */
    public static void reportAdEvent(SdkProviderType type, int sdkId, int event) {
        log("ManGoWakeUpSDK", "event " + event + " " + type.getName() + " " + sdkId);
    }

    public static void reportRequest(int providerId, int sdkId) {
        log("ManGoWakeUpSDK", "request " + providerId + " " + sdkId);
    }

    public static void reportSuccess(int providerId, int sdkId) {
        log("ManGoWakeUpSDK", "success " + providerId + " " + sdkId);
    }

    public static void reportFailure(int providerId, int sdkId, int type, String message) {
        log("ManGoWakeUpSDK", "failure " + providerId + " " + sdkId + " " + type + " " + message);
    }

    /**
     * Opens the system installer on a downloaded APK.
     */
    public static void installApk(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            logMessage("安装失败：" + e);
        }
    }

    /**
     * Fills layout with one star view (inflated from layoutRes) per star.
     */
    public static void showStars(LinearLayout layout, int layoutRes, int stars) {
        layout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(layout.getContext());
        for (int i = 0; i < stars; i++) {
            inflater.inflate(layoutRes, layout, true);
        }
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logMessage(String message) {
        Log.e("DemoAdSdk", message);
    }
}
