/*
 * Sends one POST with a string body to a full URL on an executor thread and reports the outcome on
 * client.handler. Status 200 gives onSuccess with the response text. Any other status gives onFail
 * with code 2000 and the status number as text. Any exception gives onFail 2000 with the exception
 * text. Nothing is posted when callback is null.
 */
package wakeup.api.http;

import com.pelmebex.wakeupsdk.open.error.ErrorMessage;

import wakeup.sdk.core.api.callback.ApiCallback;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * 封装网络请求
 */

public class PostTask implements Runnable {

    public final HttpClient client;
    public final String url;
    public final String contentType;
    public final String body;
    public final ApiCallback callback;

    /**
     * 构造方法
     *
     * @param client          HttpClient
     * @param url         请求url
     * @param contentType 待发送内容格式
     * @param body            待发送内容
     * @param callback        回调监听器
     */
    public PostTask(HttpClient client, String url, String contentType, String body, ApiCallback callback) {
        this.client = client;
        this.url = url;
        this.contentType = contentType;
        this.body = body;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);

            // 设置链接参数
            connection.setRequestProperty("Content-Type", contentType);
            connection.setRequestProperty("accept", "*/*");
            connection.setRequestProperty("connection", "Keep-Alive");
            connection.connect();
            // The body is always encoded as UTF-8, whatever contentType says. Closing the writer
            // finishes the body before the status is read.
            BufferedWriter out = new BufferedWriter(
                    new OutputStreamWriter(connection.getOutputStream(), StandardCharsets.UTF_8));
            out.write(body);
            out.close();

            // For example, status 500 leads to onFail(2000, "500").
            final int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                StringBuilder sb = new StringBuilder();
                String line;
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(connection.getInputStream()));
                // readLine drops line breaks, so a multi-line response arrives joined into one
                // line. The reader uses the default charset.
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }

                if (callback != null) {
                    client.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // sb is effectively final, so the posted Runnable can read it on the
                            // handler thread.
                            callback.onSuccess(sb.toString());
                        }
                    });
                }
            } else {
                if (callback != null) {
                    client.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFail(new ErrorMessage(2000,
                                    String.valueOf(responseCode)));
                        }
                    });
                }
            }

        } catch (final Exception e) {
            if (callback != null) {
                client.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFail(new ErrorMessage(2000,
                                e.toString()));
                    }
                });
            }
        }
    }

}
