// Stand-in for the AMap location SDK, which no registry serves: the listener that the stand-in
// AMapLocationClient hands its fix to.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
