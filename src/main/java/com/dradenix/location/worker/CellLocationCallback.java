/*
 * Receives the cell-tower stage result of the fallback chain started by LocationFallbackCallback.
 * Usable CDMA coordinates or GSM cell info are forwarded to EpaLocationWorker.requestEpaLocation;
 * otherwise, or on failure, the earlier location that triggered the fallback is delivered, the
 * worker is marked completed and the LBS stage is reported as failed. Nothing happens once the
 * worker is cancelled.
 */
package com.dradenix.location.worker;

import com.dradenix.location.LocationCallback;
import com.dradenix.location.util.LocationUtil;
import com.dradenix.location.entity.MJLocation;

class CellLocationCallback implements LocationCallback {
    final LocationFallbackCallback owner;
    /**
     * The first-stage location, returned to the caller when the cell stage yields nothing usable.
     */
    final MJLocation originalLocation;

    CellLocationCallback(LocationFallbackCallback owner, MJLocation originalLocation) {
        this.owner = owner;
        this.originalLocation = originalLocation;

    }

    @Override
    public void onLocationFailed(MJLocation location) {
        if (owner.worker.cancelled) return;
        owner.worker.completed = true;
        owner.callback.onResult(originalLocation);
        owner.worker.reportLbsResult(false, false, "CELL location failed");
    }

    @Override
    public void onLocationSuccess(MJLocation location) {
        if (owner.worker.cancelled) return;
        if (LocationUtil.isValidCdmaLatLng(location) || LocationUtil.hasGsmCellInfo(location)) {
            EpaLocationWorker.requestEpaLocation(owner.worker, owner.context, owner.callback, location);
        } else {
            owner.worker.completed = true;
            owner.callback.onResult(originalLocation);
            owner.worker.reportLbsResult(false, false, "CELL location failed");
        }
    }
}
