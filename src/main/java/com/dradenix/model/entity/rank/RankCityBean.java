/*
 * Ranking row for a city, reported to the list as CITY_RANK. The shown rank is the stored rank,
 * and the display value is generalValue formatted to two decimals. aqiValue() and every pollutant
 * getter return null.
 */
package com.dradenix.model.entity.rank;

import androidx.annotation.Keep;

import com.dradenix.model.entity.adapter.ICityList;

import java.text.DecimalFormat;

@Keep
public class RankCityBean implements ICityList {

    public String cityName;
    public int rank;
    public double generalValue;
    public String province;

    public String maxPollution;
    @Override
    public String city() {
        return cityName;
    }

    @Override
    public String province() {
        return province;
    }

    @Override
    public int number(int position) {
        // The position argument is ignored, so a row keeps its stored rank wherever it sits in the
        // list.
        return rank;
    }

    @Override
    public String value() {
        // The pattern #.00 always prints two decimals but can drop a zero integer part: 3.456
        // gives 3.46 and 0.5 gives .50. DecimalFormat's default HALF_EVEN rounding applies.
        return new DecimalFormat("#.00").format(generalValue);
    }

    @Override
    public String aqiValue() {
        return null;
    }

    @Override
    public String maxPollution() {
        return this.maxPollution;
    }

    @Override
    public String pm25Value() {
        return null;
    }

    @Override
    public String pm10Value() {
        return null;
    }

    @Override
    public String coValue() {
        return null;
    }

    @Override
    public String no2Value() {
        return null;
    }

    @Override
    public String so2Value() {
        return null;
    }

    @Override
    public String o3Value() {
        return null;
    }

    @Override
    public int type() {
        return CITY_RANK;
    }
}
