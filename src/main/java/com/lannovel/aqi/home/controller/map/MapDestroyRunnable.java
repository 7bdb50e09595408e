/*
 * Runnable that calls onDestroy on the control's TextureMapView, and skips the call while mapView
 * is still null.
 */
package com.lannovel.aqi.home.controller.map;

import com.amap.api.maps.TextureMapView;

class MapDestroyRunnable implements Runnable {
    final AQIMapViewSmallControl control;

    MapDestroyRunnable(AQIMapViewSmallControl control) {
        this.control = control;
    }

    @Override
    public void run() {
        TextureMapView mapView = control.mapView;
        if (mapView != null) {
            mapView.onDestroy();
        }
    }
}
