/*
 * Plain mutable holder for location request settings, read field by field by the parsers. Unset
 * fields stay null or false or 0, and AmapOptionsParser then applies its own fallbacks.
 */
package com.dradenix.location.options;

public class MJLocationOptions {
    public MJLocationMode mode;
    public boolean onceLocation;
    public boolean needAddress;
    public boolean wifiActiveScan;
    /**
     * 是否允许模拟位置
     */
    public boolean mockEnable;

    /**
     * 连续定位模式用毫秒表示定位间隔
     */
    public long interval;
    /**
     * 访问超时
     */
    public long httpTimeOut;
    public boolean killProcess;

    /**
     * Translated one-to-one into AMap modes by AmapOptionsParser; a null mode there becomes
     * Battery_Saving.
     */
    public enum MJLocationMode {
        Battery_Saving,
        Device_Sensors,
        High_Accuracy,
    }
}
