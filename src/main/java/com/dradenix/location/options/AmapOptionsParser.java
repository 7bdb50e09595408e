/*
 * Converts the library-neutral MJLocationOptions into an AMap client option object. When
 * LocationUtil reports debug mode, it forces Device_Sensors mode and enables mock locations,
 * whatever the input says. Otherwise it maps the requested mode and copies the mock flag. The
 * address, once, Wi-Fi scan and kill-process flags, the interval and the HTTP timeout are copied
 * in either case. An exception while copying is logged, and the partly filled object is still
 * returned.
 */
package com.dradenix.location.options;

import android.util.Log;

import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode;
import com.dradenix.location.util.LocationUtil;
import com.dradenix.tool.log.LogUtils;

public class AmapOptionsParser implements OptionsParser<AMapLocationClientOption> {
    @Override
    public AMapLocationClientOption parse(MJLocationOptions originOptions) {
        // Created before the null check, so even a null input yields a non-null object holding the
        // library's own defaults.
        AMapLocationClientOption clientOption = new AMapLocationClientOption();
        if (originOptions == null) {
            return clientOption;
        }
        try {
            boolean debugEnabled = LocationUtil.isDebugEnabled();
            if (debugEnabled) {
                // Debug mode overrides the caller's mode so that sensor-based (mockable) positions
                // are used.
                clientOption.setLocationMode(AMapLocationMode.Device_Sensors);
                Log.d("AmapOptionsParser", "parseOptions: 模拟定位");
            } else {
                clientOption.setLocationMode(toAmapLocationMode(originOptions));
                Log.d("AmapOptionsParser", "parseOptions: 定位================");
            }
            clientOption.setNeedAddress(originOptions.needAddress);
            clientOption.setOnceLocation(originOptions.onceLocation);
            clientOption.setWifiActiveScan(originOptions.wifiActiveScan);
            if (debugEnabled) {
                clientOption.setMockEnable(true);
            } else {
                clientOption.setMockEnable(originOptions.mockEnable);
            }
            // Zero or negative values fall back to fixed defaults. For example, interval 0 becomes
            // 2000 ms and interval 5000 stays 5000. A timeout of -1 becomes 15000 ms.
            clientOption.setInterval(originOptions.interval > 0 ? originOptions.interval : 2000);
            clientOption.setHttpTimeOut(originOptions.httpTimeOut > 0 ? originOptions.httpTimeOut : 15000);
            clientOption.setKillProcess(originOptions.killProcess);
        } catch (Exception e) {
            LogUtils.logException("AmapOptionsParser", e);
        }
        return clientOption;
    }

    /**
     * Maps each MJLocationMode one-to-one onto the AMap enum. High_Accuracy maps to the library
     * constant spelled Hight_Accuracy.
     */
    private AMapLocationMode toAmapLocationMode(MJLocationOptions originOptions) {
        // Battery_Saving is the fallback when no options or no mode are given.
        AMapLocationMode mode = AMapLocationMode.Battery_Saving;
        if (originOptions == null || originOptions.mode == null) {
            return mode;
        }
        switch (originOptions.mode) {
            case Battery_Saving:
                mode = AMapLocationMode.Battery_Saving;
                break;
            case High_Accuracy:
                mode = AMapLocationMode.Hight_Accuracy;
                break;
            case Device_Sensors:
                mode = AMapLocationMode.Device_Sensors;
                break;
        }
        return mode;
    }
}
