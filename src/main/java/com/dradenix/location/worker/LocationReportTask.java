/*
 * Runnable that writes one summary line about a location attempt to the file log.
 * ServerLocationWorker builds it from values captured at report time and runs it on a low-priority
 * IO thread.
 */
package com.dradenix.location.worker;

import com.dradenix.tool.log.FileLogger;

class LocationReportTask implements Runnable {
  final ServerLocationWorker server;
  final boolean success;
  final boolean timeout;
  final String errorInfo;
  final boolean screenOn;
  final long duration;
  final boolean netConnected;

  LocationReportTask(ServerLocationWorker server, boolean success, boolean timeout, String errorInfo, boolean screenOn, long duration, boolean netConnected) {
      this.server = server;
      this.success = success;
      this.timeout = timeout;
      this.errorInfo = errorInfo;
      this.screenOn = screenOn;
      this.duration = duration;
      this.netConnected = netConnected;
  }

  @Override
  public void run() {
      // On success the logged error field reads "success", whatever errorInfo holds.
      FileLogger.writeInfo("MJServerLocationWorker", "Total success:" + success + ", timeout:" + timeout + ", errorInfo:"
              + (success ? "success" : errorInfo) + ", screenOn:" + screenOn + ", duration:" + duration + ", netConnected:" + netConnected);
  }
}
