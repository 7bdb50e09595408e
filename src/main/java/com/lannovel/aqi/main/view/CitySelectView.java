/*
 * View contract through which a presenter shows one city and a full list of cities.
 */
package com.lannovel.aqi.main.view;

import java.util.List;

import name.sydalia.base.mvp.MvpView;
import name.sydalia.base.provider.CityBean;

public interface CitySelectView extends MvpView {
    void showCity(CityBean cityBean);

    void showCityList(List<CityBean> cityBeans);
}
