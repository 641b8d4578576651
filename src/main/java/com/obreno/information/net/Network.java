/*
 * Sends each request asynchronously through one shared OkHttpClient, turns the answer body into a
 * Result, and posts exactly one of onSuccess or onFailure to the main looper. Data flows post or
 * get → resolve → send → parse. Gson writes the request body and also reads the answer.
 */
package com.obreno.information.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * HTTP calls with JSON answers. Callbacks run on the main thread. Hosts under the reserved
 * ".example" domain, which the code names for its file servers, are answered by the backend: such
 * a request goes to NetApi.baseUrl() with its path kept.
 */
public class Network {

    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");
    /**
     * One client serves every call, so OkHttp can reuse its connections and threads.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void post(String url, Map<String, Object> params, CompletionHandler handler) {
        RequestBody body = RequestBody.create(gson.toJson(params), JSON_TYPE);
        send(new Request.Builder().url(resolve(url)).post(body).build(), handler);
    }

    public static void post(String url, CompletionHandler handler) {
        // The no-params form sends an empty body typed as JSON, not "{}".
        RequestBody body = RequestBody.create("", JSON_TYPE);
        send(new Request.Builder().url(resolve(url)).post(body).build(), handler);
    }

    public static void get(String url, CompletionHandler handler) {
        send(new Request.Builder().url(resolve(url)).get().build(), handler);
    }

    private static String resolve(String url) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        // A URL that OkHttp cannot parse, or any host outside ".example", goes out unchanged.
        if (httpUrl == null || !httpUrl.host().endsWith(".example")) {
            return url;
        }
        String query = httpUrl.encodedQuery();
        // The path's leading "/" is dropped because baseUrl() already ends in one: a path
        // "/a/b.json" with query "x=1" becomes baseUrl() + "a/b.json?x=1".
        return NetApi.baseUrl() + httpUrl.encodedPath().substring(1) + (query == null ? "" : "?" + query);
    }

    private static void send(Request request, CompletionHandler handler) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> handler.onFailure(call, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                Result result;
                // Try-with-resources closes the body on the success path and on every failure
                // path.
                try (ResponseBody body = response.body()) {
                    // A non-2xx status counts as a failure, so onSuccess only ever sees a 2xx
                    // answer that parsed.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " from " + request.url());
                    }
                    result = parse(body.string());
                } catch (Exception e) {
                    // Parse errors from Gson or org.json are wrapped, so the handler always
                    // receives an IOException.
                    IOException failure = e instanceof IOException ? (IOException) e : new IOException(e);
                    mainHandler.post(() -> handler.onFailure(call, failure));
                    // Returning here keeps the success callback from also being posted.
                    return;
                }
                mainHandler.post(() -> handler.onSuccess(result));
            }
        });
    }

    private static Result parse(String text) throws Exception {
        Object body = gson.fromJson(text, Object.class);
        // Empty text (Gson gives null) or a bare JSON scalar is rejected here.
        if (!(body instanceof Map) && !(body instanceof List)) {
            throw new IOException("answer is not a JSON object or array");
        }
        Result result = new Result();
        result.data = body;
        if (body instanceof Map) {
            Map<String, Object> map = (Map<String, Object>) body;
            // Gson reads every number as Double, so the code is narrowed with longValue; a missing
            // or non-numeric code leaves 0.
            if (map.get("code") instanceof Number) {
                result.code = ((Number) map.get("code")).longValue();
            }
            if (map.get("msg") != null) {
                result.msg = map.get("msg").toString();
            }
            // Unwraps only answers that look like the wrapper: {"code":0,"data":[…]} yields
            // listData, while a plain {"a":1} stays whole as mapData.
            if (map.containsKey("data") || map.containsKey("code")) {
                result.data = map.get("data");
            }
        }
        if (result.data instanceof Map) {
            result.mapData = (Map<String, Object>) result.data;
            // Gson re-serialises the map so that org.json sees the same content.
            result.jsonObject = new JSONObject(gson.toJson(result.data));
        } else if (result.data instanceof List) {
            result.listData = (List<Object>) result.data;
        }
        return result;
    }
}
