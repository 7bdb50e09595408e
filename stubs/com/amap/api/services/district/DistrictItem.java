/*
 * Stand-in for the AMap search SDK's DistrictItem (com.amap.api.services.district), which no
 * registry serves: one district with its boundary rings ("lng,lat;lng,lat;...").
 */
package com.amap.api.services.district;

public class DistrictItem {
    private String[] boundary;

    public String[] districtBoundary() {
        return boundary;
    }
}
