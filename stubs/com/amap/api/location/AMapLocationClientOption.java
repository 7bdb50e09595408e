// Stand-in for the AMap location SDK, which no registry serves: the options the app sets on the
// client. The stand-in client always reports one fix, so the options are taken and not used.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    public void setLocationMode(AMapLocationMode mode) {
    }

    public void setNeedAddress(boolean needAddress) {
    }

    public void setOnceLocation(boolean onceLocation) {
    }

    public void setWifiActiveScan(boolean wifiActiveScan) {
    }

    public void setMockEnable(boolean mockEnable) {
    }

    public void setInterval(long interval) {
    }

    public void setHttpTimeOut(long httpTimeOut) {
    }

    public void setKillProcess(boolean killProcess) {
    }
}
