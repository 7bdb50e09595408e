package com.lannovel.aqi.home.presenter;

import android.content.Intent;

import com.lannovel.aqi.home.data.AreaInfo;
import com.lannovel.aqi.home.view.AqiMapView;
import com.dradenix.model.api.AqiApi;

import name.sydalia.base.mvp.BasePresenter;
import name.sydalia.base.provider.CityBean;

/**
 * Presenter of the full-screen AQI map: the city comes from the "city" extra, or else is the
 * current city, and start() shows it on the map.
 */
public final class AqiMapPresenter extends BasePresenter<AqiMapView> {
    private CityBean city;

    public AqiMapPresenter(AqiApi model) {
        super();
        modelCache = model;
    }

    public void handleIntent(Intent intent) {
        city = (CityBean) intent.getSerializableExtra("city");
        if (city == null) {
            city = getCityManager().getCurrentCity();
        }
    }

    /**
     * Does nothing without a city.
     */
    public void start() {
        if (city == null) {
            return;
        }
        AreaInfo areaInfo = new AreaInfo();
        areaInfo.cityId = city.fcountryaqicode;
        areaInfo.isLocation = city.isLocationCity;
        areaInfo.cityName = city.fcityname;
        areaInfo.cityBean = city;
        getView().onCityChanged(city);
        getView().showAreaInfo(areaInfo);
    }
}
