/*
 * Lazily creates one shared helper whose single OkHttp client runs every request through
 * ServerInterceptor. get builds a GET from a url and a header map and enqueues it, so the callback
 * fires later on OkHttp's thread.
 */
package com.cmcc.allnetlogin.http;

import java.util.Map;

import app.http.ServerInterceptor;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpHelper {
    private static HttpHelper instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(ServerInterceptor.instance)
            .build();

    /**
     * synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized HttpHelper instance() {
        if (instance == null) {
            instance = new HttpHelper();
        }
        return instance;
    }

    /**
     * Sends a GET with the given headers; the answer goes to the callback.
     */
    public void get(String url, Map<String, String> headers, HttpCallback callback) {
        Request request = new Request.Builder()
                .url(url)
                .headers(Headers.of(headers))
                .build();
        client.newCall(request).enqueue(callback);
    }
}
