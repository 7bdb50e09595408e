/*
 * Shows the city ranking for one time tab as a one- or two-column list. The controller is created
 * in onCreate with the presenter's column count, so the presenter must already be injected and
 * hold its arguments by then. onActivityCreated, which Android calls later, attaches the
 * controller to the root layout, and showCityList feeds it data.
 */
package com.lannovel.aqi.rank.ui;

import android.os.Bundle;

import com.lannovel.aqi.index.controller.CityListViewController;
import com.lannovel.aqi.rank.di.DaggerRankComponent;
import com.lannovel.aqi.rank.presenter.CityRankPresenter;
import com.lannovel.aqi.rank.view.CityRankView;
import com.dradenix.model.entity.adapter.ICityList;
import com.dradenix.tool.log.LogUtils;

import java.util.List;

import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.list.fragment.BaseListFragment;

public final class CityRankFragment extends BaseListFragment<CityRankPresenter> implements CityRankView {
    CityListViewController cityListViewController;

    private int getColumnCount() {
        // Rank type "2" gives two columns; any other type gives one.
        return presenter.isTwoColumn() ? 2 : 1;
    }

    public static CityRankFragment newInstance(Bundle args) {
        CityRankFragment rankFragment = new CityRankFragment();
        rankFragment.setArguments(args);
        return rankFragment;
    }

    @Override
    protected void onPreCreate() {
        super.onPreCreate();
        // Copies the rank titles and rank type into the presenter; a null arguments bundle leaves
        // the type at "1".
        presenter.loadArguments(getArguments());
    }

    @Override
    protected void setupComponent(AppComponent baseComponent, ActivityModule baseModule) {
        DaggerRankComponent.builder()
                .setBaseModule(baseModule)
                .setBaseComponent(baseComponent)
                .build()
                .inject(this);
    }

    @Override
    public String getEmptyText() {
        return "暂无数据";
    }

    @Override
    public void showCityList(List<ICityList> cityLists) {
        cityListViewController.setData(cityLists);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The controller is attached only to an empty root; a root that already has children is
        // logged and left as it is.
        if (llRoot.getChildCount() == 0) {
            cityListViewController.attachTo(llRoot);
        } else {
            LogUtils.logWarn("CityRankFragment", " root has layout");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cityListViewController = new CityListViewController(getActivity(), getColumnCount(), -1);
    }
}
