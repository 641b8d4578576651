/*
 * Stands in for the Mango ad network's own SDK part, which can't be had: its interstitial
 * ad renderer, under the name MangoProvider uses; see app.ad.display.InterstitialAdLoader.
 */
package core.ads.sdk.ui.loader;

import android.app.Activity;

import com.pelmebex.wakeupsdk.open.listener.OnInterstitialAdListener;

public class InterstitialAdLoader extends app.ad.display.InterstitialAdLoader {
    public InterstitialAdLoader(Activity activity, int sdkId, OnInterstitialAdListener listener, String json) {
        super(activity, sdkId, listener, json);
    }
}
