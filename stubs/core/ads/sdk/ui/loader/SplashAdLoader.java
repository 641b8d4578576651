/*
 * Stands in for the Mango ad network's own SDK part, which can't be had: its splash ad
 * renderer, under the name MangoProvider uses; see app.ad.display.SplashAdLoader.
 */
package core.ads.sdk.ui.loader;

import android.app.Activity;
import android.view.ViewGroup;

import com.pelmebex.wakeupsdk.open.listener.OnSplashAdListener;

public class SplashAdLoader extends app.ad.display.SplashAdLoader {
    public SplashAdLoader(Activity activity, ViewGroup container, int sdkId, OnSplashAdListener listener, String json) {
        super(activity, container, sdkId, listener, json);
    }
}
