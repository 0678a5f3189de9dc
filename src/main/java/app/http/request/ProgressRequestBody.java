package app.http.request;

import java.io.IOException;

import app.http.HttpPlatform;
import k.c0;
import k.k0;

import l.d_2;
import l.f_2;
import l.k_2;
import l.t;
import l.y;

public  class ProgressRequestBody extends k0 {
    public k0 delegate;
    public ProgressListener listener;
    public CountingSink countingSink;

    public interface ProgressListener {
    }

    public ProgressRequestBody(k0 delegate, ProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public long a() {
        try {
            return delegate.a();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returns -1 when the delegate's length lookup throws, so callers get an unknown length
        // instead of an exception.
        return -1;
    }

    @Override
    public c0 b() {
        return delegate.b();
    }

    @Override
    public void d(f_2 sink) {
        // A fresh counting sink is made per write, so each write starts its count at zero.
        countingSink = new CountingSink(sink);
        f_2 bufferedSink = g.m.a.a.h(countingSink);
        delegate.d(bufferedSink);
        ((t) bufferedSink).flush();
    }

    public final class CountingSink extends k_2 {
        public long bytesWritten = 0;

        public CountingSink(y delegate) {
            super(delegate);
        }

        @Override
        public void g(d_2 source, long byteCount) {
            super.g(source, byteCount);
            bytesWritten += byteCount;
            // Total is re-read from the delegate on every chunk and may be -1 when unknown.
            long total = ProgressRequestBody.this.a();
            // The listener must be a ProgressHandler, or this cast throws ClassCastException.
            ProgressHandler progressHandler=(ProgressHandler) listener;
            HttpPlatform.getInstance().executorProvider.createExecutor().execute(new ProgressUpdate(progressHandler,bytesWritten,total));
        }
    }
}
