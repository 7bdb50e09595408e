/*
 * Holds one city's air quality reading in public fields and exposes them through ICityList as a
 * CITY_LIST row. Both value() and aqiValue() come from aqi, and the shown rank is worked out from
 * the adapter position rather than stored.
 */
package com.dradenix.model.entity.city;

import androidx.annotation.Keep;

import com.dradenix.model.entity.adapter.ICityList;

/***
 * 空气质量实体类
 *
 */
@Keep
public class CityItem implements ICityList {
    /**
     * 城市Id
     */
    public int cityId;

    /**
     * 城市名称
     */
    public String cityName;

    /**
     * 省份名称
     */
    public String province;

    /**
     * 首选污染物 (PM2.5)
     */
    public String maxPollution;

    /**
     * province() returns this field, not the province field above.
     */
    public String pname;

    public String aqi;// 空气质量AQI

    public int index;

    public String pm25;// PM 2.5

    public String pm10;// PM 10

    public String o3; // 臭氧
    public String co;
    public String no2;
    public String so2;

    @Override
    public String city() {
        return cityName;
    }

    @Override
    public String province() {
        return pname;
    }

    @Override
    public int number(int position) {
        // For example, adapter position 4 is shown as rank 5.
        return position + 1; // 因为从0开始的，所以要+1
    }

    @Override
    public int type() {
        return CITY_LIST;
    }

    @Override
    public String value() {
        // Returns the same string as aqiValue(), so the list's main value column shows the AQI.
        return aqi;
    }

    @Override
    public String aqiValue() {
        return aqi;
    }

    @Override
    public String maxPollution() {
        return maxPollution;
    }

    @Override
    public String pm25Value() {
        return pm25;
    }

    @Override
    public String pm10Value() {
        return pm10;
    }

    @Override
    public String coValue() {
        return co;
    }

    @Override
    public String no2Value() {
        return no2;
    }

    @Override
    public String so2Value() {
        return so2;
    }

    @Override
    public String o3Value() {
        return o3;
    }

}
