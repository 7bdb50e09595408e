/*
 * Page view that shows a list of city entries and a text message about the data time.
 */
package com.lannovel.aqi.index.view;

import com.dradenix.model.entity.adapter.ICityList;

import java.util.List;

import name.sydalia.base.view.PageView;

/**
 * @Description: 城市列表
 */

public interface CityListView extends PageView {

    void showCityList(List<ICityList> mCityListData);

    void showDataTime(String message);
}
