package com.dradenix.requestcore;

/**
 * Monitor progress
 * <p/>
 * bytesWrite: The number of bytes written
 * contentLength: length
 * done: Whether to complete
 */
public interface ProgressListener {

    /**
     * The same listener type is used for both download and upload progress; see the two progress
     * interceptors.
     */
    void onProgress(long bytesWrite, long contentLength, boolean done);

}
