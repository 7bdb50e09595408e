/*
 * Publishes map screenshots from the small map control on the default EventBus.
 */
package com.lannovel.aqi.home.controller.map;

import android.graphics.Bitmap;

import com.amap.api.maps.AMap;
import com.lannovel.aqi.home.data.MapScreenShotEvent;

import org.greenrobot.eventbus.EventBus;

class MapScreenShotListener implements AMap.OnMapScreenShotListener {
    final AQIMapViewSmallControl control;

    MapScreenShotListener(AQIMapViewSmallControl aqiMapViewSmallControl) {
        this.control = aqiMapViewSmallControl;
    }
    /**
     * This single-argument overload does nothing, so only the two-argument one publishes.
     */
    @Override
    public void onMapScreenShot(final Bitmap bitmap) {

    }

    @Override
    public void onMapScreenShot(final Bitmap bitmap, final int status) {
        // Both branches post an event, so subscribers always get one and must handle a null
        // bitmap. status is not checked.
        if (bitmap != null) {
            EventBus.getDefault().post(new MapScreenShotEvent(bitmap));
        } else {
            EventBus.getDefault().post(new MapScreenShotEvent(null));
        }
    }
}
