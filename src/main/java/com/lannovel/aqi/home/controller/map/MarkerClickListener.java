/*
 * Handles marker taps on the AQI map. It shows the marker's info window and moves the camera to
 * the marker without changing the zoom.
 */
package com.lannovel.aqi.home.controller.map;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

class MarkerClickListener implements AMap.OnMarkerClickListener {
    final AQIMapViewControl control;

    MarkerClickListener(AQIMapViewControl control) {
        this.control = control;
    }
    @Override
    public boolean onMarkerClick(final Marker marker) {
        // The marker is stored on the control for later use by its info-window handling.
        control.infoWindowMarker = marker;
        marker.showInfoWindow();
        control.moveToLatLng(marker.getPosition(), control.zoomLevel);
        // Returning true consumes the tap, so AMap's default marker handling does not run on top
        // of this.
        return true;
    }
}
