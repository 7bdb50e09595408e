/*
 * Lets the presenter push converted city lists to a paged view.
 */
package com.lannovel.aqi.rank.view;

import com.dradenix.model.entity.adapter.ICityList;

import java.util.List;

import name.sydalia.base.view.PageView;

public interface CityRankView extends PageView {
    void showCityList(List<ICityList> rankCityBeen);
}
