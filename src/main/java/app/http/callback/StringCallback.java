/*
 * Reads the whole response body as one string and returns it as the parsed result.
 */
package app.http.callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class StringCallback extends HttpCallback {

    @Override
    public Object parseResponse(Response response, int id) throws IOException {
        return response.body().string();
    }

}
