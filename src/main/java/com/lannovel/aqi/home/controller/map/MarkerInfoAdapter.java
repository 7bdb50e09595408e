package com.lannovel.aqi.home.controller.map;

import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.lannovel.aqi.R;

/**
 * Info window of a station marker: inflates the info layout of the map control it was made for,
 * and lets that control fill it from the marker.
 */
class MarkerInfoAdapter implements AMap.InfoWindowAdapter {
    private AQIMapViewControl mapControl;
    private AQIMapViewSmallControl smallControl;

    MarkerInfoAdapter(AQIMapViewControl control) {
        mapControl = control;
    }

    MarkerInfoAdapter(AQIMapViewSmallControl control) {
        smallControl = control;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        View view;
        if (mapControl != null) {
            view = LayoutInflater.from(mapControl.getContext()).inflate(R.layout.layout_map_info_window, null);
            mapControl.fillInfoWindow(marker, view);
        } else {
            view = LayoutInflater.from(smallControl.getContext()).inflate(R.layout.layout_map_small_info_window, null);
            smallControl.bindMarkerInfo(marker, view);
        }
        return view;
    }

    /**
     * getInfoWindow always gives the whole window.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
