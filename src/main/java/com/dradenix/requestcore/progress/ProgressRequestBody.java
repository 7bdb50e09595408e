/*
 * Wraps an OkHttp request body so that upload progress gets reported. Writes pass through a
 * ProgressSink that counts bytes and calls the listener, while the length and content type come
 * unchanged from the wrapped body.
 */
package com.dradenix.requestcore.progress;

import com.dradenix.requestcore.ProgressListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {
    private final RequestBody delegate;

    final ProgressListener listener;

    public ProgressRequestBody(RequestBody delegate, ProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    private Sink wrapSink(Sink sink) {
        return new ProgressSink(this, sink);
    }

    @Override
    public long contentLength() throws IOException {
        // ProgressSink reads this value as its total, so the totals it reports are whatever the
        // wrapped body gives here.
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // wrap each sink written to, so its bytes are sent and reported
        BufferedSink bufferedSink = Okio.buffer(wrapSink(sink));

        delegate.writeTo(bufferedSink);
        // The flush is needed because the buffer may still hold written bytes. Without it the tail
        // would stay unsent and the final progress call would never fire.
        bufferedSink.flush();
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }
}
