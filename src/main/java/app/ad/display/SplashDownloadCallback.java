/*
 * Receives the result of an APK download started from a splash ad. Failure shows a short toast.
 * Success reports the finished download, starts installing the file, reports the install start and
 * calls the splash listener's onDownloadFinished with sdkId.
 */
package app.ad.display;

import android.content.Context;
import android.widget.Toast;

import app.ad.core.download.callback.DownloadCallback;
import app.ad.core.manager.UploadManager;
import app.base.util.common.AdReporter;

import com.pelmebex.wakeupsdk.R;
import com.pelmebex.wakeupsdk.open.listener.OnSplashAdListener;
import com.pelmebex.wakeupsdk.provider.SdkProviderType;

public class SplashDownloadCallback implements DownloadCallback {

    public final Context context;
    public final OnSplashAdListener listener;
    public final int sdkId;

    public SplashDownloadCallback(SplashAdLoader loader, Context context, OnSplashAdListener listener, int sdkId) {
        this.context = context;
        this.listener = listener;
        this.sdkId = sdkId;
    }

    @Override
    public void onFailure(String message) {
        // Failure shows a toast built from the context's textDownloadFail string and sends nothing
        // to the listener.
        Toast.makeText(context, context.getString(R.string.textDownloadFail), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String filePath) {
        // The install is started between the download-finish and install-start reports, so
        // UploadManager receives them in that order.
        UploadManager.getInstance().reportDownloadFinish();
        AdReporter.installApk(context, filePath);
        UploadManager.getInstance().reportInstallStart();
        if (listener != null) {
            listener.onDownloadFinished(SdkProviderType.MANGO, sdkId);
        }
    }
}
