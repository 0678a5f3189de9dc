package app.http.request;

import java.util.Objects;

import app.http.callback.HttpCallback;

public class ProgressUpdate implements Runnable
{
    public final ProgressHandler progressHandler;
    public final long bytesWritten;
    public final long contentLength;

    public ProgressUpdate(ProgressHandler progressHandler, long bytesWritten, long contentLength)
    {
        this.progressHandler=progressHandler;
        this.bytesWritten=bytesWritten;
        this.contentLength=contentLength;
    }

    @Override
    public void run()
    {
        // Only requires a callback to be set; no progress is delivered to it
        HttpCallback callback=progressHandler.callback;
        // Also reads request.id, so a null request throws here before the callback check.
        int id=progressHandler.request.id;
        // Throws NullPointerException on the executor's thread if the handler holds a null
        // callback.
        Objects.requireNonNull(callback);
    }
}
