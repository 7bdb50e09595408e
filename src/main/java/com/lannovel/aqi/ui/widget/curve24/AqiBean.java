/*
 * Serializable record of six pollutant readings as ints, each paired with an int color field, with
 * public fields and no validation. toString lists all twelve values.
 */
package com.lannovel.aqi.ui.widget.curve24;

import java.io.Serializable;

public class AqiBean implements Serializable {

    /**
     * Each reading field has a matching field with the Colour suffix, such as co and coColour.
     */
    public int co;
    public int no2;
    public int o3;
    public int pm10;
    public int pm25;
    public int so2;
    public int coColour;
    public int no2Colour;
    public int o3Colour;
    public int pm10Colour;
    public int pm25Colour;
    public int so2Colour;

    @Override
    public String toString() {
        return "AqiBean{" +
                "co=" + co +
                ", no2=" + no2 +
                ", o3=" + o3 +
                ", pm10=" + pm10 +
                ", pm25=" + pm25 +
                ", so2=" + so2 +
                ", co_colour=" + coColour +
                ", no2_colour=" + no2Colour +
                ", o3_colour=" + o3Colour +
                ", pm10_colour=" + pm10Colour +
                ", pm25_colour=" + pm25Colour +
                ", so2_colour=" + so2Colour +
                '}';
    }
}
