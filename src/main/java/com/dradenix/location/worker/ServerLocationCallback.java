/*
 * Receives the server city lookup for TvLocationWorker. Both outcomes are dropped once the worker
 * is cancelled. Success is passed to handleServerResponse. Failure marks the worker finished,
 * returns the location unchanged through the callback, and records the cause.
 */
package com.dradenix.location.worker;

import android.content.Context;

import com.dradenix.requestcallback.RequestCallback;
import com.dradenix.location.entity.MJLocation;
import com.dradenix.location.request.ServerLocationResp;
import com.dradenix.requestcore.MJException;
import com.dradenix.tool.log.LogUtils;

class ServerLocationCallback extends RequestCallback<ServerLocationResp> {
	final TvLocationWorker tvWorker;
	final Context context;
	final LocationWorker.ResultCallback<MJLocation> callback;
	final MJLocation location;

	ServerLocationCallback(TvLocationWorker tvWorker, Context context, LocationWorker.ResultCallback<MJLocation> callback, MJLocation location) {
		this.tvWorker = tvWorker;
		this.context = context;
		this.callback = callback;
		this.location = location;
	}

	@Override
	protected void onSuccess(final ServerLocationResp serverLocationResp) {
		if (tvWorker.cancelled) {
			return;
		}
		tvWorker.handleServerResponse(context, serverLocationResp, callback, location);
	}

	@Override
	protected void onFailure(MJException e) {
		if (tvWorker.cancelled) {
			return;
		}
		LogUtils.logException("server Location failed", e);
		// Marking finished before delivery keeps a later cancel() from logging a second, cancelled
		// result.
		tvWorker.finished = true;
		if (callback != null && location != null) {
			// The location keeps its own error code, so WorkerResultAdapter may still report it as
			// a success when that code is 0.
			callback.onResult(location);
		}
		tvWorker.reportResult(false, false,"http request failed:"+e.getMessage());
	}
}
