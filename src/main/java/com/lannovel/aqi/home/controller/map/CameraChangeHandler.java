/*
 * Reacts to the end of a camera move on the AMap. It lets through at most one event per second and
 * ignores small moves, and it clears the markers when the zoom changes. It then stores the new
 * center, zoom and target on the shared AQIMapViewSmallControl, which drives the next city AQI
 * request.
 */
package com.lannovel.aqi.home.controller.map;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.dradenix.tool.log.LogUtils;

class CameraChangeHandler implements AMap.OnCameraChangeListener {
    final AQIMapViewSmallControl control;

    CameraChangeHandler(AQIMapViewSmallControl control) {
        this.control = control;
    }

    @Override
    public void onCameraChange(CameraPosition cameraposition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraposition) {
        double distance = 0.5;
        if (cameraposition == null) {
            return;
        }
        long curTime = System.currentTimeMillis();
        // Events less than 1000 ms after the last accepted one are dropped, and lastRequestTime is
        // updated only for accepted events.
        if (curTime - control.lastRequestTime < 1000L) {
            return;
        }
        control.lastRequestTime = curTime;

        LogUtils.logWarn("AQIMapViewControl", "mZoomLevel: " + control.zoomLevel);
        LogUtils.logWarn("AQIMapViewControl", "cameraPosition.zoom: " + cameraposition.zoom);
        // At a new zoom of 8 or below, the handler stops here unless level 6 is crossed: 7 to 5
        // goes on, 5 to 4 returns, and an unchanged zoom always returns.
        if ((control.zoomLevel == cameraposition.zoom || control.zoomLevel <= 8) && cameraposition.zoom <= 8) {
            // 8 级及以下只在跨越 6 级时继续处理
            if ((!(control.zoomLevel > 6) || !(cameraposition.zoom <= 6))
                    && (!(control.zoomLevel <= 6) || !(cameraposition.zoom > 6))) {
                return;
            }
            LogUtils.initTag("changed level 6");
        }
        if (control.zoomLevel != cameraposition.zoom) {
            control.clearMarkers();
        } else {
            double distLat = Math.abs(control.centerLatitude - cameraposition.target.latitude);
            double distLon = Math.abs(control.centerLongitude - cameraposition.target.longitude);
            // The threshold is in degrees: for zooms above 8 up to 11 it is 12 - zoom (zoom 10
            // gives 2), and above 11 it halves per level (zoom 13 gives 0.25).
            if (cameraposition.zoom > 8 && cameraposition.zoom <= 11){
                distance = 12 - cameraposition.zoom;
            }else if(cameraposition.zoom > 11){
                distance = 1 / Math.pow(2, (cameraposition.zoom - 11f));
            }

            // The move is ignored only if both the latitude and the longitude offsets stay under
            // the threshold.
            if (distLat < distance && distLon < distance) {
                return;
            }
        }
        control.centerLatitude = cameraposition.target.latitude;
        control.centerLongitude = cameraposition.target.longitude;
        control.zoomLevel = cameraposition.zoom;
        control.targetLatLng = cameraposition.target;

        // The new center and zoom are stored either way, but the city AQI request is made only
        // while control.initialized is false.
        if (control.initialized) {
            return;
        }
        control.requestCityAqi();
        LogUtils.initTag("current zoom is " + control.zoomLevel);
    }
}
