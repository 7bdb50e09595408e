/*
 * Closes any open marker info window when a blank part of the map is tapped, by delegating to the
 * controller.
 */
package com.lannovel.aqi.home.controller.map;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;

class MapMarkerClickHandler implements AMap.OnMapClickListener {
    final AQIMapViewSmallControl control;

    MapMarkerClickHandler(AQIMapViewSmallControl control) {

        this.control = control;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        control.dismissMarkerInfo();
    }
}
