/*
 * Handles the result of an APK download started from an interstitial ad. On failure it shows a
 * short toast. On success it reports the finished download, starts installing the file at
 * filePath, reports the install start and calls the listener's onDownloadFinished with sdkId.
 */
package app.ad.display;

import android.app.Activity;
import android.widget.Toast;

import app.ad.core.download.callback.DownloadCallback;
import app.ad.core.manager.UploadManager;
import app.base.util.common.AdReporter;

import com.pelmebex.wakeupsdk.R;
import com.pelmebex.wakeupsdk.open.listener.OnInterstitialAdListener;
import com.pelmebex.wakeupsdk.provider.SdkProviderType;

public class InterstitialDownloadCallback implements DownloadCallback {

    public final Activity activity;
    public final OnInterstitialAdListener listener;
    public final int sdkId;

    public InterstitialDownloadCallback(InterstitialAdLoader loader, Activity activity, OnInterstitialAdListener listener, int sdkId) {
        this.activity = activity;
        this.listener = listener;
        this.sdkId = sdkId;
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(activity, activity.getString(R.string.textDownloadFail), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String filePath) {
        UploadManager.getInstance().reportDownloadFinish();
        AdReporter.installApk(activity, filePath);
        UploadManager.getInstance().reportInstallStart();
        if (listener != null) {
            listener.onDownloadFinished(SdkProviderType.MANGO, sdkId);
        }
    }
}
