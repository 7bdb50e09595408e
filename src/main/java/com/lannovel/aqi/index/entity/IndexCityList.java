/*
 * Plain data holder for the current AQI, its level and two city counts.
 */
package com.lannovel.aqi.index.entity;

import androidx.annotation.Keep;

@Keep
public class IndexCityList {
    public int currentAqi;
    public int currentAqiLevel;
    public int numberOfCityInChina;
    public int numberOfCityInProvince;

}
