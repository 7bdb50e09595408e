/*
 * Trend chart page with 72-hour, 30-day and 12-month tabs, each a TrendChartFragment that receives
 * the selected pollutant in its arguments. Changing the pollutant is forwarded to the current
 * page, and choosing a tab logs an analytics event and switches index mode. It uses its own list
 * layout and gets its presenter through ListInjectorImpl.
 */
package com.lannovel.aqi.index.activity;

import android.os.Bundle;

import com.lannovel.aqi.R;
import com.lannovel.aqi.index.component.ListInjectorImpl;
import com.lannovel.aqi.index.fragment.TrendChartFragment;
import com.lannovel.aqi.index.presenter.AqiOverviewPresenter;
import com.lannovel.aqi.index.entity.AqiType;
import com.lannovel.aqi.index.view.IndexHistoryView;
import com.dradenix.statistics.EventManager;
import com.dradenix.statistics.EVENT_TAG;

import java.util.ArrayList;
import java.util.List;

import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;

public final class VariationTrendFragment
        extends BaseIndexFragment<TrendChartFragment, AqiOverviewPresenter>
        implements IndexHistoryView{


    @Override
    protected boolean shouldShowSelectContainer() {
        return true;
    }

    @Override
    protected List<String>  getTabTitles() {
        List<String> tabs = new ArrayList<>();
        tabs.add("72小时");
        tabs.add("30日");
        tabs.add("12月");
        return tabs;
    }

    @Override
    protected TrendChartFragment createFragment(Bundle bundle) {
        // The page receives the selected pollutant under the key "aqiType".
        bundle.putSerializable("aqiType", getSelectedAqiType());
        return TrendChartFragment.newInstance(bundle);
    }

    @Override
    protected void onAqiTypeSelected(AqiType type) {
        // Only the page currently shown is told about the new type; other pages take up the
        // current selection when createFragment builds them.
        getCurrentFragment().onAqiTypeChanged(type);
    }

    @Override
    protected void setupComponent(AppComponent appComponent, ActivityModule dataModule) {
        ListInjectorImpl.builder()
                .setDataModule(dataModule)
                .setAppModule(appComponent)
                .build()
                .inject(this);
    }

    @Override
    protected void bindTab(int position, String title) {
        if (title.equals("72小时")){
            EventManager.getInstance().log(EVENT_TAG.CLICK_HOMEPAGE_VARIATION_TREND_DETAIL_72HOURS);
        } else if (title.equals("30日")){
            EventManager.getInstance().log(EVENT_TAG.CLICK_HOMEPAGE_VARIATION_TREND_DETAIL_30DAYS);
        } else if (title.equals("12月")){
            EventManager.getInstance().log(EVENT_TAG.CLICK_HOMEPAGE_VARIATION_TREND_DETAIL_12MONTHS);
        }
        // Only the "12月" title turns the second flag on, e.g. "30日" gives updateIndexMode(false,
        // false).
        updateIndexMode(false, title.equals("12月"));
    }

    @Override
    public void onResume() {
        super.onResume();
        EventManager.getInstance().log(EVENT_TAG.SHOW_HOMEPAGE_VARIATION_TREND_DETAIL);
    }

    @Override
    protected int getLayoutId() {
        // Overrides the base layout with fragment_list_base for this page.
        return R.layout.fragment_list_base;
    }
}
