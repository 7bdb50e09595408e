/*
 * Handles the first location attempt for ServerLocationWorker. A valid fix is tagged with error
 * code 97 and sent to the server request. Error code 4 ends the flow at once, and other failures
 * start a CDMA or GSM cell worker whose result goes to DispatchCellLocationCallback.
 */
package com.dradenix.location.worker;

import android.content.Context;

import com.dradenix.location.LocationCallback;
import com.dradenix.location.util.LocationUtil;
import com.dradenix.location.entity.MJLocation;
import com.dradenix.location.options.MJLocationOptions;
import com.dradenix.tool.DeviceTool;
import com.dradenix.tool.thread.ThreadPriority;
import com.dradenix.tool.thread.ThreadType;
import com.dradenix.tool.thread.ThreadUtils;

class LocationDispatchCallback implements LocationCallback {
    final ServerLocationWorker worker;
    final Context context;
    final LocationWorker.ResultCallback callback;
    final MJLocationOptions options;

    LocationDispatchCallback(ServerLocationWorker worker, Context context, LocationWorker.ResultCallback callback, MJLocationOptions options) {
        this.worker = worker;
        this.context = context;
        this.callback = callback;
        this.options = options;
    }

    @Override
    public void onLocationFailed(MJLocation location) {
        if (worker.cancelled) {
            return;
        }
        // Error code 4 ends the flow with the failing location and logs a network failure on an IO
        // thread, without trying the cell fallback.
        if (location != null && location.getErrorCode() == 4) {
            worker.resultReported = true;
            callback.onResult(location);
            final boolean screenOn = DeviceTool.isScreenOn();
            final boolean netConnected = DeviceTool.isNetworkAvailable();
            ThreadUtils.execute(new NetFailureLogTask(LocationDispatchCallback.this, screenOn, netConnected), ThreadType.IO_THREAD, ThreadPriority.LOW);
            return;
        }

        // Stored so later failure paths can return it; it may be null when onLocationSuccess
        // forwarded a null result.
        worker.lastLocation = location;
        DispatchCellLocationCallback cellLocationCallback =
                new DispatchCellLocationCallback(LocationDispatchCallback.this, location);

        // The CDMA worker is kept in fallbackProvider and the GSM worker in ipLocationWorker; both
        // report to the same cellLocationCallback.
        if (LocationUtil.isCdmaLocatable(context)) {
            worker.fallbackProvider = new CdmaLocationWorker();
            worker.fallbackProvider.start(context,
                    cellLocationCallback, options);
        } else {
            worker.ipLocationWorker = new GsmLocationWorker();
            worker.ipLocationWorker.start(context,
                    cellLocationCallback, options);
        }
    }

    @Override
    public void onLocationSuccess(MJLocation result) {
        if (worker.cancelled) {
            return;
        }
        // A null or invalid fix is treated as a failure and takes the fallback path.
        if (result == null || !LocationUtil.isValidLatLng(result)) {
            onLocationFailed(result);
            return;
        }

        result.setErrorCode(97);

        worker.requestServerLocation(context, callback, result);
    }
}
