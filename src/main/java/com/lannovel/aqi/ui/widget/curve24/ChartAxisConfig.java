package com.lannovel.aqi.ui.widget.curve24;

public class ChartAxisConfig {

    /**
     * Only maxValue and segmentCount are fixed at construction; the other fields stay mutable.
     */
    public final float maxValue;

    /**
     * Stored as a float even though it counts segments.
     */
    public final float segmentCount;
    public boolean selected;
    public String valueText;
    public String text;
    public long timestamp;
    public String label;
    public boolean highlighted;
    public String subtitle;

    public ChartAxisConfig(float maxValue, float segmentCount) {
        this.maxValue = maxValue;
        this.segmentCount = segmentCount;
    }
}
