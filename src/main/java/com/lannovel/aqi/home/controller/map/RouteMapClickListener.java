/*
 * When tapped, posts the plain String "routeMapFragment" on the default EventBus for String
 * subscribers to act on.
 */
package com.lannovel.aqi.home.controller.map;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

class RouteMapClickListener implements View.OnClickListener {
    final AQIMapViewSmallControl control;

    RouteMapClickListener(AQIMapViewSmallControl aqiMapViewSmallControl) {
        this.control = aqiMapViewSmallControl;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post("routeMapFragment");
    }
}
