/*
 * Page view that shows a station's trend: a header for the chosen AQI type and date type, and the
 * detail data with its period label and value scale.
 */
package com.lannovel.aqi.home.view;

import com.lannovel.aqi.index.entity.AqiType;
import com.lannovel.aqi.util.range.AqiScale;
import com.dradenix.model.entity.TrendDetailEntity;

import name.sydalia.base.view.PageView;

public interface StationTrendDetailView extends PageView{

    public void showTrendHeader(AqiType aqiType, int dateType);

    /**
     * @param trendDetailEntity 数据
     * @param periodText 过去72h
     * @param scale scale
     */
    public void showTrendDetail(TrendDetailEntity trendDetailEntity, String periodText, AqiScale scale);
}
