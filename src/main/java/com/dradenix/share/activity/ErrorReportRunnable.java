/*
 * Reports a failed send by passing code 2 to the activity's notifyResult.
 */
package com.dradenix.share.activity;

class ErrorReportRunnable implements Runnable {
	final WXSendRunnable activity;

	ErrorReportRunnable(WXSendRunnable sendRunnable) {
		this.activity = sendRunnable;
	}

	@Override
	public void run() {
		this.activity.activity.notifyResult(2);
	}
}
