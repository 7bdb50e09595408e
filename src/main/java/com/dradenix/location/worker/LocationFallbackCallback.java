/*
 * Handles the first-stage result for EpaLocationWorker and chooses the next step. A location with
 * valid coordinates is marked with error code 97 and sent to requestEpaLocation; anything else
 * takes the failure path, which either ends the request, stops silently, or starts a CDMA or GSM
 * cell worker whose result goes to CellLocationCallback.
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

class LocationFallbackCallback implements LocationCallback {
    final EpaLocationWorker worker;
    final Context context;
    final LocationWorker.ResultCallback callback;
    final MJLocationOptions options;

    LocationFallbackCallback(EpaLocationWorker worker, Context context, LocationWorker.ResultCallback callback, MJLocationOptions options) {
        this.worker = worker;
        this.context = context;
        this.callback = callback;
        this.options = options;
    }

    @Override
    public void onLocationFailed(final MJLocation location) {
        if (worker.cancelled) return;
        // Error code 4 ends the chain at once: the location is delivered, the worker is marked
        // completed, and a network-error log line is written on an IO thread.
        if (location != null && location.getErrorCode() == 4) {
            worker.completed = true;
            callback.onResult(location);
            boolean screenOn = DeviceTool.isScreenOn();
            boolean netConnected = DeviceTool.isNetworkAvailable();
            ThreadUtils.execute(new NetErrorLogTask(this,screenOn,netConnected), ThreadType.IO_THREAD, ThreadPriority.LOW);
            return;
        }
        // Error code 12 returns without delivering anything or starting a cell worker.
        if (location != null && location.getErrorCode() == 12) {
            return;
        }
        // Remembered so EpaServerLocationCallback can deliver it if the later server request
        // fails.
        worker.lastLocation = location;
        LocationWorker<MJLocationOptions, MJLocation> cellWorker;
        // A CDMA-capable device uses a CdmaLocationWorker, stored in primaryWorker; otherwise a
        // GsmLocationWorker is stored in gsmWorker.
        if (LocationUtil.isCdmaLocatable(context)) {
            worker.primaryWorker = new CdmaLocationWorker();

            cellWorker = worker.primaryWorker;
        } else {
            worker.gsmWorker = new GsmLocationWorker();
            cellWorker = worker.gsmWorker;
        }
        LocationCallback cellCallback = new CellLocationCallback(this,location);
        cellWorker.start(context, cellCallback, options);

    }


    @Override
    public void onLocationSuccess(MJLocation location) {
        if (worker.cancelled) return;
        boolean available = location != null && LocationUtil.isValidLatLng(location);
        // Null or invalid coordinates go through onLocationFailed, so its error code rules apply
        // here as well.
        if (!available) {
            onLocationFailed(location);
        } else {
            location.setErrorCode(97);
            EpaLocationWorker.requestEpaLocation(worker, context, callback, location);

        }
    }

}
