/*
 * Pairs a multipart request with its callback so the counting sink can carry both in each progress
 * update; it adds no listener methods of its own.
 */
package app.http.request;

import app.http.callback.HttpCallback;

public class ProgressHandler implements ProgressRequestBody.ProgressListener
{
    public final HttpCallback callback;
    public final MultipartRequest request;

    public ProgressHandler(MultipartRequest request, HttpCallback callback)
    {
        this.request=request;
        this.callback=callback;
    }
}
