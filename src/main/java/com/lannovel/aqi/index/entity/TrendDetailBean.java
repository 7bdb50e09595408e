/*
 * Serializable holder for one trend entry: a time string, a unit and an integer value, all set by
 * the constructor. toString reports the time under the key name.
 */
package com.lannovel.aqi.index.entity;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TrendDetailBean implements Serializable {
    public String time;
    public String unit;
    public int value;

    public TrendDetailBean(String time, String unit, int value) {
        this.time = time;
        this.unit = unit;
        this.value = value;
    }

    @Override
    public String toString() {
        return "AqiType{" +
                "name='" + time + '\'' +
                ", unit='" + unit + '\'' +
                ", value=" + value +
                '}';
    }
}
