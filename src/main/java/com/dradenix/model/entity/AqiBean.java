/*
 * A serializable record of one air-quality reading: weather values, six pollutant concentrations
 * as doubles, an int sub-index (iAqi) for each pollutant and an int colour for each. It has no
 * logic apart from toString, so every value is set and read directly through the public fields.
 */
package com.dradenix.model.entity;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class AqiBean implements Serializable {
    /** 温度 */
    public int temperature;
    /** 风力 - 等级 */
    public String windPowder;
    /** 风向 */
    public String windDir;
    /** 湿度 */
    public String humidity;
    /** 天气 */
    public String weather;
    /** co值 */
    public double co;
    /** no2 */
    public double no2;
    /**  o3 */
    public double o3;
    /** pm10 */
    public double pm10;
    /** pm25 */
    public double pm25;
    /** 二氧化硫 */
    public double so2;
    /** co指数 - iAqi */
    public int coIAqi;
    /** no2指数 */
    public int no2IAqi;
    /** o3指数 */
    public int o3IAqi;
    /** pm10指数 */
    public int pm10IAqi;
    /** so2指数 */
    public int so2IAqi;
    /** pm2.5指数 */
    public int pm25IAqi;
    /** co颜色 */
    public int co_colour;
    /** no2颜色 */
    public int no2_colour;
    /** o3颜色 */
    public int o3_colour;
    /** pm10颜色 */
    public int pm10_colour;
    /** pm2.5颜色 */
    public int pm25_colour;
    /** so2颜色 */
    public int so2_colour;

    @Override
    public String toString() {
        // Lists every field in declaration order; a field added to the class must also be added
        // here by hand to appear in the output.
        return "AqiBean{" + "temperature=" + temperature + ", windPowder='" + windPowder + '\'' + ", windDir='" + windDir + '\'' + ", humidity='" + humidity + '\'' + ", weather='" + weather + '\'' + ", co=" + co + ", no2=" + no2 + ", o3=" + o3 + ", pm10=" + pm10 + ", pm25=" + pm25 + ", so2=" + so2 + ", coIAqi=" + coIAqi + ", no2IAqi=" + no2IAqi + ", o3IAqi=" + o3IAqi + ", pm10IAqi=" + pm10IAqi + ", so2IAqi=" + so2IAqi + ", pm25IAqi=" + pm25IAqi + ", co_colour=" + co_colour + ", no2_colour=" + no2_colour + ", o3_colour=" + o3_colour + ", pm10_colour=" + pm10_colour + ", pm25_colour=" + pm25_colour + ", so2_colour=" + so2_colour + '}';
    }
}
