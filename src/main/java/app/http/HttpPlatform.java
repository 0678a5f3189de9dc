package app.http;

import app.http.executor.ExecutorProvider;
import okhttp3.OkHttpClient;

/**
 * The one OkHttpClient of the form-post helper and the executor provider that delivers its
 * callbacks (the main thread on Android).
 */
public class HttpPlatform {
    public static final HttpPlatform instance = new HttpPlatform();

    public final ExecutorProvider executorProvider = ExecutorProvider.instance;
    public final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .addInterceptor(ServerInterceptor.instance)
            .build();

    public static HttpPlatform getInstance() {
        return instance;
    }
}
