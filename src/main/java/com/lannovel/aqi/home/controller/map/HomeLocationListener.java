/*
 * Location result handler for AQIMapPresenter.requestLocation, which StationImageCallback
 * triggers.
 */
package com.lannovel.aqi.home.controller.map;

import com.amap.api.maps.model.LatLng;
import com.dradenix.location.entity.MJLocation;

class HomeLocationListener implements com.dradenix.location.LocationCallback {
    final AQIMapPresenter presenter;

    HomeLocationListener(AQIMapPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLocationFailed(final MJLocation location) {
        // On failure the view is moved to the fixed point (-1, -1) with the flag set to true, and
        // center is not changed.
        LatLng center = new LatLng(-1.0D, -1.0D);
        presenter.getView().moveTo(center, true);
    }

    @Override
    public void onLocationSuccess(MJLocation mjLocation) {
        LatLng currentLng = new LatLng(mjLocation.getLatitude(), mjLocation.getLongitude());
        // Storing center lets AqiPointMapCallback show this position again after later point
        // loads.
        presenter.center = currentLng;
        presenter.getView().showLocation(currentLng);
    }
}
