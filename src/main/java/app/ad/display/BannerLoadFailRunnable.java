/*
 * Runs on the UI thread after image loading throws, and reports error 1010 to the banner listener
 * held by the load thread, if one is set.
 */
package app.ad.display;

import com.pelmebex.wakeupsdk.open.error.ErrorMessage;
import com.pelmebex.wakeupsdk.provider.SdkProviderType;

public class BannerLoadFailRunnable implements Runnable {

    public final BannerImageLoadThread loadThread;

    public BannerLoadFailRunnable(BannerImageLoadThread loadThread) {
        this.loadThread = loadThread;
    }

    @Override
    public void run() {
        if (loadThread.listener != null) {
            loadThread.listener.onError(SdkProviderType.MANGO, new ErrorMessage(1010, "Banner素材加载失败"));
        }
    }
}
