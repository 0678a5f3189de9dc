package app.http.request;

import app.http.callback.HttpCallback2;

/**
 * Pairs a multipart request with its callback; ProgressRequestBody casts its listener to this
 * type.
 */
public class ProgressHandler implements ProgressRequestBody.ProgressListener
{
    public final HttpCallback2 callback;
    public final MultipartRequest request;

    public ProgressHandler(MultipartRequest request, HttpCallback2 callback)
    {
        this.request=request;
        this.callback=callback;
    }
}
