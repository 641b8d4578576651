package wakeup.sdk.ad.base;

import android.util.SparseArray;

import com.pelmebex.wakeupsdk.provider.BaseSdkProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import wakeup.sdk.ad.model.config.placement.AdPlacement;

/**
 * The SDK's shared state.
 */
public class SdkConfig {
    /**
     * Registered providers, keyed by their SdkProviderType id.
     */
    public static final SparseArray<BaseSdkProvider> providers = new SparseArray<>();
    /**
     * The ads of each placement id, as the applied config lists them.
     */
    public static final Map<String, List<AdPlacement>> placements = new HashMap<>();
    public static String appId;
    public static String appKey;
    /**
     * Signs the ad list requests; the applied config gives it.
     */
    public static String appSecret;
    /**
     * True once a config is applied and every provider it names has reported its init.
     */
    public static boolean initialized;

    // The app's own details, sent with the ad list requests.
    public static String oaId;
    public static String packageName;
    public static String versionName;
    public static int versionCode;
    public static String appName;

    /**
     * Size of the banner close icon in fifths of its layout size.
     */
    public static float closeScale = 5;
}
