/*
 * Background thread that turns an AMap district's boundary strings into filled polygons on the
 * control's map. Each polygon is kept in control.polygons.
 */
package com.lannovel.aqi.home.controller.map;

import android.graphics.Color;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.services.district.DistrictItem;
import com.lannovel.aqi.R;

class DistrictPolygonThread extends Thread {
    final AQIMapViewControl control;
    final DistrictItem districtItem;

    DistrictPolygonThread(AQIMapViewControl aqiMapViewControl, DistrictItem districtItem) {
        super();
        this.control = aqiMapViewControl;
        this.districtItem = districtItem;
    }
    @Override
    public void run() {
        final String[] polyStr = districtItem.districtBoundary();
        // A district with no boundary draws nothing.
        if (polyStr == null || polyStr.length == 0) {
            return;
        }

        // Each string is a separate ring and becomes its own polygon.
        for (String str : polyStr) {
            // Boundary points are "lng,lat" pairs separated by ';'
            String[] lat = str.split(";");
            PolygonOptions polygonOption = new PolygonOptions();
            for (String latstr : lat){
                String[] lats = latstr.split(",");
                // Index 1 is latitude and index 0 is longitude, so "116.4,39.9" becomes
                // LatLng(39.9, 116.4). A pair without both numbers throws and ends the run.
                polygonOption.add(new LatLng(Double.parseDouble(lats[1]),Double.parseDouble(lats[0])));
            }
            polygonOption.strokeWidth(1.0F)
                    .strokeColor(control.context.getResources().getColor(R.color.white))
                    .fillColor(Color.parseColor("#50b6b6b6"));


            Polygon mPolygon = control.aMap.addPolygon(polygonOption);
            // Each polygon is recorded as soon as it is added, so earlier rings are tracked even
            // if a later one fails.
            control.polygons.add(mPolygon);
        }
    }
}
