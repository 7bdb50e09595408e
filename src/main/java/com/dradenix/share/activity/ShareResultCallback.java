/*
 * Holds a result code until the IAPIShare implementation arrives, then posts a
 * ResultDispatchRunnable to the activity's UI thread to deliver that code to it.
 */
package com.dradenix.share.activity;

import com.dradenix.api.ApiCallback;
import com.dradenix.share.IAPIShare;

class ShareResultCallback implements ApiCallback<IAPIShare> {
	final WXLoginAndShareActivity activity;
	final int resultCode;

	ShareResultCallback(WXLoginAndShareActivity activity, int resultCode) {
		this.activity = activity;
		this.resultCode = resultCode;
	}

	@Override
	public void onError(int result) {
	}

	@Override
	public void onResult(IAPIShare share) {
		this.activity.runOnUiThread(new ResultDispatchRunnable(this, share));
	}
}
