/*
 * Writes one file-log line about the outcome of a ServerLocationWorker's server step; the
 * constructor captures the values so the write can run later on another thread.
 */
package com.dradenix.location.worker;

import com.dradenix.tool.log.FileLogger;

class LbsSuccessLogTask implements Runnable {
    final ServerLocationWorker worker;
    final boolean success;
    final boolean timeout;
    final String errorInfo;
    final boolean screenOn;
    final long duration;
    final boolean netConnected;

    LbsSuccessLogTask(ServerLocationWorker worker, boolean success, boolean timeout, String errorInfo, boolean screenOn, long duration, boolean netConnected) {
        this.worker = worker;
        this.success = success;
        this.timeout = timeout;
        this.errorInfo = errorInfo;
        this.screenOn = screenOn;
        this.duration = duration;
        this.netConnected = netConnected;
    }

    @Override
    public void run() {
        // On success the errorInfo text is replaced by "success", so any reason passed in is not
        // logged.
        FileLogger.writeInfo("MJServerLocationWorker", "LBS success:"
                + success + ", timeout:" + timeout + ", errorInfo:"
                + (success ? "success" : errorInfo) + ", screenOn:"
                + screenOn + ", duration:" + duration
                + ", netConnected:" + netConnected);
    }
}
