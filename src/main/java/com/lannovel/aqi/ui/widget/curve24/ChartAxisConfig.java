package com.lannovel.aqi.ui.widget.curve24;

public class ChartAxisConfig {

    /**
     * Only index and value are fixed at construction; the other fields stay mutable.
     */
    public final float index;

    /**
     * The point's reading.
     */
    public final float value;
    public boolean selected;
    public String valueText;
    public String text;
    public long timestamp;
    public String label;
    public boolean highlighted;
    public String subtitle;

    public ChartAxisConfig(float index, float value) {
        this.index = index;
        this.value = value;
    }
}
