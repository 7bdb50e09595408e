/*
 * Runnable that writes one failure line to the file log. The line holds the AMap error code and
 * error info, the milliseconds since the worker's startTime, and whether the network is up when
 * run() executes.
 */
package com.dradenix.location.worker;

import android.os.SystemClock;

import com.amap.api.location.AMapLocation;
import com.dradenix.tool.DeviceTool;
import com.dradenix.tool.log.FileLogger;

class AmapFailureLogger implements Runnable {
	final AmapLocationWorker worker;
	final AMapLocation location;

	AmapFailureLogger(AmapLocationWorker worker, AMapLocation location) {
		this.worker = worker;
		this.location = location;
	}

	@Override
	public void run() {
		// Uses uptimeMillis, which excludes deep sleep, and reads startTime when run() executes,
		// not when this object is built.
		long durationMillis = SystemClock.uptimeMillis() - worker.startTime;
		FileLogger.writeInfo("AmapLocationWorker" , "AmapLocation success:false, cancel:false, reason:ErrorCode:" + location.getErrorCode() + "  ,ErrorInfo:" + location.getErrorInfo()
				+ ", duration:" + durationMillis + ", netConnected:" + DeviceTool.isNetworkAvailable());
	}
}
