/*
 * Handles the primary provider's result for TvLocationWorker. A location with valid coordinates
 * goes straight to the server lookup. A missing or invalid location, or a provider failure, starts
 * an IpLocationWorker whose result FallbackLocationListener handles; that listener keeps this
 * failed location to return if the fallback also fails.
 */
package com.dradenix.location.worker;

import android.content.Context;

import com.dradenix.location.LocationCallback;
import com.dradenix.location.entity.MJLocation;
import com.dradenix.location.options.MJLocationOptions;

class ProviderLocationListener implements LocationCallback {
    final TvLocationWorker worker;
    final Context context;
    final LocationWorker.ResultCallback callback;
    final MJLocationOptions options;

    ProviderLocationListener(TvLocationWorker worker, Context context, LocationWorker.ResultCallback callback, MJLocationOptions options) {
        this.worker = worker;
        this.context = context;
        this.callback = callback;
        this.options = options;
    }

    @Override
    public void onLocationFailed(MJLocation mjLocation) {
        FallbackLocationListener listener = new FallbackLocationListener(this, mjLocation);
        // Stored on the worker before it starts, so the field is set while the fallback runs.
        worker.ipWorker = new IpLocationWorker();
        worker.ipWorker.start(context, listener, options);
    }

    @Override
    public void onLocationSuccess(MJLocation mjLocation) {
        if (worker.cancelled) {
            return;
        }
        if (mjLocation == null || !worker.hasValidCoordinate(mjLocation)) {
            // The failure path runs before the report, so the IP fallback still starts even though
            // finished is already set.
            worker.finished = true;
            onLocationFailed(mjLocation);
            worker.reportResult(false, false, "amap location error");
        } else {
            worker.requestServerLocation(context, callback, mjLocation);
        }
    }
}
