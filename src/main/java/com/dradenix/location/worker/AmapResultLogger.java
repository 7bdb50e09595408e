/*
 * Runnable holding a copy of one AMap outcome, fixed in the constructor. When run, it writes a
 * single info line with the success and cancel flags, the reason, the duration and the network
 * state.
 */
package com.dradenix.location.worker;

import com.dradenix.tool.log.FileLogger;

class AmapResultLogger implements Runnable {
	final AmapLocationWorker worker;
	final boolean success;
	final boolean cancelled;
	final String reason;
	final long durationMillis;
	final boolean netConnected;

	AmapResultLogger(
			AmapLocationWorker worker,
			boolean success,
			boolean cancelled,
			String reason,
			long durationMillis,
			boolean netConnected) {
		this.worker = worker;
		this.success = success;
		this.cancelled = cancelled;
		this.reason = reason;
		this.durationMillis = durationMillis;
		this.netConnected = netConnected;
	}

	@Override
	public void run() {
		// Logs the stored values, so the line reflects the moment of construction, not the moment
		// the runnable executes.
		FileLogger.writeInfo("AmapLocationWorker" , "AmapLocation success:" + success + ", cancel:" + cancelled + ", reason:" + reason
				+ ", duration:" + durationMillis + ", netConnected:" + netConnected);
	}
}
