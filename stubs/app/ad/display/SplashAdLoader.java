/*
 * Stands in for the Mango ad network's own SDK part, which can't be had: its splash ad
 * renderer. An answer with code 0 shows a plain placeholder in the container, reports that it
 * showed and, SPLASH_MS later, that it closed; any other code is reported as the error.
 */
package app.ad.display;

import android.app.Activity;
import android.view.ViewGroup;

import com.pelmebex.wakeupsdk.open.error.ErrorMessage;
import com.pelmebex.wakeupsdk.open.listener.OnSplashAdListener;
import com.pelmebex.wakeupsdk.provider.SdkProviderType;

import org.json.JSONObject;

import standin.AdStandIn;

public class SplashAdLoader {
    public SplashAdLoader(Activity activity, ViewGroup container, final int sdkId, final OnSplashAdListener listener, String json) {
        JSONObject answer;
        try {
            answer = new JSONObject(json);
        } catch (Exception e) {
            listener.onError(SdkProviderType.MANGO, new ErrorMessage(2001, e.toString()));
            return;
        }
        if (answer.optInt("code", -1) != 0) {
            listener.onError(SdkProviderType.MANGO, new ErrorMessage(answer.optInt("code", -1), answer.optString("msg")));
            return;
        }
        container.addView(AdStandIn.placeholder(activity, "Mango"));
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                listener.onShow(SdkProviderType.MANGO, sdkId);
            }
        });
        AdStandIn.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onClose(SdkProviderType.MANGO);
            }
        }, AdStandIn.SPLASH_MS);
    }
}
