/*
 * Receives the reply to the configuration request started by AdManager.init. A successful reply is
 * always written to shared preferences under "Config" for the next init. needReq carries whether
 * init found no cached config: only then is the reply applied through ConfigApplier and a failure
 * passed to the listener.
 */
package wakeup.ad.dispatch;

import android.content.Context;
import android.content.SharedPreferences;

import app.ad.display.ConfigApplier;

import wakeup.sdk.ad.api.callback.ApiCallback;

import com.pelmebex.wakeupsdk.open.error.ErrorMessage;
import com.pelmebex.wakeupsdk.open.listener.OnInitListener;

public class InitConfigCallback implements ApiCallback {
    public final SharedPreferences prefs;
    /**
     * True when init had no cached config to apply. Example: with a cache, init applies it and
     * passes false, so the fresh reply is only stored and any failure stays silent.
     */
    public final boolean needReq;
    public final Context context;
    public final OnInitListener listener;

    public InitConfigCallback(AdManager manager, SharedPreferences prefs, boolean needReq, Context context, OnInitListener listener) {
        this.prefs = prefs;
        this.needReq = needReq;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onFail(ErrorMessage errorMessage) {
        if (needReq && listener != null) {
            listener.onFail(errorMessage);
        }
    }

    @Override
    public void onSuccess(final String config) {
        // Storing comes first, whatever needReq is, so the next init can start from this reply.
        prefs.edit().putString("Config", config).apply();
        if (needReq) {
            // The same listener is handed over that init received, so the caller hears of the
            // result through ConfigApplier.
            new ConfigApplier(context, config, listener);
        }
    }
}
