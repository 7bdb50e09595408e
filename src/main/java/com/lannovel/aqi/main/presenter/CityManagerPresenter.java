/*
 * Presenter for city selection: it reads the managed city list, marks a current city and refreshes
 * AQI values. refreshAqi joins the cities' codes into one request and passes the same list to
 * CityAqiCallback. That callback merges the results, saves them and writes cityList back here.
 * Each database call goes through the shared LiteOrm instance obtained on demand.
 */
package com.lannovel.aqi.main.presenter;

import com.lannovel.aqi.main.view.CitySelectView;
import com.dradenix.model.api.AqiApi;
import com.dradenix.model.api.AqiApiImpl;

import java.util.ArrayList;
import java.util.List;

import com.litesuits.orm.LiteOrm;
import name.sydalia.base.database.LiteOrmHelper;
import name.sydalia.base.mvp.BasePresenter;
import name.sydalia.base.provider.CityBean;

public class CityManagerPresenter extends BasePresenter<CitySelectView> {

    /**
     * Latest list merged by CityAqiCallback. It stays an empty list until a refresh succeeds.
     */
    List<CityBean> cityList = new ArrayList<>();

    public CityManagerPresenter() {
        // The model is created once per presenter. createModel is package-visible, so a subclass
        // in this package can supply another AqiApi.
        modelCache = createModel();
    }

    /**
     * Every code is followed by a comma, the last one included. Codes 101 and 202 give "101,202,",
     * and an empty list gives an empty string.
     */
    private String buildCityCodes(List<CityBean> cities) {
        StringBuilder sb = new StringBuilder();
        for (CityBean bean : cities) {
            sb.append(bean.fcountryaqicode);
            sb.append(',');
        }
        return sb.toString();
    }

    public void setCurrentCity(CityBean cityBean) {
        // The flag is set and the city shown only when the manager accepts the replacement and a
        // view is attached.
        boolean process = getCityManager().replaceCurrentCity(cityBean);
        if (process) {
            if (isViewAttached()) {
                cityBean.isCurrentCity = true;
                getView().showCity(cityBean);
            }
        }
    }

    public boolean hasCurrentCity(List<CityBean> cityBeanList) {
        for (CityBean cityBean : cityBeanList) {
            if (cityBean.isCurrentCity) return true;
        }
        return false;
    }

    public void saveCity(CityBean cityBean) {
        getDatabase().save(cityBean);
    }

    public boolean replaceCurrentCityFromList(List<CityBean> cities) {
        // Only the first city is used. An empty list throws IndexOutOfBoundsException.
        return getCityManager().replaceCurrentCity(cities.get(0));
    }

    public void refreshAqi(List<CityBean> cities) {
        // The presenter is passed twice, as the callback's target and as its lifecycle owner.
        modelCache.getCityAqiList(buildCityCodes(cities), new CityAqiCallback(this, this, cities));
    }

    public LiteOrm getDatabase() {
        return LiteOrmHelper.getInstance().getLiteOrm();
    }

    AqiApi createModel() {
        return new AqiApiImpl();
    }

    public void showCityList() {
        List<CityBean> cities = getCityManager().getCityList();
        getView().showCityList(cities);
    }

    public void refreshAll() {
        List<CityBean> cities = getCityManager().getCityList();
        refreshAqi(cities);
    }
}
