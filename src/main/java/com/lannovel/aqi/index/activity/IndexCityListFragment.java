/*
 * Page of city rankings split into six time-range tabs (real time, today, yesterday, this month,
 * this year, last year), each backed by a CityListFragment. It does not inflate the radio
 * selector, and it hides the pollutant radio group once the view exists. Injection runs through
 * ActivityInjectorImpl, and tab selection and resume log analytics events.
 */
package com.lannovel.aqi.index.activity;

import android.os.Bundle;
import android.view.View;

import com.lannovel.aqi.index.fragment.CityListFragment;
import com.lannovel.aqi.index.presenter.AqiDetailPresenter;
import com.lannovel.aqi.index.component.ActivityInjectorImpl;
import com.lannovel.aqi.index.view.AqiRankView;
import com.dradenix.statistics.EventManager;
import com.dradenix.statistics.EVENT_TAG;
import com.dradenix.tool.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;

public final class IndexCityListFragment
        extends BaseIndexFragment<CityListFragment, AqiDetailPresenter>
        implements AqiRankView {

    @Override
    protected boolean shouldInflateRadioSelect() {
        return false;
    }

    @Override
    protected List<String>  getTabTitles() {
        List<String> tabs = new ArrayList<>();
        tabs.add("实时");
        tabs.add("今日");
        tabs.add("昨日");
        tabs.add("本月");
        tabs.add("今年");
        tabs.add("去年");
        return tabs;
    }

    @Override
    protected CityListFragment createFragment(Bundle bundle) {
        return CityListFragment.newInstance(bundle);
    }

    @Override
    protected void setupComponent(AppComponent appComponent, ActivityModule dataModule) {
        ActivityInjectorImpl.builder()
                .setDataModule(dataModule)
                .setAppModule(appComponent)
                .build()
                .inject(this);

    }

    @Override
    protected void bindTab(int position, String title) {
        // Every tab selection is written to the warning log, including tabs that send no analytics
        // event below.
        LogUtils.logWarn("IndexCityListFragment", "title " + title);
        // Only three titles send an event; "昨日", "今年" and "去年" fall through with nothing logged.
        if (title.equals("实时")){
            EventManager.getInstance().log(EVENT_TAG.CLICK_ANALYSE_CITYLIST_REALTIME);

        } else if (title.equals("今日")){
            EventManager.getInstance().log(EVENT_TAG.CLICK_ANALYSE_CITYLIST_DAY);

        } else if (title.equals("本月")){
            EventManager.getInstance().log(EVENT_TAG.CLICK_ANALYSE_CITYLIST_MONTH);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EventManager.getInstance().log(EVENT_TAG.SHOW_ANALYSE_CITYLIST);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // pageTag is assigned before super.onViewCreated so the value is already in place if the
        // base setup reads it.
        pageTag = "cityType";
        super.onViewCreated(view, savedInstanceState);
        // Hidden after the base setup has run, so the group stays out of view on this page.
        aqiRadioGroup.setVisibility(View.GONE);
    }
}
