package app.http.request;

import java.io.IOException;
import java.util.concurrent.Executor;

import app.http.HttpPlatform;
import app.http.callback.HttpCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends a request as a POST. The parsed body goes to onResponse and any failure (no connection, a
 * non-2xx status, a parse error) to onError, both through the platform's executor; the request's
 * id is passed to the callback.
 */
public class RequestCall {
    public final BaseRequest request;

    public RequestCall(BaseRequest request) {
        this.request = request;
    }

    public void execute(final HttpCallback callback) {
        final int id = request.id;
        final Executor executor = HttpPlatform.getInstance().executorProvider.createExecutor();
        Request okRequest = request.requestBuilder.post(request.buildRequestBody(callback)).build();
        callback.onBeforeRequest(okRequest, id);
        HttpPlatform.getInstance().okHttpClient.newCall(okRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                executor.execute(() -> callback.onError(call, e, id));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("request failed, response's code is: " + response.code());
                    }
                    Object result = callback.parseResponse(response, id);
                    executor.execute(() -> callback.onResponse(result, id));
                } catch (Exception e) {
                    executor.execute(() -> callback.onError(call, e, id));
                } finally {
                    response.close();
                }
            }
        });
    }
}
