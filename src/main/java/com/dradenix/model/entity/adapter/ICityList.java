/*
 * Defines one row of a city list, so that plain city rows and rank rows can share one adapter.
 * Each entry gives a city name, a province, a shown rank worked out from the list position, a
 * display value and pollutant readings as strings. type() reports which kind of row it is.
 */
package com.dradenix.model.entity.adapter;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ICityList {

    int CITY_LIST = 0;
    int CITY_RANK = 1;
    int CITY_RANK_ALL = 2;

    /**
     * Marks int values that must be one of the three codes above. With SOURCE retention the check
     * is made only by lint, not at runtime.
     */
    @IntDef({
            ICityList.CITY_LIST,
            ICityList.CITY_RANK,
            ICityList.CITY_RANK_ALL,
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface TypeCityListImpl {
    }

    /**
     * 城市名称简称 不要重复
     *
     * @return
     */
    String city();

    /**
     * 省份名称
     *
     * @return
     */
    String province();

    /**
     * 显示的名次 需要自己调用
     *
     * @return
     */
    int number(int position);

    /**
     * 显示的数值
     *
     * @return
     */
    String value();

    String aqiValue();

    String maxPollution();

    String pm25Value();

    String pm10Value();

    String coValue();

    String no2Value();

    String so2Value();

    String o3Value();

    /**
     * 显示类型的实现
     *
     * @return
     */
    @TypeCityListImpl
    int type();
}
