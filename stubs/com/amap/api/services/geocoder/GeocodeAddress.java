/*
 * Stand-in for the AMap search SDK's GeocodeAddress (com.amap.api.services.geocoder), which no
 * registry serves: one place found, with its point.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {
    private final LatLonPoint point;

    public GeocodeAddress(LatLonPoint point) {
        this.point = point;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }
}
