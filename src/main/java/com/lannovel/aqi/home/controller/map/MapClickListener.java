/*
 * Closes the open info window whenever the map itself is tapped.
 */
package com.lannovel.aqi.home.controller.map;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;

class MapClickListener implements AMap.OnMapClickListener{

    final AQIMapViewControl control;

    MapClickListener(AQIMapViewControl control) {
        this.control = control;
    }
    @Override
    public void onMapClick(final LatLng latLng) {
        control.hideInfoWindow();
    }
}
