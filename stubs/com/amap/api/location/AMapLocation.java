// Stand-in for the AMap location SDK, which no registry serves: the fix that the stand-in
// AMapLocationClient reports, with only the members the app's location workers read.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_CONNECTION = 4;

    /**
     * Package-private with no setters, so only code in this package fills these; the AMap SDK
     * class has public setters such as setErrorCode.
     */
    int errorCode;
    String errorInfo;
    String adCode;
    String address;
    String aoiName;
    String city;
    String cityCode;
    String country;
    String district;
    String locationDetail;
    int locationType;
    String poiName;
    String province;
    String road;
    String street;
    String streetNum;
    boolean offset;
    int satellites;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }

    public String getAoiName() {
        return aoiName;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCountry() {
        return country;
    }

    public String getDistrict() {
        return district;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    public int getLocationType() {
        return locationType;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getProvince() {
        return province;
    }

    public String getRoad() {
        return road;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public boolean isOffset() {
        return offset;
    }

    public int getSatellites() {
        return satellites;
    }
}
