package com.lannovel.aqi.event;

/**
 * A selection on the city list's spinner row: provinceIndex is the pollutant spinner position,
 * cityIndex the province spinner position and province the chosen province name.
 */
public class CityListEvent {
    public int provinceIndex;
    public int cityIndex;
    public String province;

    public CityListEvent(int provinceIndex, int cityIndex, String province) {
        this.provinceIndex = provinceIndex;
        this.cityIndex = cityIndex;
        this.province = province;
    }
}
