/*
 * Loads the monitoring stations of one city page by page. fetchPage checks the city first. For a
 * location city it asks MJLocationManager for a position, and the location callback calls
 * fetchStationList with its coordinates. Other cities are fetched at once with empty coordinates.
 * CityStationListCallback stores the results in stations and nonStateStations, which the view then
 * receives. setCity must be called before fetchPage.
 */
package com.lannovel.aqi.home.presenter;

import android.text.TextUtils;

import com.dradenix.location.MJLocationManager;
import com.dradenix.location.MJLocationSource;
import com.dradenix.model.api.AqiApi;
import com.dradenix.model.entity.CityStationListEntity;
import com.dradenix.model.entity.wrap.ICityListManage;

import java.util.ArrayList;
import java.util.List;

import name.sydalia.base.presenter.BasePagePresenter;
import name.sydalia.base.provider.CityBean;

public final class CityStationListPresenter
        extends BasePagePresenter<com.lannovel.aqi.home.view.CityManageView> {
    /**
     * Package-private so CityStationListCallback can replace these with each response's lists.
     */
    List<ICityListManage> stations = new ArrayList<>();
    List<ICityListManage> nonStateStations = new ArrayList<>();
    private CityBean city;

    public CityStationListPresenter(AqiApi aqiModel) {
        modelCache = aqiModel;
    }

    /**
     * Copies the entities into a new list typed by the interface they implement; an empty input
     * gives an empty list.
     */
    List<ICityListManage> toCityList(List<CityStationListEntity.ListBean> list) {
        List<ICityListManage> cityList = new ArrayList<>();
        for (CityStationListEntity.ListBean entity : list) {
            cityList.add(entity);
        }
        return cityList;
    }

    /**
     * Called with empty strings for a city that is not a location city.
     */
    void fetchStationList(String lat, String lng) {
        String cityId = city.fcountryaqicode + "";
        modelCache.getCityStationList(cityId, lat, lng,
                new CityStationListCallback(this, this, getView()));
    }

    //初始化校验
    private void checkCityId() {
        // city must already be set; a null city throws here on the field access.
        String cityId = city.fcountryaqicode + "";
        if (TextUtils.isEmpty(cityId)) {
            throw new NullPointerException("mCityId can not be null, please use initCityId method to init  ");
        }
    }

    public void setCity(CityBean city) {
        this.city = city;
    }

    /**
     * 通过 fetchPage，加载数据
     *
     * @param page pageIndex
     */
    @Override public void fetchPage(int page) {
        checkCityId();
        if (!city.isLocationCity()) {
            fetchStationList("", "");
            return;
        }
        MJLocationManager mjLocationManager = new MJLocationManager();
        mjLocationManager.requestLocation(getContext(), MJLocationSource.EPA_LOCATION, new CityLocationCallback(this));
    }
}
