/*
 * Stand-in for the AMap search SDK's GeocodeQuery (com.amap.api.services.geocoder), which no
 * registry serves: a place name and the city to look in.
 */
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    private final String locationName;
    private final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }
}
