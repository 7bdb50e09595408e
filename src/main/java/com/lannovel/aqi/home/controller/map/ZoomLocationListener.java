/*
 * Location result handler for AQIMapPresenter.locateCurrent that zooms to the device position at
 * the zoom level captured when the request was made.
 */
package com.lannovel.aqi.home.controller.map;

import com.amap.api.maps.model.LatLng;
import com.dradenix.location.entity.MJLocation;

class ZoomLocationListener implements com.dradenix.location.LocationCallback {
    final AQIMapPresenter presenter;
    final float zoomLevel;

    ZoomLocationListener(AQIMapPresenter presenter, float zoomLevel) {
        this.presenter = presenter;
        this.zoomLevel = zoomLevel;
    }

    @Override
    public void onLocationFailed(MJLocation location) {
        // On failure the view moves to the fixed point (-1, -1) with the flag true. center is left
        // unchanged.
        final LatLng center = new LatLng(-1, -1);
        presenter.getView().moveTo(center, true);
    }

    @Override
    public void onLocationSuccess(MJLocation location) {
        final LatLng center = new LatLng(location.getLatitude(), location.getLongitude());
        // center is stored before the view calls, so later point loads can show this position
        // again.
        presenter.center = center;
        presenter.getView().zoomTo(center, zoomLevel);
        presenter.getView().showLocation(center);
    }
}
