/*
 * A Runnable that writes the overall result of an EpaLocationWorker request as one file log line,
 * using values captured at construction so the write can happen on another thread.
 */
package com.dradenix.location.worker;

import com.dradenix.tool.log.FileLogger;

class TotalResultLogTask implements Runnable {

    final EpaLocationWorker worker;
    final boolean success;
    final boolean timedOut;
    final String errorInfo;
    final boolean screenOn;
    final long duration;
    final boolean netConnected;

    TotalResultLogTask(EpaLocationWorker worker, boolean ok, boolean timeout, String errorInfo, boolean screenOn, long duration, boolean netConnected) {
        this.worker = worker;
        this.success = ok;
        this.timedOut = timeout;
        this.errorInfo = errorInfo;
        this.screenOn = screenOn;
        this.duration = duration;
        this.netConnected = netConnected;
    }

    @Override
    public void run() {
        // Same format as the LBS line but prefixed Total; a success replaces errorInfo with the
        // text success.
        FileLogger.writeInfo("EpaLocationWorker", "Total success:" + success + ", timeout:" + timedOut + ", errorInfo:" + (success ? "success" : errorInfo) + ", screenOn:" + screenOn + ", duration:" + duration + ", netConnected:" + netConnected);
    }
}
