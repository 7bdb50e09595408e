/*
 * Response with the current AQI and level, two city counts, a city comparison and a trend list
 * that reuses HomePageEntity.TrendList24aqiBean.
 */
package com.dradenix.model.entity;

import androidx.annotation.Keep;

import com.dradenix.requestcore.entity.RcResponse;

import java.util.List;

@Keep
public class IndexPageEntity extends RcResponse {


    public int currentAqiLevel;
    public int numberOfCityInProvince;
    public int numberOfCityInChina;
    public int currentAqi;
    public CityCompareBean cityCompare;
    public HomePageEntity.TrendList24aqiBean trendList;

    public static class CityCompareBean {

        public List<CityAqiListBean> cityAqiList;

        public static class CityAqiListBean {

            public int cityId;

            public AqiBeanBean aqiBean;

            /**
             * Pollutant concentrations for one city as doubles, without the sub-indices or colours
             * that AqiBean carries.
             */
            public static class AqiBeanBean {
                public double co;
                public double no2;
                public double o3;
                public double so2;
                public double pm25;
                public double pm10;
            }
        }
    }
}
