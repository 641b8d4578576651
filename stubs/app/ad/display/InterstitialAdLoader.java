/*
 * Stands in for the Mango ad network's own SDK part, which can't be had: its interstitial
 * ad renderer, which answers no fill.
 */
package app.ad.display;

import android.app.Activity;

import com.pelmebex.wakeupsdk.open.error.ErrorMessage;
import com.pelmebex.wakeupsdk.open.listener.OnInterstitialAdListener;
import com.pelmebex.wakeupsdk.provider.SdkProviderType;

import standin.AdStandIn;

public class InterstitialAdLoader {
    public InterstitialAdLoader(Activity activity, int sdkId, final OnInterstitialAdListener listener, String json) {
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(SdkProviderType.MANGO, new ErrorMessage(AdStandIn.NO_FILL, AdStandIn.NO_FILL_TEXT));
            }
        });
    }
}
