package app.ad.core.download.callback;

/**
 * The end of an ad's APK download, with the failure reported as onFailure.
 */
public interface DownloadCallback extends wakeup.sdk.core.api.callback.DownloadCallback {
    void onFailure(String message);

    @Override
    default void onFail(String message) {
        onFailure(message);
    }
}
