package com.lantafen.common.base;

import android.app.Application;

import com.lantafen.common.util.SPUtils;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The app's Application and its process-wide context. SDKs that need the user's consent are only
 * started once SPUtils holds it.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    /**
     * Set in onCreate, so it is non-null for every activity, service and receiver of the process.
     */
    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The layouts' SmartRefreshLayouts declare no header or footer: every one gets these.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new MaterialHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new BallPulseFooter(context));
        // Consent given on an earlier start: start the SDKs now. Otherwise the privacy dialog calls
        // reInitPrivacySDK once the user accepts.
        if (SPUtils.getGDPR()) {
            reInitPrivacySDK();
        }
    }

    /**
     * Starts what waits for consent. Called after SPUtils.setGDPR(true).
     */
    public void reInitPrivacySDK() {
        initAdSdk();
    }

    /**
     * Starts the ad SDK with the app's id and key at the ad server (strings_ad.xml). The ad server
     * is answered at the backend's address, so the SDK is pointed there first.
     */
    private void initAdSdk() {
        wakeup.api.http.HttpClient.serverUrl = com.obreno.information.net.NetApi.baseUrl();
        com.pelmebex.wakeupsdk.ManGoSDK.getInstance().init(this,
                getString(com.obreno.information.R.string.mango_app_id),
                getString(com.obreno.information.R.string.mango_app_key),
                new com.pelmebex.wakeupsdk.open.listener.OnInitListener() {
                    @Override
                    public void onSuccess() {
                        android.util.Log.i("BaseApplication", "ad SDK ready");
                    }

                    @Override
                    public void onFail(com.pelmebex.wakeupsdk.open.error.ErrorMessage errorMessage) {
                        android.util.Log.e("BaseApplication", "ad SDK init failed: " + errorMessage);
                    }
                });
    }
}
