/*
 * Wraps an OkHttp response body so that download progress is reported while it is read. source()
 * returns a buffered ProgressSource over the wrapped body's source, which counts bytes and calls
 * the listener.
 */
package com.dradenix.requestcore.progress;

import com.dradenix.requestcore.ProgressListener;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    final ResponseBody delegate;
    final ProgressListener listener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody delegate, ProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    private Source wrapSource(Source source) {
        return new ProgressSource(this, source);
    }


    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public BufferedSource source() {
        // The source is built once and cached, so repeated source() calls share one buffer and one
        // byte counter. Wrapping again would lose buffered bytes and restart the count.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(delegate.source()));
        }

        return bufferedSource;
    }
}
