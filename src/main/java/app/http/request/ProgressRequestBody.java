/*
 * Wraps another RequestBody, passing through its length and content type, while writeTo routes the
 * bytes through a CountingSink. After each write the sink adds up the bytes sent and hands a
 * ProgressUpdate with the running count and the total to an executor from HttpPlatform's provider.
 */
package app.http.request;

import java.io.IOException;

import app.http.HttpPlatform;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public  class ProgressRequestBody extends RequestBody {
    public RequestBody delegate;
    public ProgressListener listener;
    public CountingSink countingSink;

    /**
     * Declares no methods; the sink casts the listener to ProgressHandler, so the listener given
     * must be a ProgressHandler.
     */
    public interface ProgressListener {
    }

    public ProgressRequestBody(RequestBody delegate, ProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public long contentLength() {
        try {
            return delegate.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A fresh counting sink per call, so a repeated write counts again from zero.
        countingSink = new CountingSink(sink);
        BufferedSink bufferedSink = Okio.buffer(countingSink);
        delegate.writeTo(bufferedSink);
        // Flushing pushes the buffered tail through the counting sink; without it the last bytes
        // might never reach sink.
        bufferedSink.flush();
    }

    public final class CountingSink extends ForwardingSink {
        public long bytesWritten = 0;

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            bytesWritten += byteCount;
            // The total is read again on every write; a 1000-byte body written as 600 then 400
            // bytes gives updates of 600/1000 and 1000/1000.
            long total = ProgressRequestBody.this.contentLength();
            ProgressHandler progressHandler=(ProgressHandler) listener;
            // Each write asks the provider for a new executor; on Android the update is posted to
            // the main thread.
            HttpPlatform.getInstance().executorProvider.createExecutor().execute(new ProgressUpdate(progressHandler,bytesWritten,total));
        }
    }
}
