/*
 * Copies one URL into a local file on an executor thread, then posts a DownloadSuccessNotifier or
 * a DownloadFailureNotifier to the client's handler. This way the callback runs on the handler's
 * thread rather than on the worker.
 */
package wakeup.api.http;

import wakeup.sdk.core.api.callback.DownloadCallback;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 文件下载runnable类
 */
public class DownloadTask implements Runnable {

    public final HttpClient client;
    public final String url;
    public final String path;
    public final DownloadCallback callback;

    public DownloadTask(HttpClient client, String url, String path, DownloadCallback callback) {
        this.client = client;
        this.url = url;
        this.path = path;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            // Try-with-resources closes both streams, and the finally block disconnects even on
            // error. Success is posted only after the file is closed. An HTTP error status makes
            // getInputStream throw, which takes the failure path.
            try (InputStream in = conn.getInputStream(); FileOutputStream fos = new FileOutputStream(path)) {
                int len;
                byte[] buf = new byte[1024];
                while ((len = in.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                    // The file is flushed after each chunk of up to 1024 bytes.
                    fos.flush();
                }
            } finally {
                conn.disconnect();
            }
            client.handler.post(new DownloadSuccessNotifier(this));
        }catch (Exception e) {
            client.handler.post(new DownloadFailureNotifier(this, e));
        }
    }

}
