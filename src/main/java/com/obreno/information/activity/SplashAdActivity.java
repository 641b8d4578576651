/*
 * Launch screen that holds the ad back until the user has agreed to the privacy terms, then routes
 * onward. onCreate checks the stored consent flag: without it the privacy dialog is shown and the
 * ad waits for agreement, and with it the ad is requested at once. The ad SDK draws into the
 * container view, and a close or an error both lead to jumpToMain, which picks the next screen
 * from the stored account and finishes this activity.
 */
package com.obreno.information.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.lantafen.common.base.BaseApplication;
import com.lantafen.common.util.SPUtils;
import com.pelmebex.wakeupsdk.ManGoSDK;
import com.pelmebex.wakeupsdk.open.error.ErrorMessage;
import com.pelmebex.wakeupsdk.open.listener.OnSplashAdListener;
import com.pelmebex.wakeupsdk.provider.SdkProviderType;
import com.obreno.information.MainActivity;
import com.obreno.information.R;
import com.obreno.information.data.Account;
import com.obreno.information.data.AccountManager;
import com.obreno.information.gdpr.PrivacyDialog;
import com.obreno.information.gdpr.PrivacyListener;

/**
 * 开屏广告
 */
public class SplashAdActivity extends Activity {
    private static final String TAG = SplashAdActivity.class.getSimpleName();
    private FrameLayout container;
    private PrivacyDialog privacyDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window wm = getWindow();
        // Lets the layout extend under the status bar, with stable insets, so the ad can use the
        // full screen height.
        wm.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setContentView(R.layout.activity_splash_ad);
        // Must be looked up before requestAd, which hands this view to the ad SDK as the place to
        // render.
        container = findViewById(R.id.container);

        if (!SPUtils.getGDPR()) {
            showGDPR();
        } else {
            requestAd();
        }
    }

    private void showGDPR() {
        // Exiting the dialog finishes the activity with no ad and no next screen.
        privacyDialog = new PrivacyDialog(this);
        privacyDialog.setButtonListener(new PrivacyListener() {
            @Override
            public void onExitListener() {
                finish();
            }
            @Override
            public void onAgreeListener() {
                //标记同意
                SPUtils.setGDPR(true);
                // The flag is saved before the ad request, so the next launch takes the else
                // branch in onCreate and skips the dialog.
                BaseApplication.getInstance().reInitPrivacySDK();
                requestAd();
            }
        });
        privacyDialog.show();
    }

    private void requestAd() {
        // Shows the splash ad inside container with a fixed placement string; only onClose and
        // onError move the flow on, so the screen stays until one of them fires.
        ManGoSDK.getInstance().splashAdTwice(this, container, "10521", new OnSplashAdListener() {
            @Override
            public void onLoad(SdkProviderType sdkProviderType) {

            }

            @Override
            public void onShow(SdkProviderType sdkProviderType, int i) {
            }

            @Override
            public void onClick(SdkProviderType sdkProviderType, int i) {

            }

            @Override
            public void onDownloadFinished(SdkProviderType sdkProviderType, int i) {

            }

            @Override
            public void onInstallFinished(SdkProviderType sdkProviderType, int i) {

            }

            @Override
            public void onLeftApplication(SdkProviderType sdkProviderType, int i) {

            }

            @Override
            public void onClose(SdkProviderType sdkProviderType) {
                jumpToMain();
            }

            @Override
            public void onError(SdkProviderType sdkProviderType, ErrorMessage errorMessage) {
               jumpToMain();
            }
        });
    }

    private void jumpToMain() {
        // An account counts as logged in only when it has a user id; a null account or a null
        // userId both lead to the login screen.
        Account account = AccountManager.get(this);
        if (account != null && account.userId != null) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
