/*
 * Abstract callback for an HTTP call tagged with an int id: subclasses turn an OkHttp Response
 * into T, then receive that result or an error.
 */
package app.http.callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract  class HttpCallback<T> {
    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    public abstract T parseResponse(Response response, int id) throws IOException;

    public void onBeforeRequest(Request request, int id){

    }
}
