/*
 * On a marker tap, records the marker as the control's selected marker, opens its info window and
 * recenters the map on it at the current zoom level.
 */
package com.lannovel.aqi.home.controller.map;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

class MarkerClickHandler implements AMap.OnMarkerClickListener {

    final AQIMapViewSmallControl control;

    MarkerClickHandler(AQIMapViewSmallControl control) {
        this.control = control;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        control.selectedMarker = marker;
        marker.showInfoWindow();
        LatLng loc = marker.getPosition();
        control.zoomToLatLng(loc, control.zoomLevel);
        // Returning true tells AMap the click is handled.
        return true;
    }
}
