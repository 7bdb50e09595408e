/*
 * Lets a trend chart read any data type as a time label, two color levels and a numeric string.
 */
package com.lannovel.aqi.ui.widget.chartview;

/**
 * 趋势图取点
 */
public interface TrendPoint {

    String getTimeLabel();

    //取色等级
    int getColorLevel();

    /**
     * IAQI取色
     */
    int getIAQIColorLevel();

    /**
     * Parsed with Float.parseFloat when the axis maximum is computed.
     */
    String getValue();

}
