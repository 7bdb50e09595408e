/*
 * Stand-in for the AMap search SDK's DistrictResult (com.amap.api.services.district), which no
 * registry serves: the districts found; the stand-in search has no error object to give.
 */
package com.amap.api.services.district;

import com.amap.api.services.core.AMapException;

import java.util.List;

public class DistrictResult {
    private final List<DistrictItem> districts;

    public DistrictResult(List<DistrictItem> districts) {
        this.districts = districts;
    }

    public List<DistrictItem> getDistrict() {
        return districts;
    }

    public AMapException getAMapException() {
        return null;
    }
}
