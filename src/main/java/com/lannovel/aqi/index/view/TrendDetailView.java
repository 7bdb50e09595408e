/*
 * Page view that receives trend detail data with its time dimension and scale, and shows one item
 * chosen by index.
 */
package com.lannovel.aqi.index.view;

import com.lannovel.aqi.index.entity.AqiType;
import com.lannovel.aqi.util.range.AqiScale;
import com.dradenix.model.entity.TrendDetailEntity;

import name.sydalia.base.view.PageView;

public interface TrendDetailView extends PageView {
    void showTrendDetail(TrendDetailEntity detailEntity, String dimesion, AqiScale aqiScale);

    void showTrendItem(AqiType type, int index);
}
