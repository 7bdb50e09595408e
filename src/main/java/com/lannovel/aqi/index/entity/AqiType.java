package com.lannovel.aqi.index.entity;

import java.io.Serializable;

/**
 * A pollutant choice of the trend and compare pages: its title, description and the number sent
 * as aqiType (1 AQI, 2 PM2.5, 3 PM10, 4 SO2, 5 NO2, 6 O3, 7 CO). Pages get it in their arguments;
 * the styled title is not serialized.
 */
public class AqiType implements Serializable {
    public transient CharSequence name;
    public String desc;
    public int value;

    public AqiType(CharSequence name, String desc, int value) {
        this.name = name;
        this.desc = desc;
        this.value = value;
    }
}
