/*
 * Response combining current AQI and weather, hourly entries, AQI and weather forecasts and a
 * trend list, with a city centre position. The nested types only hold fields; AqiWeatherData is
 * reused by WeatherBean and TrendList24aqiBean by IndexPageEntity, so changing either affects
 * those classes too.
 */
package com.dradenix.model.entity;

import com.dradenix.requestcore.entity.RcResponse;

import java.util.List;

public class HomePageEntity extends RcResponse {

    /**
     * current carries today's and tomorrow's AqiWeatherData besides its own readings.
     */
    public CurrentBean current;
    public String areaForecastString;
    public String provinceForecastString;
    public String windUrl;
    public double cityCenterLongitude;
    public double cityCenterLatitude;
    public List<HourBean> hourlys;
    public List<ForecastAqiData> forecastAqiData48;
    public List<ForecastWeatherData> forecastWeatherData7;
    public ForecastAqiListBean forecastAqiList;
    public TrendList24aqiBean trendList24aqi;

    public static class CurrentBean {
        public int aqi;
        public double co;
        public double no2;
        public double o3;
        public double pm10;
        public double pm25;
        public double so2;
        public int aqiLevel;
        /**
         * Unlike the numeric pollutant fields above, time, temperature and humidity are Strings
         * and need parsing before any arithmetic.
         */
        public String time;
        public String temperature;
        /** 风级 */
        public String windPowder;
        public String tips;
        public String humidity;
        /** 天气现象 */
        public String condition;
        public String windUrl;
        /** 最近的站点的污染指数 */
        public String nearestStationAqi;
        /** 最大的污染物 */
        public String maxPollution;

        public AqiWeatherData today;
        public AqiWeatherData tomorrow;
    }

    public static class HourBean {
        public String time;
        public String temp;
        public int ico;
    }

    /**
     * The forecast aqi is a String here, whereas ForecastWeatherData gives minAqi and maxAqi as
     * ints.
     */
    public static class ForecastAqiData {
        /** 时间 */
        public String time;
        /** 预报值 */
        public String aqi;
    }

    public static class ForecastWeatherData {
        /** 时间 */
        public String day;
        /** 简称 */
        public String dayTitle;
        public int conditionIco;
        public int minAqi;
        public int maxAqi;
        public String maxPollution;
        public String condition;
        public String temp;
        public String windLevel;
        public String windDir;

    }

    /**
     * Gives a day's AQI as a min and max range, plus a tips level and text.
     */
    public static class AqiWeatherData {
        public int minAqi;
        public int maxAqi;
        /** 最大的污染物 */
        public String maxPollution;
        public String temp;
        /** 现象描述 */
        public String condition;
        public int conditionIco;
        public int tipsLevel;
        public String tips;
    }

    public static class ForecastAqiListBean {

        public String time;
        public List<ListBean> list;

        /**
         * Holds the AQI as a String aqiValue together with a min and max level range.
         */
        public static class ListBean {
            public int id;
            public String time;
            /** 污染指数 */
            public String aqiValue;
            public int aqiLevelMin;
            public int aqiLevelMax;
            /** 最大的污染物 */
            public String maxPollution;
        }
    }

    public static class TrendList24aqiBean {

        public List<ListBeanX> list;

        /**
         * Same fields as TrendDetailEntity.TrendListBean.ListBean but a separate class, so one
         * cannot be assigned to the other.
         */
        public static class ListBeanX {
            public int id;
            public String time;
            public String value;
            public String iAqiValue;
        }
    }
}
