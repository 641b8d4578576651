/*
 * Base network client. It runs GET, POST and file-download work on the shared TaskExecutor pool
 * and hands results back through handler. getSync blocks the caller and returns the body directly.
 * getAsync and postAsync, which request forwards to, run on the pool and post their callbacks to
 * handler. download builds a cache-directory path and runs a DownloadTask. Subclasses such as
 * AdApi inherit handler and postAsync.
 */
package wakeup.api.http;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import wakeup.sdk.core.util.TaskExecutor;
import wakeup.sdk.core.api.callback.ApiCallback;
import wakeup.sdk.core.api.callback.DownloadCallback;

import com.pelmebex.wakeupsdk.open.error.ErrorMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * 网路请求类
 */
public class HttpClient {

    /**
     * new Handler() binds to the Looper of the thread that constructs the client, so every posted
     * callback runs on that thread. Constructing the client on a thread with no Looper throws.
     */
    public final Handler handler = new Handler();

    /**
     * Base address of the ad server that the request paths are appended to; the app sets it from
     * its settings before init.
     */
    public static String serverUrl = "https://api.adserver.example/";

    /**
     * 同步的get请求
     *
     * @param url 待请求url
     * @param params 参数（未使用）
     *
     * @return result
     */
    public String getSync(String url, Map<String, Object> params) {
        InputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;
        HttpURLConnection httpConnection = null;

        String result = null;

        // A trailing "&" is dropped, so "a?x=1&" becomes "a?x=1".
        if (url.endsWith("&")) {
            url = url.substring(0, url.length() - 1);
        }
        try {
            httpConnection = (HttpURLConnection) new URL(url).openConnection();
            httpConnection.setRequestMethod("GET");
            httpConnection.setRequestProperty("accept", "*/*");
            httpConnection.setRequestProperty("connection", "Keep-Alive");
            // 单位ms
            httpConnection.setConnectTimeout(5 * 1000);

            // The body is read only for status 200. Any other status leaves result null, so
            // callers must handle a null return.
            if (httpConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                inputStream = httpConnection.getInputStream();
                outputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[128];
                int length;
                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }
                outputStream.flush();
                // The bytes are decoded with the platform's default charset.
                result = outputStream.toString();
            }

        } catch (IOException ignored) {

        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (httpConnection != null) {
                httpConnection.disconnect();
            }
        }

        return result;
    }

    /**
     * 异步的get请求
     *
     * @param url    待请求url
     * @param params 参数（未使用）
     * @param callback     回调监听器
     */
    public void getAsync(final String url, final Map<String, Object> params,
                         final ApiCallback callback) {
        // The URL is copied into realUrl because the captured parameter is final. For status 200
        // the callback gets onSuccess, and for an IOException it gets onFail with code 2000, both
        // posted to handler. For any other status neither method is called.
        final Runnable task = new Runnable() {
            @Override
            public void run() {
                InputStream inputStream = null;
                ByteArrayOutputStream outputStream = null;
                HttpURLConnection httpConnection = null;

                String realUrl = url;
                if (realUrl.endsWith("&")) {
                    realUrl = realUrl.substring(0, realUrl.length() - 1);
                }
                try {
                    httpConnection = (HttpURLConnection) new URL(realUrl).openConnection();
                    httpConnection.setRequestMethod("GET");
                    httpConnection.setRequestProperty("accept", "*/*");
                    httpConnection.setRequestProperty("connection", "Keep-Alive");
                    // 单位ms
                    httpConnection.setConnectTimeout(5 * 1000);

                    if (httpConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        inputStream = httpConnection.getInputStream();
                        outputStream = new ByteArrayOutputStream();
                        byte[] buffer = new byte[128];
                        int length;
                        while ((length = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, length);
                        }
                        outputStream.flush();
                        if (callback != null) {
                            // The text is taken into a final local, because the posted Runnable
                            // runs later on the handler's thread.
                            final String result = outputStream.toString();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSuccess(result);
                                }
                            });
                        }
                    }

                } catch (final IOException e) {
                    if (callback != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFail(new ErrorMessage(2000, e.toString()));
                            }
                        });
                    }
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (httpConnection != null) {
                        httpConnection.disconnect();
                    }
                }
            }
        };

        TaskExecutor.getInstance().executor.execute(task);
    }

    /**
     * 异步的post请求
     *
     * @param urlPath      url后缀
     * @param data         参数
     * @param apiCallback 回调监听器
     */
    public void postAsync(String urlPath, String data, final ApiCallback apiCallback) {
        // serverUrl plus urlPath gives the full address, and the body is always sent as UTF-8
        // JSON.
        String urlStr = serverUrl + urlPath;
        PostTask postTask = new PostTask(this, urlStr, "application/json;charset=utf-8", data,
                apiCallback);
        TaskExecutor.getInstance().executor.execute(postTask);
    }

    /**
     * Sends data to the ad server path (after the base address) as postAsync does, e.g. the
     * config fetch "api/ad/config?appId=...", and reports the answer to callback on the handler.
     */
    public void request(String urlPath, String data, final ApiCallback callback) {
        postAsync(urlPath, data, callback);
    }

    /**
     * 下载图片
     *
     * @param context     Context
     * @param url         url
     * @param destination 文件名
     * @param callback    DownloadCallback
     */
    public void download(Context context, final String url, String destination,
                         final DownloadCallback callback) {
        // The file goes into the app's cache directory under destination.
        final String path = context.getCacheDir().getPath() + "/" + destination;
        Log.i("DemoAdSDK", "下载：" + url + " - " + path);
        // Toast needs a Looper thread, so download must be called from one, such as the main
        // thread.
        Toast.makeText(context, "已开始下载", Toast.LENGTH_SHORT).show();
        DownloadTask task = new DownloadTask(this, url, path, callback);
        TaskExecutor.getInstance().executor.execute(task);
    }

}
