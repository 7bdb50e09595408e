/*
 * Stores a geocoded position as the control's selected location, which LocateClickListener later
 * flies to.
 */
package com.lannovel.aqi.home.controller.map;

import com.amap.api.maps.model.LatLng;

class CenterLatLngListener implements AQIMapPresenter.LatLngCallback {

    final AQIMapViewControl control;

    CenterLatLngListener(AQIMapViewControl aqiMapViewControl) {
        control = aqiMapViewControl;
    }

    @Override
    public void accept(final LatLng latLng) {
        control.selectedLatLng = latLng;
    }
}
