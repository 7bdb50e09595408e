package com.lannovel.aqi.main.view;

import java.util.List;

import name.sydalia.base.mvp.MvpView;
import name.sydalia.base.provider.CityBean;

/**
 * Contract for the city picker screen. Presenters add a located city, replace whole lists, show
 * the locating dialog and its failures, and open the main screen.
 */
public interface CityManageView extends MvpView {

    void showAddCityFailed(CityBean cityBean);

    void addLocatedCity(CityBean cityBean);

    void showError(int errorCode, String errorMsg);

    void showCities(List<CityBean> cityBeans);

    void showToast(String msg);

    void showLocatingDialog();

    void showCurrentCity(CityBean cityBean);

    void showCityList(List<CityBean> cityBeans);

    void openMainAndFinish();

    void dismissLocatingDialog();

    void showLocateCityFailed();
}
