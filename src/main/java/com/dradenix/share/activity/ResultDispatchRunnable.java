/*
 * Runs on the UI thread and maps the stored result code to an IAPIShare call: 1 calls onSuccess, 2
 * calls onError, 3 calls onCancel.
 */
package com.dradenix.share.activity;

import com.dradenix.share.IAPIShare;

class ResultDispatchRunnable implements Runnable {
	final ShareResultCallback callbackHolder;
	final IAPIShare share;

	ResultDispatchRunnable(ShareResultCallback callback, IAPIShare share) {
		this.callbackHolder = callback;
		this.share = share;
	}

	@Override
	public void run() {
		int resultCode = this.callbackHolder.resultCode;

		// Any other code calls nothing.
		switch (resultCode) {
		case 1:
			this.share.onSuccess();
			break;
		case 2:
			this.share.onError();
			break;
		case 3:
			this.share.onCancel();
		}
	}
}
