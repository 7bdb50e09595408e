/*
 * Receives a download's InputStream and writes it to the request's file from onResult, on the
 * thread that delivers the result. It reports success only if that write did not fail.
 */
package com.dradenix.requestcore;

import java.io.IOException;
import java.io.InputStream;

/**
 * 文件下载回调
 */
class DownloadCallback extends MainThreadCallback<InputStream> {

    final DownloadRequest download;
    final DownloadRequest.DownloadListener listener;
    /**
     * Volatile because onResult sets it on the delivering thread and onSuccess reads it, possibly
     * on the handler's looper thread.
     */
    private volatile boolean writeFailed;

    DownloadCallback(DownloadRequest download, DownloadRequest.DownloadListener listener) {
        this.download = download;
        this.listener = listener;
    }

    @Override
    protected void onSuccess(InputStream result) {
        if (listener != null && !writeFailed) listener.onSuccess();
    }

    @Override
    protected void onError(MJException exception) {
        if (listener != null) listener.onError();
    }

    @Override
    protected void onResult(InputStream inputStream) {
        super.onResult(inputStream);

        try {
            download.writeToFile(inputStream);
            download.logDownloadResult(false);
        } catch (IOException e) {
            writeFailed = true;
            e.printStackTrace();
            if (listener != null) listener.onError();
        }
    }

}
