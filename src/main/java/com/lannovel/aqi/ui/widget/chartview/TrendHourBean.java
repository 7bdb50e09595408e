/*
 * Holds one hourly trend reading as public fields and exposes part of it through TrendPoint.
 * getValue hands out valueWrap rather than value, and getColorLevel hands out colorLevelInt rather
 * than colorLevel. So the string AxisScaleHelper parses and the color level a chart reads come
 * from those fields.
 */
package com.lannovel.aqi.ui.widget.chartview;

public class TrendHourBean implements TrendPoint {

    public String time;
    public String value;
    public int colorLevel;
    public int colorLevelInt;
    public String valueWrap;
    public String level;
    public int iaqiColorLevelInt;

    public TrendHourBean(String time, String value, int colorLevel, int colorLevelInt, String valueWrap, String level, int iaqiColorLevelInt) {
        this.time = time;
        this.value = value;
        this.colorLevel = colorLevel;
        this.colorLevelInt = colorLevelInt;
        this.valueWrap = valueWrap;
        this.level = level;
        this.iaqiColorLevelInt = iaqiColorLevelInt;
    }

    /**
     * Returns the time field; the reading used for scaling comes from getValue.
     */
    @Override
    public String getTimeLabel() {
        return time;
    }

    @Override
    public int getColorLevel() {
        // colorLevel is not returned by any TrendPoint method here; only toString reads it.
        return colorLevelInt;
    }

    @Override
    public int getIAQIColorLevel() {
        return iaqiColorLevelInt;
    }

    @Override
    public String getValue() {
        // AxisScaleHelper.findMaxValue feeds this string to Float.parseFloat, so valueWrap must
        // hold a number.
        return valueWrap;
    }

    @Override
    public String toString() {
        return "TrendHourBean{" +
                ", time=" + time +
                ", value=" + value +
                "colour_level=" + colorLevel +
                ", colorLevelInt=" + colorLevelInt +
                ", iAQIColorLevelInt=" + iaqiColorLevelInt +
                ", valueWrap=" + valueWrap +
                ", level='" + level + '\'' +
                '}';
    }
}
