/*
 * Response listing each city's id, centre longitude and latitude, AQI, AQI level and two time
 * strings, dataTime and newDataTime.
 */
package com.dradenix.model.entity;

import androidx.annotation.Keep;

import com.dradenix.requestcore.entity.RcResponse;

import java.util.List;

@Keep
public class CityAqiListEntity extends RcResponse {

    public List<ListBean> list;

    public static class ListBean {
        public int cityId;
        public double cityCenterLongitude;
        public double cityCenterLatitude;
        public int aqi;
        public int aqiLevel;
        public String dataTime;
        public String newDataTime;
    }

}
