/*
 * Shows a pager of CityRankFragment pages, one per time string the presenter returns, and opens on
 * the last tab. The base index fragment builds its tabs and pages through getTabTitles and
 * createFragment. setupComponent injects the TimeRankPresenter, which onCreate then feeds the
 * fragment arguments. Tab-show analytics are logged on resume and whenever the fragment is
 * unhidden.
 */
package com.lannovel.aqi.sort;

import android.os.Bundle;
import android.view.View;

import com.lannovel.aqi.index.activity.BaseIndexFragment;
import com.lannovel.aqi.rank.di.DaggerRankListComponent;
import com.lannovel.aqi.rank.presenter.TimeRankPresenter;
import com.lannovel.aqi.rank.ui.CityRankFragment;
import com.lannovel.aqi.rank.view.TimeRankView;
import com.dradenix.statistics.EVENT_TAG;
import com.dradenix.statistics.EventManager;

import java.util.List;

import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;

public final class SortFragment extends BaseIndexFragment<CityRankFragment, TimeRankPresenter> implements TimeRankView {

    @Override
    protected List<String> getTabTitles() {
        // The tab count follows this list, and onViewCreated uses its size to choose the opening
        // tab.
        return presenter.getRecentTimeStrings();
    }

    @Override
    protected void bindTab(int position, String title) {

    }

    @Override
    protected CityRankFragment createFragment(Bundle arguments) {
        return CityRankFragment.newInstance(arguments);
    }

    @Override
    protected void setupComponent(AppComponent appComponent, ActivityModule activityModule) {
        DaggerRankListComponent.builder().setBaseModule(activityModule).setBaseComponent(appComponent).build().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses presenter, so injection through setupComponent must already have run by this point.
        presenter.loadArguments(getArguments());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Logs only when the fragment becomes visible, not when it is hidden.
        if (!hidden) {
            EventManager.getInstance().logWithParams(EVENT_TAG.TAB_SHOW, "sort");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EventManager.getInstance().logWithParams(EVENT_TAG.TAB_SHOW, "sort");
        // onResume logs the sort tab show plus a separate month-rank event, so one resume produces
        // two events.
        EventManager.getInstance().log(EVENT_TAG.SHOW_ANALYSE_MONTHRANK);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Selects the last tab: with 6 titles this is index 5. It calls the presenter again for
        // the list instead of reusing the pages already built.
        pager.setCurrentItem(getTabTitles().size() - 1);
        // The AQI radio group from the base layout is not used on this screen.
        aqiRadioGroup.setVisibility(View.GONE);
    }
}
