/*
 * Merges a batch AQI response into the city list it was created with, saves the merged list and
 * shows it. On failure the view gets the list unchanged. CityManagerPresenter.refreshAqi creates
 * it, and onSuccess writes presenter.cityList, so the presenter's copy follows the latest
 * successful response.
 */
package com.lannovel.aqi.main.presenter;

import com.dradenix.model.entity.CityAqiListEntity;
import com.dradenix.requestcore.MJException;
import com.dradenix.tool.log.LogUtils;

import java.util.List;

import com.dradenix.requestcallback.CallbackOwner;
import com.dradenix.requestcallback.RequestCallback;
import name.sydalia.base.provider.CityBean;

class CityAqiCallback extends RequestCallback<CityAqiListEntity> {

    final CityManagerPresenter presenter;
    /**
     * Held as a raw List and cast to List<CityBean> in onSuccess. The same CityBean objects are
     * updated in place, so every other holder of this list sees the new values.
     */
    final List cities;

    CityAqiCallback(CityManagerPresenter presenter, CallbackOwner uiLifeCycle, List cities) {
        super(uiLifeCycle);
        this.presenter = presenter;
        this.cities = cities;
    }

    @Override protected void onSuccess(CityAqiListEntity cityAqiListEntity) {
        List<CityAqiListEntity.ListBean> list = cityAqiListEntity.list;
        for (CityBean city : (List<CityBean>) cities) {
            // A city matches when its fcountryaqicode equals an entry's cityId. A city with no
            // entry keeps the values it already had.
            CityAqiListEntity.ListBean aqiBean = findAqiBean(city.fcountryaqicode, list);
            if (aqiBean != null) {
                city.aqi = aqiBean.aqi;
                city.aqiLevel = aqiBean.aqiLevel;
                city.cityCenterLatitude = aqiBean.cityCenterLatitude;
                city.cityCenterLongitude = aqiBean.cityCenterLongitude;
                city.dataTime = aqiBean.dataTime;
                city.newDataTime = aqiBean.newDataTime;
            }
        }
        // The view is refreshed only when save reports more than zero rows. cityList below is
        // replaced either way.
        if (presenter.getDatabase().save(cities) > 0) {
            LogUtils.logWarn("CityManagerPresenter", "更新城市 AQI 数据成功");
            if (presenter.isViewAttached()) {
                presenter.getView().showCityList(cities);
            } else {
                LogUtils.logWarn("CityManagerPresenter", "view not Attached ");
            }
        }

        presenter.cityList = cities;
    }

    /**
     * Linear search that returns the first entry whose cityId equals cityCode, or null. The merge
     * costs cities × entries comparisons, e.g. 5 cities and 300 entries make up to 1500 checks.
     */
    CityAqiListEntity.ListBean findAqiBean(int cityCode, List<CityAqiListEntity.ListBean> list) {
        for (CityAqiListEntity.ListBean listBean : list) {
            if (listBean.cityId == cityCode) return listBean;
        }
        return null;
    }

    @Override protected void onFailed(MJException e) {
        super.onFailed(e);
        // Failure still shows the list, with whatever AQI values the cities already held.
        if (presenter.isViewAttached()) {
            presenter.getView().showCityList(cities);
        } else {
            LogUtils.logWarn("CityManagerPresenter", "view not Attached ");
        }
    }
}
