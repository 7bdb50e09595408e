/*
 * Writes the LBS-stage and overall failure lines for the network-error case handled by
 * LocationFallbackCallback.
 */
package com.dradenix.location.worker;

import android.os.SystemClock;

import com.dradenix.tool.log.FileLogger;

class NetErrorLogTask implements Runnable {
    final LocationFallbackCallback worker;
    final boolean screenOn;
    final boolean netConnected;
    NetErrorLogTask(LocationFallbackCallback worker, boolean screenOn, boolean netConnected) {
        this.worker = worker;
        this.screenOn = screenOn;
        this.netConnected = netConnected;
    }

    @Override
    public void run() {
        // Durations are computed when the task runs, from the EpaLocationWorker's serverStartTime
        // and startTime, so they include any wait in the IO queue.
        FileLogger.writeInfo("EpaLocationWorker", "LBS success:false, timeout:false, errorInfo:AMAP failed net error, screenOn:" + screenOn + ", duration:" + (SystemClock.uptimeMillis() - worker.worker.serverStartTime) + ", netConnected:" + netConnected);
        FileLogger.writeInfo("EpaLocationWorker", "Total success:false, timeout:false, errorInfo:AMAP location failed with net error, screenOn:" + screenOn + ", duration:" + (SystemClock.uptimeMillis() - worker.worker.startTime) + ", netConnected:" + netConnected);
    }
}
