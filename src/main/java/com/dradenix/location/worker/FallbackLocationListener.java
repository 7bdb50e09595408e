/*
 * Receives the result of the IP-based fallback that ProviderLocationListener starts after the
 * primary provider fails. A usable address moves the flow on to the server lookup. Otherwise the
 * worker is marked finished and the caller gets the provider's original failed location, not the
 * IP result.
 */
package com.dradenix.location.worker;

import com.dradenix.location.LocationCallback;
import com.dradenix.location.entity.MJLocation;

class FallbackLocationListener implements LocationCallback {
    final ProviderLocationListener outer;
    final MJLocation originalLocation;

    FallbackLocationListener(ProviderLocationListener outer, MJLocation originalLocation) {
        this.outer = outer;
        this.originalLocation = originalLocation;
    }

    @Override
    public void onLocationFailed(MJLocation mjLocation) {
        // After cancellation, no result is delivered or reported.
        if (outer.worker.cancelled) {
            return;
        }
        outer.worker.finished = true;
        outer.callback.onResult(originalLocation);
        outer.worker.reportResult(false, false, "ErrorCode:" + mjLocation.getErrorCode() + "  ,ErrorInfo:" + mjLocation.getErrorInfo());
    }

    @Override
    public void onLocationSuccess(MJLocation mjLocation) {
        if (outer.worker.cancelled) {
            return;
        }
        if (outer.worker.hasValidAddress(mjLocation)) {
            outer.worker.requestServerLocation(outer.context, outer.callback, mjLocation);
        } else {
            outer.worker.finished = true;
            outer.callback.onResult(originalLocation);
            outer.worker.reportResult(false, false, "can get IP location data");
        }
    }
}
