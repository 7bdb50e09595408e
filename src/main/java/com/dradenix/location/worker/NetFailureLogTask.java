/*
 * Writes two file-log lines for the network-error ending chosen by LocationDispatchCallback: one
 * for the server step and one for the whole flow.
 */
package com.dradenix.location.worker;

import android.os.SystemClock;

import com.dradenix.tool.log.FileLogger;

class NetFailureLogTask implements Runnable {
    final LocationDispatchCallback owner;
    final boolean screenOn;
    final boolean netConnected;

    NetFailureLogTask(LocationDispatchCallback owner, boolean screenOn, boolean netConnected) {
        this.owner = owner;
        this.screenOn = screenOn;
        this.netConnected = netConnected;
    }

    @Override
    public void run() {
        // Durations are computed when the task runs on the IO thread, from the worker's
        // serverStartTime and startTime, so they include time spent waiting in the queue.
        final long duration = (SystemClock.uptimeMillis() - owner.worker.serverStartTime);
        FileLogger.writeInfo("MJServerLocationWorker", "LBS success:"
                + false + ", timeout:" + false + ", errorInfo:"
                + "AMAP failed net error" + ", screenOn:"
                + screenOn + ", duration:" + duration
                + ", netConnected:" + netConnected);

        final long fullDuration = (SystemClock.uptimeMillis() - owner.worker.startTime);
        FileLogger.writeInfo("MJServerLocationWorker", "Total success:"
                + false + ", timeout:" + false + ", errorInfo:"
                + "AMAP location failed with net error" + ", screenOn:"
                + screenOn + ", duration:" + fullDuration
                + ", netConnected:" + netConnected);
    }
}
