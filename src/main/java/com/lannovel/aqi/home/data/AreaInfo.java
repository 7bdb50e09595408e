/*
 * Serializable holder for a selected area: city identifiers, names, a location flag, a timestamp
 * and the CityBean, with a toString used for logging.
 */
package com.lannovel.aqi.home.data;

import java.io.Serializable;

import name.sydalia.base.provider.CityBean;

/**
 * 区域实体
 */

public class AreaInfo implements Serializable{
    /**
     * Defaults to -1 rather than 0; toString prints it under the key city_index.
     */
    public int cityIndex = -1;

    public int id;
    public int cityId;
    public String cityName;
    public boolean isLocation;
    public String streetName;

    public String timestamp;
    public CityBean cityBean;


    @Override
    public String toString() {
        return "AreaInfo{" +
                "city_index=" + cityIndex +
                ", id=" + id +
                ", cityId=" + cityId +
                ", cityName='" + cityName + '\'' +
                ", isLocation=" + isLocation +
                ", streetName='" + streetName + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", cityBean='" + cityBean + '\'' +
                '}';
    }
}
