/*
 * Handles the server reply for a ServerLocationWorker request. Both outcomes do nothing once the
 * worker is cancelled and otherwise stop its timeout. A reply goes to handleServerResponse, while
 * a failure ends the flow with the best location already known.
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

class EpaResponseCallback extends RequestCallback<ServerLocationResp> {
    final ServerLocationWorker worker;
    final Context context;
    final LocationWorker.ResultCallback callback;
    final MJLocation location;

    EpaResponseCallback(ServerLocationWorker worker, Context context, LocationWorker.ResultCallback callback, MJLocation location) {
        this.worker = worker;
        this.context = context;
        this.callback = callback;
        this.location = location;
    }

    @Override
    protected void onSuccess(ServerLocationResp epaResult) {
        if (worker.cancelled) {
            return;
        }
        worker.cancelTimeout();
        worker.handleServerResponse(context, epaResult, callback, location);
    }

    @Override
    protected void onFailure(MJException e) {
        if (worker.cancelled) {
            return;
        }
        worker.cancelTimeout();
        // Marks the result as delivered before the callback runs, as the other ending paths do.
        worker.resultReported = true;
        // Prefers the worker's cached lastLocation over the location sent in the request, so when
        // an earlier stage stored a fix, the caller gets that one.
        MJLocation result = (worker.lastLocation != null ? worker.lastLocation
                : location);
        callback.onResult(result);
        LogUtils.logException("server Location failed", e);
        worker.reportLbsResult(false, false, "server Location failed :"
                + e.getMessage());
        worker.reportLocationResult(false, false, "LBS location failed");
        EventManager.getInstance().logWithParams(EVENT_TAG.MOJI_LOCATION_RESULT, "fail");
    }
}
