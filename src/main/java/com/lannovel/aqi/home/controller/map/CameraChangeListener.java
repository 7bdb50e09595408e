/*
 * Decides, after each camera move, whether the AQI map control needs a refresh. It throttles moves
 * to one per second and compares the new zoom and center with those stored on the control.
 */
package com.lannovel.aqi.home.controller.map;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.dradenix.tool.log.LogUtils;

class CameraChangeListener implements AMap.OnCameraChangeListener{
    final AQIMapViewControl control;

    CameraChangeListener(AQIMapViewControl aqiMapViewControl) {
        this.control = aqiMapViewControl;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(final CameraPosition cameraPosition) {

        if (cameraPosition == null) {
            return;
        }
        // The info text is updated before any early return, so it always shows the latest camera.
        control.tvMapInfo.setText("(" + cameraPosition.target.latitude + ",\n" + cameraPosition.target.longitude + ") zoom level " + cameraPosition.zoom);
        long cameraChangeTime = System.currentTimeMillis();
        // lastUpdateTime advances only when a move gets through, so bursts inside one second are
        // dropped.
        if (cameraChangeTime - control.lastUpdateTime < 1000) {
            return;
        }
        control.lastUpdateTime = cameraChangeTime;


        LogUtils.logWarn("AQIMapViewControl", "mZoomLevel: " + control.zoomLevel);
        LogUtils.logWarn("AQIMapViewControl", "cameraPosition.zoom: " + cameraPosition.zoom);
        // At low zoom levels only crossing level 6 triggers a refresh
        if ((control.zoomLevel == cameraPosition.zoom || control.zoomLevel <= 8) && cameraPosition.zoom <= 8) {
            if (!(control.zoomLevel > 6 && cameraPosition.zoom <= 6) && !(control.zoomLevel <= 6 && cameraPosition.zoom > 6)) {
                return;
            }
            LogUtils.initTag("changed level 6");
        }
        //地图级别变更，重新设定中心位置
        if (control.zoomLevel != cameraPosition.zoom) {
            control.clearAllMarkers();
        } else {
            // The pan threshold is in degrees. At zoom 9 it is 3, at 10 it is 2, at 11 it is 1, at
            // 12 it is 0.5 and at 13 it is 0.25.
            double latPan = Math.abs(control.centerLatitude - cameraPosition.target.latitude);
            double lngPan = Math.abs(control.centerLongitude - cameraPosition.target.longitude);
            double pan = .5d;
            if (cameraPosition.zoom <= 8 || cameraPosition.zoom > 11) {
                if (cameraPosition.zoom > 11) {
                    pan = 1.0 / Math.pow(2, cameraPosition.zoom - 11);
                }
            } else {
                pan = 12 - cameraPosition.zoom;
            }

            if (latPan < pan && lngPan < pan) {
                return;
            }
        }

        // The new camera becomes the reference for the next comparison.
        control.centerLatitude = cameraPosition.target.latitude;
        control.centerLongitude = cameraPosition.target.longitude;
        control.zoomLevel = cameraPosition.zoom;
        control.currentLatLng = cameraPosition.target;

        // In dynamic mode the state is recorded but the view is not recentred.
        if (control.dynamicMode) {
            return;
        }
        control.moveToSavedCenter();

        LogUtils.initTag("current zoom is " + control.zoomLevel);
    }
}
