/*
 * Reports the city manager's current city to an AreaSelectView as an AreaInfo built from the
 * city's country code, location flag, name and the bean itself. reportCurrentCity sends it to
 * showCurrentArea and reportLocationCity to showAreaDetail; both store the city in currentCity
 * first and do nothing more when there is no current city.
 */
package com.lannovel.aqi.index.presenter;

import com.lannovel.aqi.home.data.AreaInfo;
import com.lannovel.aqi.index.view.AreaSelectView;
import com.dradenix.model.api.AqiApi;
import com.dradenix.tool.preferences.DefaultPrefer;

import name.sydalia.base.mvp.BasePresenter;
import name.sydalia.base.provider.CityBean;

public final class LocationCityPresenter extends BasePresenter<AreaSelectView> {

    private CityBean currentCity;

    DefaultPrefer prefer;

    public LocationCityPresenter(AqiApi modelCache) {
        this.modelCache = modelCache;
        prefer = new DefaultPrefer();
    }

    public void reportCurrentCity() {

        currentCity = getCurrentCity();
        // Returns early without touching the view when no current city is set; currentCity is
        // still overwritten with null.
        if (currentCity == null) {
            return;
        }

        AreaInfo areaInfo = new AreaInfo();
        areaInfo.cityId = currentCity.fcountryaqicode;
        areaInfo.isLocation = currentCity.isLocationCity;
        areaInfo.cityName = currentCity.fcityname;
        areaInfo.cityBean = currentCity;
        getView().showCurrentArea(areaInfo);

    }

    public void reportLocationCity() {
        currentCity = getCurrentCity();
        if (currentCity == null) {
            return;
        }

        AreaInfo areaInfo = new AreaInfo();
        areaInfo.cityId = currentCity.fcountryaqicode;
        areaInfo.isLocation = currentCity.isLocationCity;
        areaInfo.cityName = currentCity.fcityname;
        areaInfo.cityBean = currentCity;
        getView().showAreaDetail(areaInfo);
    }


    public CityBean getCurrentCity() {
        return getCityManager().getCurrentCity();
    }

}
