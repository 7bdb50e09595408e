/*
 * AMap listener for AmapLocationWorker. It cancels the worker's timeout, releases the AMap client,
 * and passes the result to handleLocation unless the worker was cancelled.
 */
package com.dradenix.location.worker;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.dradenix.tool.log.LogUtils;

class AmapLocationCallback implements AMapLocationListener {
	final AmapLocationWorker worker;
	final Context context;
	final LocationWorker.ResultCallback callback;

	AmapLocationCallback(AmapLocationWorker worker, Context context, LocationWorker.ResultCallback callback) {
		this.worker = worker;
		this.context = context;
		this.callback = callback;
	}

	@Override
	public void onLocationChanged(AMapLocation amapLocation) {
		// Removing the timeout first means the timeout handler cannot report failure for a fix
		// that has already arrived.
		worker.cancelTimeout();
		// Errors during teardown are only logged, so they never block delivery of the result.
		try {
			worker.aMapClient.unRegisterLocationListener(worker.aMapListener);
			worker.aMapClient.stopLocation();
			worker.aMapClient.onDestroy();
		}catch(Exception e) {
			LogUtils.logException("AmapLocationWorker", e);
		}

		// The client is released even for a cancelled worker; only delivery is skipped.
		if (worker.cancelled) {
			return;
		}

		worker.handleLocation(context, amapLocation, callback);
	}
}
