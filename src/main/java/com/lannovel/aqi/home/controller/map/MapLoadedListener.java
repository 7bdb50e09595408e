/*
 * When the map finishes loading, calls the small map control's completion callback if one is set,
 * then sets the control's isLoading flag to true.
 */
package com.lannovel.aqi.home.controller.map;

import com.amap.api.maps.AMap;

class MapLoadedListener implements AMap.OnMapLoadedListener {
    final AQIMapViewSmallControl control;
    MapLoadedListener(AQIMapViewSmallControl control) {
        this.control = control;
    }

    @Override
    public void onMapLoaded() {
        if (control.callback != null) {
            control.callback.onComplete();
        }
        control.isLoading = true;
    }
}
