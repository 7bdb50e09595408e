/*
 * Second stage of the fallback chain: it receives the CDMA or GSM cell result started by
 * LocationDispatchCallback. Usable cell data, meaning valid CDMA coordinates or GSM cell info,
 * goes on to the server request. Otherwise the location kept from the first stage becomes the
 * final result and a cell failure is logged.
 */
package com.dradenix.location.worker;

import com.dradenix.location.LocationCallback;
import com.dradenix.location.util.LocationUtil;
import com.dradenix.location.entity.MJLocation;

class DispatchCellLocationCallback implements LocationCallback {
    final LocationDispatchCallback owner;
    /**
     * The first-stage location that failed; when the cell step fails, the caller receives this one
     * and not the cell result.
     */
    final MJLocation location;

    DispatchCellLocationCallback(LocationDispatchCallback owner, MJLocation location) {
        this.owner = owner;
        this.location = location;
    }

    @Override
    public void onLocationFailed(MJLocation locationA) {
        if (owner.worker.cancelled) {
            return;
        }
        owner.worker.resultReported = true;
        owner.callback.onResult(location);
        // 打印失败之后的日志
        owner.worker.reportLocationResult(false, false, "CELL location failed");
    }

    @Override
    public void onLocationSuccess(MJLocation locationA) {
        if (owner.worker.cancelled) {
            return;
        }
        if (!LocationUtil.isValidCdmaLatLng(locationA)
                && !LocationUtil.hasGsmCellInfo(locationA)) {
            owner.worker.resultReported = true;
            owner.callback.onResult(location);
            // 打印失败之后的日志
            owner.worker.reportLocationResult(false, false, "CELL location failed");
            return;
        }
        owner.worker.requestServerLocation(owner.context, owner.callback, locationA);
    }
}
