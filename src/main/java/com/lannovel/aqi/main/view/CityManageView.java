package com.lannovel.aqi.main.view;

import java.util.List;

import name.sydalia.base.mvp.MvpView;
import name.sydalia.base.provider.CityBean;

/**
 * Contract for the city management screen. Presenters add or remove single cities, replace whole
 * lists, and switch between empty, retry and content states.
 */
public interface CityManageView extends MvpView {

    void addCity(CityBean cityBean);

    void removeCity(CityBean cityBean);

    void showError(int errorCode, String errorMsg);

    void showCities(List<CityBean> cityBeans);

    void showToast(String msg);

    void hideLoading();

    void showCurrentCity(CityBean cityBean);

    void showCityList(List<CityBean> cityBeans);

    void showEmpty();

    void showRetry();

    void showContent();
}
