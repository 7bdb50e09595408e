/*
 * Ties the AMap map-loaded event to the map control. It runs the control's own load callback, if
 * one is set, and then turns on its location marker.
 */
package com.lannovel.aqi.home.controller.map;

import com.amap.api.maps.AMap;

class AQIMapLoadedListener implements AMap.OnMapLoadedListener {
    final AQIMapViewControl control;

    AQIMapLoadedListener(AQIMapViewControl aqiMapViewControl) {
        this.control = aqiMapViewControl;
    }
    @Override
    public void onMapLoaded() {
        // The callback is optional. The flag below is set whether or not it exists.
        if (control.mapLoadedCallback != null) {
            control.mapLoadedCallback.onMapLoaded();
        }

        control.locationMarkerEnabled = true;
    }
}
