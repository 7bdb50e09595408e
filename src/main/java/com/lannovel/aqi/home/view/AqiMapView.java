/*
 * AqiMapPresenter.start() calls onCityChanged with the city, then showAreaInfo with area info
 * built from it.
 */
package com.lannovel.aqi.home.view;

import com.lannovel.aqi.home.data.AreaInfo;

import name.sydalia.base.mvp.MvpView;
import name.sydalia.base.provider.CityBean;

/**
 * The full-screen AQI map page.
 */
public interface AqiMapView extends MvpView {

    void showAreaInfo(AreaInfo info);

    void onCityChanged(CityBean cityBean);
}
