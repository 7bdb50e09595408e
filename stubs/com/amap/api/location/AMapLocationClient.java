// Stand-in for the AMap location SDK, which no registry serves: a device that is always at the
// position the Java system properties give (aqi.location.lat / aqi.location.lon, default Beijing,
// with the address parts aqi.location.province / .city / .district / .street). startLocation()
// posts one such fix to the listener on the main looper; stopLocation() or onDestroy() before it
// arrives drops it.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLocationChanged(currentLocation());
                }
            }
        });
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation currentLocation() {
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(Double.parseDouble(System.getProperty("aqi.location.lat", "39.9042")));
        location.setLongitude(Double.parseDouble(System.getProperty("aqi.location.lon", "116.4074")));
        location.setTime(System.currentTimeMillis());
        location.province = System.getProperty("aqi.location.province", "北京市");
        location.city = System.getProperty("aqi.location.city", "北京市");
        location.district = System.getProperty("aqi.location.district", "东城区");
        location.street = System.getProperty("aqi.location.street", "东长安街");
        location.address = location.province + location.city + location.district + location.street;
        location.country = "中国";
        location.errorCode = AMapLocation.LOCATION_SUCCESS;
        return location;
    }
}
