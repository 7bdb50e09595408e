/*
 * Lists the kinds of air-quality value: the overall index and six pollutants.
 */
package com.lannovel.aqi.type;

/**
 * function:aqi数值类型
 */
public enum AqiValueType {
    AQI,
    PM25,
    PM10,
    SO2,
    NO2,
    O3,
    CO;

}
