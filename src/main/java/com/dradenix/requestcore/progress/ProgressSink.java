/*
 * Counts the bytes passed to the wrapped sink and, after each write, reports the running total,
 * the body length and a completion flag to the owner's listener.
 */
package com.dradenix.requestcore.progress;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

class ProgressSink extends ForwardingSink {
    final ProgressRequestBody owner;
    long bytesWritten = 0;
    long totalLength = 0;



    ProgressSink(ProgressRequestBody owner, Sink delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        super.write(source, byteCount);

        // The length is fetched on the first write. While it stays 0, it is fetched again on every
        // write.
        if (totalLength == 0) {
            totalLength = owner.contentLength();
        }

        bytesWritten += byteCount;
        // Done is true only on an exact match, for example 4096 of 4096 bytes. A count that passes
        // the length never reports done.
        owner.listener.onProgress(bytesWritten, totalLength, bytesWritten == totalLength);
    }
}
