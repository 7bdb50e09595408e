/*
 * Counts the bytes read from the wrapped source and reports progress to the owner's listener after
 * every read, including the final end-of-stream read.
 */
package com.dradenix.requestcore.progress;

import android.util.Log;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

class ProgressSource extends ForwardingSource {
    final ProgressResponseBody owner;

    long bytesRead = 0;

    ProgressSource(ProgressResponseBody owner, Source delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long count = super.read(sink, byteCount);
        // A count of -1 marks end of stream and is not added. Completion is signalled by that -1,
        // so a read that reaches the full length still reports false until the next read returns
        // -1.
        bytesRead += count != -1 ? count : 0;
        owner.listener.onProgress(bytesRead, owner.delegate.contentLength(), count == -1);
        Log.i("progress", owner.delegate.contentLength() + " - " + bytesRead + " - " + count);
        return count;
    }


}
