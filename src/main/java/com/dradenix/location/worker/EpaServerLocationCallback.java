/*
 * Handles the server reply to an EPA location request on behalf of EpaLocationWorker. Both
 * outcomes are ignored once the worker is cancelled and otherwise cancel its timeout first.
 * Success passes the response to onServerResponse, while failure completes the worker, delivers a
 * fallback location, reports the EPA and LBS stages as failed and logs a fail event.
 */
package com.dradenix.location.worker;

import android.content.Context;

import com.dradenix.location.entity.MJLocation;
import com.dradenix.location.request.ServerLocationResp;
import com.dradenix.requestcore.MJException;
import com.dradenix.statistics.EVENT_TAG;
import com.dradenix.statistics.EventManager;
import com.dradenix.tool.log.LogUtils;

import com.dradenix.requestcallback.RequestCallback;

class EpaServerLocationCallback extends RequestCallback<ServerLocationResp> {
    final EpaLocationWorker worker;
    final Context context;
    final LocationWorker.ResultCallback callback;
    final MJLocation location;

    EpaServerLocationCallback(EpaLocationWorker worker, Context context, LocationWorker.ResultCallback callback, MJLocation location) {
        this.worker = worker;
        this.context = context;
        this.callback = callback;
        this.location = location;
    }

    @Override
    protected void onSuccess(ServerLocationResp serverLocationResp) {
        if (worker.cancelled) {
            return;
        }
        worker.cancelTimeout();
        worker.onServerResponse(context, serverLocationResp, callback, location);
    }

    @Override
    protected void onFailed(MJException e) {
        if (worker.cancelled) {
            return;
        }
        worker.cancelTimeout();
        worker.completed = true;
        // Prefers the worker's lastLocation, set by LocationFallbackCallback before the cell
        // stage, over the location that was sent to the server.
        callback.onResult(worker.lastLocation != null ? worker.lastLocation : location);
        LogUtils.logException("server Location failed", e);

        EpaLocationWorker.reportEpaResult(worker, false, false, "server Location failed :" + e.getMessage());
        worker.reportLbsResult(false, false, "LBS location failed");

        EventManager.getInstance().logWithParams(EVENT_TAG.EPA_LOCATION_RESULT, "fail");

    }
}
