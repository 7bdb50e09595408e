/*
 * Converts an AMap SDK location result into the app's MJLocation by copying each field across
 * through setters. A null input still yields a non-null MJLocation built from a string, so callers
 * never get null back. Copy errors are logged and the partly filled object is returned.
 */
package com.dradenix.location.entity;

import android.os.Build;

import com.amap.api.location.AMapLocation;
import com.dradenix.tool.log.LogUtils;

public class AmapLocationParser implements ILocationParser<AMapLocation> {
  private static final String TAG = "AmapLocationParser";

  @Override
  public MJLocation parseLocation(AMapLocation mapLocation) {
    MJLocation location;

    // A null input takes the string constructor and skips all of the field copying below.
    if (mapLocation != null) {
      location = new MJLocation(mapLocation);
    } else {
      location = new MJLocation("MJLocation");
    }

    if (mapLocation != null) {
      // An exception from any getter or setter stops the copy at that point; fields set before it
      // are kept, and the object is still returned.
      try {
        location.setAdCode(mapLocation.getAdCode());
        location.setAddress(mapLocation.getAddress());
        location.setAoiName(mapLocation.getAoiName());
        location.setCity(mapLocation.getCity());
        location.setCityCode(mapLocation.getCityCode());
        location.setCountry(mapLocation.getCountry());
        location.setDistrict(mapLocation.getDistrict());
        location.setErrorCode(mapLocation.getErrorCode());
        location.setErrorInfo(mapLocation.getErrorInfo());
        location.setAddress(mapLocation.getAddress());
        location.setLatitude(mapLocation.getLatitude());
        location.setLocationDetail(mapLocation.getLocationDetail());
        location.setLocationType(mapLocation.getLocationType());
        location.setLongitude(mapLocation.getLongitude());
        location.setStreetNumber(mapLocation.getStreetNum());
        location.setOffset(mapLocation.isOffset());
        location.setPoiName(mapLocation.getPoiName());
        location.setProvider(mapLocation.getProvider());
        location.setProvince(mapLocation.getProvince());
        location.setSatellites(mapLocation.getSatellites());
        location.setStreet(mapLocation.getStreet());
        location.setRoad(mapLocation.getRoad());
        location.setAccuracy(mapLocation.getAccuracy());
        location.setAltitude(mapLocation.getAltitude());
        location.setBearing(mapLocation.getBearing());
        location.setSpeed(mapLocation.getSpeed());
        location.setTime(mapLocation.getTime());
        location.setExtras(mapLocation.getExtras());
        // Elapsed realtime nanos is copied only on API levels above 17; on older devices that
        // field is left untouched.
        if (android.os.Build.VERSION.SDK_INT > 17) {
          location.setElapsedRealtimeNanos(mapLocation.getElapsedRealtimeNanos());
        }
      } catch (Exception e) {
        LogUtils.logException(TAG, e);
      }
    }
    return location;
  }
}
