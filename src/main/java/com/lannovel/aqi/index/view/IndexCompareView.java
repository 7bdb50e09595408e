/*
 * Page view for comparing cities. It first shows the chosen cities, then the comparison data
 * together with its time dimension, AQI scale and compared city list.
 */
package com.lannovel.aqi.index.view;

import com.lannovel.aqi.util.range.AqiScale;
import com.dradenix.model.entity.IndexCompareEntity;

import java.util.List;

import name.sydalia.base.provider.CityBean;
import name.sydalia.base.view.PageView;

public interface IndexCompareView extends PageView {

    void showCompareCities(List<CityBean> cities);
    void showCompareData(IndexCompareEntity data,
                         String timeDimesion,
                         AqiScale aqiScale,
                         List<CityBean>CompareCityList);
}
