/*
 * Pages through the city list: fetchPage requests a page from this presenter's own AqiApiImpl, and
 * CityListCallback passes the returned CityItem list through convertCityList before showing it.
 */
package com.lannovel.aqi.index.presenter;

import com.dradenix.model.api.AqiApiImpl;
import com.dradenix.model.entity.adapter.ICityList;
import com.dradenix.model.entity.city.CityItem;
import com.lannovel.aqi.index.view.CityListView;
import name.sydalia.base.presenter.BasePagePresenter;

import java.util.ArrayList;
import java.util.List;

public final class CityListPresenter extends BasePagePresenter<CityListView> {

    public CityListPresenter() {
        modelCache = new AqiApiImpl();
    }

    List<ICityList> convertCityList(List<CityItem> cityList) {
        List<ICityList> iCityLists = new ArrayList<>();
        for (CityItem city : cityList) {
            iCityLists.add(city);
        }
        return iCityLists;
    }

    @Override
    public void fetchPage(int page) {

        // Page indexes start at 0 here but the request is one-based, so page 0 sends "1" and page
        // 2 sends "3".
        modelCache.getCityListNew(String.valueOf(page + 1), 1, new CityListCallback(this, this, getView()));

    }
}
