/*
 * Displays a city list below an update-time bar, both fed by a presenter that pushes data through
 * showCityList and showDataTime. onCreate builds the two controllers, and onActivityCreated
 * attaches them to the base root only if the root is still empty. Two main-thread event-bus
 * handlers pass selection changes and a show-all toggle on to the controllers.
 */
package com.lannovel.aqi.index.fragment;

import android.os.Bundle;

import com.lannovel.aqi.event.CityListEvent;
import com.lannovel.aqi.event.ToggleEvent;
import com.lannovel.aqi.index.component.PageInjectorImpl;
import com.lannovel.aqi.index.controller.CityListViewController;
import com.lannovel.aqi.index.controller.TimeUpdateViewController;
import com.lannovel.aqi.index.presenter.CityListPresenter;
import com.lannovel.aqi.index.view.CityListView;
import com.dradenix.model.entity.adapter.ICityList;
import com.dradenix.tool.log.LogUtils;

import java.util.List;

import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.list.fragment.BaseListFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class CityListFragment extends BaseListFragment<CityListPresenter> implements CityListView {

    CityListViewController cityListController;
    TimeUpdateViewController timeUpdateController;

    public static CityListFragment newInstance(Bundle extra) {
        CityListFragment fragment = new CityListFragment();
        fragment.setArguments(extra);
        return fragment;
    }
    
    @Override
    protected void setupComponent(AppComponent appComponent, ActivityModule activityModule) {
        // Builds the injection component from the activity and app modules and injects this
        // fragment, which supplies the presenter.
        PageInjectorImpl.builder()
                .setDeprecatedModule(activityModule)
                .setModule(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public String getEmptyText() {
        return "暂无数据";
    }

    @Override
    public void showCityList(List<ICityList> iCityList) {
        cityListController.setData(iCityList);
    }

    @Override
    public void showDataTime(String msg) {
        timeUpdateController.setData(msg);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The time bar is attached first so it sits above the list. A root that already has
        // children, as after re-creation, is left as it is and only a warning is logged.
        if(llRoot.getChildCount() == 0) {
            timeUpdateController.attachTo(llRoot);
            cityListController.attachTo(llRoot);
        } else {
            LogUtils.logWarn("CityListFragment"," root has layout");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Controllers are created here so they exist before onActivityCreated attaches them.
        cityListController = new CityListViewController(getActivity(), 0,getPosition());
        timeUpdateController = new TimeUpdateViewController(getActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReciveEvent(CityListEvent selectionChangeEvent) {
        // Runs on the main thread because the controller changes views.
        cityListController.onSelectionChanged(selectionChangeEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReciveEventBus(ToggleEvent event) {
        // One toggle sets both the list's show-all mode and the time bar's checked state, keeping
        // the two in step.
        cityListController.setShowAllCities(event.enabled);
        timeUpdateController.setChecked(event.enabled);
    }
}
