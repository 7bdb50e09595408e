/*
 * Shows the station list for one city. The city comes from the fragment arguments and goes to the
 * injected presenter. The presenter answers through the CityManageView methods, which forward the
 * lists and the national title to a CityStationLIstViewController built in onViewCreated.
 * setupComponent supplies the presenter through a Dagger component.
 */
package com.lannovel.aqi.home.fragment;

import android.os.Bundle;
import android.view.View;

import com.lannovel.aqi.home.controller.CityStationLIstViewController;
import com.lannovel.aqi.home.di.DaggerHomeFragmentComponent;
import com.lannovel.aqi.home.presenter.CityStationListPresenter;
import com.lannovel.aqi.home.view.CityManageView;
import com.dradenix.model.entity.wrap.ICityListManage;
import com.dradenix.statistics.EVENT_TAG;
import com.dradenix.statistics.EventManager;

import java.util.List;

import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.list.fragment.BaseListFragment;
import name.sydalia.base.provider.CityBean;

public final class CityStationListFragment extends BaseListFragment<CityStationListPresenter> implements CityManageView {
    /**
     * This is null until onViewCreated, so refreshCityList and showNationalTitle may only be
     * called once the view exists.
     */
    private CityStationLIstViewController listController;

    @Override
    public String getEmptyText() {
        return "没有任何站点信息";
    }

    @Override
    protected void onPreCreate() {
        super.onPreCreate();
        // Expects an arguments Bundle with a CityBean under "CITY". A missing key gives null,
        // which is passed on to the presenter unchanged.
        CityBean selectedCity = (CityBean) getArguments().getSerializable("CITY");
        // presenter is dereferenced here, so injection must already have happened.
        this.presenter.setCity(selectedCity);
    }

    @Override
    public void refreshCityList(List<ICityListManage> province, List<ICityListManage> cityList) {
        this.listController.showStations(province, cityList);
    }

    @Override
    protected void setupComponent(AppComponent appComponent, ActivityModule moduleList) {
        DaggerHomeFragmentComponent.Builder builder = DaggerHomeFragmentComponent.builder();
        builder.setContextModule(moduleList);
        builder.appComponent(appComponent);
        builder.build().inject(this);
    }

    @Override
    public void showNationalTitle() {
        this.listController.showNationalTitle();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.listController = new CityStationLIstViewController(getContext());
        this.listController.attachTo(getLlRoot());
        // This is logged on every view creation, so a recreated view logs again.
        EventManager.getInstance().log(EVENT_TAG.SHOW_HOMEPAGE_ALLSTATION);
    }
}
