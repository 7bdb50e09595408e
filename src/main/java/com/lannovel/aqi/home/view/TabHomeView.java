/*
 * View contract for the home tab, driven by TabHomePresenter and CityListLoadTask. It shows the
 * city list, the current and selected city, its AQI level, and two badges.
 */
package com.lannovel.aqi.home.view;

import java.util.List;

import name.sydalia.base.mvp.MvpView;
import name.sydalia.base.provider.CityBean;

public interface TabHomeView extends MvpView {


    void showCityInfo(CityBean cityBean);
    void showAqiLevel(int aqilevel);
    void setSelectedIndex(int selectedIndex);

    void showCurrentCity(CityBean cityBean);
    void showCityList(List<CityBean> cityList);

    void showNewMsgBadge();

    void showFavourableBadge();
}
