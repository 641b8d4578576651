package wakeup.sdk.core.api.callback;

/**
 * The end of one file download: the saved file's path, or the failure's text.
 */
public interface DownloadCallback {
    void onSuccess(String path);

    void onFail(String message);
}
