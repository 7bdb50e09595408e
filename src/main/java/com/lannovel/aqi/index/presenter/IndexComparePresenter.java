/*
 * Loads comparison data for several cities for an IndexCompareView. loadCompareAt records the
 * range index and city list, joins the cities' country codes into one string, maps the range to a
 * span string and calls getIndexCompare with the current aqiType value. IndexCompareCallback then
 * reads aqiType, cityList and position back from this presenter. refresh and loadCompare reuse the
 * last range, and fetchPage falls back to the top recommended cities when no list is set.
 */
package com.lannovel.aqi.index.presenter;

import android.os.Bundle;
import android.text.SpannableString;

import com.lannovel.aqi.index.entity.AqiType;
import com.lannovel.aqi.index.view.IndexCompareView;
import com.lannovel.aqi.util.CityRecommender;
import com.dradenix.model.api.AqiApi;
import com.dradenix.tool.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

import name.sydalia.base.presenter.BasePagePresenter;
import name.sydalia.base.provider.CityBean;

public final class IndexComparePresenter extends BasePagePresenter<IndexCompareView> {

    /**
     * Last range index given to loadCompareAt; refresh and loadCompare repeat it.
     */
    private int rangeIndex = 0;

    AqiType aqiType = new AqiType(new SpannableString("AQI"), "综合指数", 1);
    List<CityBean> cityList = new ArrayList<>();

    private int position;

    public IndexComparePresenter(AqiApi model) {
        modelCache = model;
    }

    /**
     * 0 gives "72", 1 gives "30" and 2 gives "12"; any other index falls back to "72".
     */
    private String timeSpanHours(int type) {
        switch (type) {

            case 0:
                return "72";
            case 1:
                return "30";
            case 2:
                return "12";
        }
        return "72";
    }

    private String joinCountryCodes(List<CityBean> cityList) {

        StringBuilder sb = new StringBuilder();
        for (CityBean cityBean : cityList) {
            if (cityBean != null) {
                // Null entries are skipped and every code, the last included, is followed by a
                // comma, so codes A and B give "A,B,".
                sb.append(cityBean.fcountryaqicode).append(',');
            }
        }

        return sb.toString();
    }

    public void restoreState(Bundle bundle) {

        // Restores aqiType and position from the bundle and resets the city list to the top
        // cities, replacing any list set earlier.
        aqiType = (AqiType) bundle.get("aqiType");
        position = bundle.getInt("POSITION");
        cityList = getTopCities();
        LogUtils.log("IndexCityComparePresent", "mPosition " + position);
    }

    public void setAqiType(AqiType aqiType) {
        this.aqiType = aqiType;
    }

    public void loadCompare(List<CityBean> cityBeans) {
        loadCompareAt(cityBeans, rangeIndex);
    }

    public void loadCompareAt(List<CityBean> cityBeans, int timeType) {

        rangeIndex = timeType;
        cityList = cityBeans;
        String countrycodes = joinCountryCodes(cityBeans);
        String hours = timeSpanHours(timeType);
        modelCache.getIndexCompare(countrycodes, hours, String.valueOf(aqiType.value), new IndexCompareCallback(this, this, getView(), hours));

    }

    @Override
    public void fetchPage(int index) {
        List<CityBean> list = cityList;
        // A null or empty list is replaced by the top cities before loading, so a page fetch
        // always sends at least that list.
        if (list == null || list.isEmpty()) {
            cityList = getTopCities();
        }
        loadCompareAt(cityList, index);
    }

    public void setCityList(List<CityBean> cityBeans) {
        this.cityList = cityBeans;
    }

    public List<CityBean> getTopCities() {
        return CityRecommender.getTopCities(getCityManager());
    }

    public void refresh() {
        loadCompareAt(cityList, rangeIndex);
    }

    public boolean is12Month() {
        // Position 2 makes this true, and the callback passes it to ScaleFactory when choosing the
        // scale.
        return position == 2;
    }
}
