/*
 * Response for calendar-style AQI data: data wraps a CalendarBean whose list holds one
 * CalendarItemBean per entry, each with an AQI, its level and pollutant values.
 */
package com.dradenix.model.entity;

import androidx.annotation.Keep;

import com.dradenix.requestcore.entity.RcResponse;

import java.io.Serializable;
import java.util.List;

@Keep
public class CalendarAqiData extends RcResponse {

    public CalendarBean data;

    public static class CalendarBean implements Serializable {
        public List<CalendarItemBean> list;

        public static class CalendarItemBean implements Serializable {

            public int aqi;
            public int aqiLevel;
            /**
             * Pollutant values are Strings here, unlike the doubles in AqiBean, so they must be
             * parsed before any arithmetic.
             */
            public String pm25;
            public String pm10;
            public String no2;
            public String o3;
            public String co;
            public String so2;
            public String dataTime;
            public String level;
            public String cityId;
            public String address;
            public String maxPollution;
            public String maxPollutionEn;
        }
    }
}
