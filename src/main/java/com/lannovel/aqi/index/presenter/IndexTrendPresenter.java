/*
 * Loads the trend of the current city for a TrendDetailView. fetchPage and refresh both go through
 * loadTrend, which stores the range index, maps it to a span string, resolves the current city's
 * country code and calls getIndexTrend with the aqiType value. IndexTrendCallback reads aqiType
 * and position back from this presenter when the response arrives.
 */
package com.lannovel.aqi.index.presenter;

import android.os.Bundle;
import android.text.SpannableString;

import com.lannovel.aqi.index.entity.AqiType;
import com.lannovel.aqi.index.view.TrendDetailView;
import com.dradenix.model.api.AqiApi;
import com.dradenix.tool.log.LogUtils;

import name.sydalia.base.presenter.BasePagePresenter;
import name.sydalia.base.provider.CityBean;

public final class IndexTrendPresenter extends BasePagePresenter<TrendDetailView> {

    private int rangeIndex = 0;
    AqiType aqiType = new AqiType(new SpannableString("AQI"), "综合指数", 1);


    private int position;

    public IndexTrendPresenter(AqiApi model) {
        this.modelCache = model;

    }

    private void loadTrend(int index) {

        rangeIndex = index;

        String timeSpan = timeSpanHours(index);
        String countrycode = "";

        // With no current city the request is sent with "-1" in place of a country code.
        CityBean cityBean = getCityManager().getCurrentCity();
        if (cityBean != null) {
            countrycode = countrycode + cityBean.fcountryaqicode;
        } else {
            countrycode = "-1";
        }

        modelCache.getIndexTrend(countrycode, timeSpan, String.valueOf(aqiType.value), new IndexTrendCallback(this, this, getView(), timeSpan));

    }

    /**
     * 0 gives "72", 1 gives "30" and 2 gives "12"; any other index falls back to "72".
     */
    private String timeSpanHours(int index) {
        switch (index) {

            case 0:
                return "72";
            case 1:
                return "30";
            case 2:
                return "12";
        }
        return "72";
    }

    public void restoreState(Bundle bundle) {

        // Unlike the compare presenter, restoring state touches no city list; the city is looked
        // up again by loadTrend on each load.
        aqiType = (AqiType) bundle.get("aqiType");
        position = bundle.getInt("POSITION");
        LogUtils.log("IndexTrendItemPresenter", "mPosition " + position);
    }

    public void setAqiType(AqiType aqiType) {
        this.aqiType = aqiType;
    }

    @Override
    public void fetchPage(int index) {
        if (index == 1) {
            // 请求30天的数据
            LogUtils.log("IndexTrendItemPresenter", "请求30日的数据");
        }
        loadTrend(index);
    }

    public int getPosition() {
        return position;
    }

    public void refresh() {
        loadTrend(rangeIndex);
    }

    public boolean is12Month() {
        // Position 2 turns on the twelve-month variant of the scale that the callback builds.
        return position == 2;
    }
}
