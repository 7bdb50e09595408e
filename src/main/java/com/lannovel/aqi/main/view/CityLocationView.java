package com.lannovel.aqi.main.view;

import com.dradenix.location.entity.MJLocation;
import com.dradenix.model.entity.wrap.ICityListManage;

import java.util.List;

import name.sydalia.base.mvp.MvpView;
import name.sydalia.base.provider.CityBean;

/**
 * Contract for the locating screen. It reports a location or its failure, lists managed and
 * located cities, shows the locating dialog and hears the location permission's answer.
 */
public interface CityLocationView extends MvpView {

    void showError(int errorCode, String errorMsg);

    void showLocation(MJLocation mjLocation);

    void showManagedCities(List<ICityListManage> cityListManages);

    void showLocatingDialog();

    void onLocationPermissionAnswered();

    void onLocationPermissionGranted();

    void showLocatedCities(List<CityBean> cityBeans);
}
