/*
 * Turns download progress into UpdateListener calls, forwarding each raw byte count but throttling
 * percentage callbacks through the progress field shared on UpdateDownloader.
 */
package com.dradenix.mjappupdate;

import com.dradenix.mjappupdate.callback.UpdateListener;
import com.dradenix.requestcore.ProgressListener;

class DownloadProgressListener implements ProgressListener{
    final UpdateDownloader owner;
    final UpdateListener listener;

    DownloadProgressListener(UpdateDownloader owner, UpdateListener listener){
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onProgress(long bytesWritten, long bytesTotal, boolean done) {
        // Final or unknown-length updates (total -1) are dropped, so no percentage is ever
        // computed from an unknown total.
        if (done || bytesTotal == -1) {
            return;
        }

        listener.onProgressBytes(bytesWritten, bytesTotal);

        // Zero decimals yields a whole number, e.g. 512 of 1024 bytes gives "50".
        int current = Integer.parseInt(owner.formatPercent(bytesWritten, bytesTotal, 0));
        // 进度至少增加 3% 或到达 100% 时才回调
        if (current - 3 < owner.progress && current != 100) {
            return;
        }
        owner.progress = current;
        listener.onProgress(owner.progress);
    }
}
