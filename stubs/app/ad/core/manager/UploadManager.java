/*
 * Stands in for the Mango ad network's own SDK part, which can't be had: the tracking
 * reports of the shown ad (show, click, deep link, download, install); nothing is sent.
 */
package app.ad.core.manager;

public class UploadManager {
    private static final UploadManager INSTANCE = new UploadManager();

    public static UploadManager getInstance() {
        return INSTANCE;
    }

    public void setAdId(String adId) {
    }

    public void reportShow() {
    }

    public void reportClick(float downX, float downY, float upX, float upY,
                            float downRawX, float downRawY, float upRawX, float upRawY) {
    }

    public void reportDeepLinkOpened() {
    }

    public void reportDownloadStart() {
    }

    public void reportDownloadFinish() {
    }

    public void reportInstallStart() {
    }
}
