/*
 * Handles the locate button by flying to the selected geocoded position at zoom 11.
 */
package com.lannovel.aqi.home.controller.map;

import android.view.View;

class LocateClickListener implements View.OnClickListener {
    final AQIMapViewControl control;

    LocateClickListener(AQIMapViewControl control) {
        this.control = control;
    }

    @Override
    public void onClick(View v) {
        // While loading, or before any geocode has set selectedLatLng, only the zoom changes to
        // 11.
        if (control.loading || control.selectedLatLng == null) {
            control.setZoomLevel(11);
        } else {
            control.animateToLatLng(control.selectedLatLng, 11,true);
        }
    }
}
