/*
 * Shows an index trend chart through one chart controller, with the presenter pushing the chart
 * type through showTrendItem and the data through showTrendDetail. Arguments restore the
 * presenter's state in onPreCreate, onCreate builds the controller, and onActivityCreated attaches
 * it only to an empty root.
 */
package com.lannovel.aqi.index.fragment;

import android.os.Bundle;

import com.lannovel.aqi.index.controller.AqiTrendChartViewController;
import com.lannovel.aqi.index.component.DetailInjectorImpl;
import com.lannovel.aqi.index.entity.AqiType;
import com.lannovel.aqi.index.presenter.IndexTrendPresenter;
import com.lannovel.aqi.index.view.TrendDetailView;
import com.lannovel.aqi.util.range.AqiScale;
import com.dradenix.model.entity.TrendDetailEntity;

import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.list.fragment.BaseListFragment;

public final class TrendChartFragment extends BaseListFragment<IndexTrendPresenter> implements TrendDetailView {
    AqiTrendChartViewController trendChartController;

    public static TrendChartFragment newInstance(Bundle bundle) {
        TrendChartFragment chartFragment = new TrendChartFragment();
        chartFragment.setArguments(bundle);
        return chartFragment;
    }

    @Override
    protected void onPreCreate() {
        super.onPreCreate();
        // The presenter's state is restored from the same bundle that was passed to newInstance.
        presenter.restoreState(getArguments());
    }

    public void onAqiTypeChanged(AqiType aqiType) {
        // The type is stored first, and the chart switches type at once using the presenter's
        // stored position. Only then does refresh reload data for the new type.
        presenter.setAqiType(aqiType);
        showTrendItem(aqiType,presenter.getPosition());
        presenter.refresh();
    }

    @Override
    public void showTrendItem(AqiType aqiType,int position) {
        trendChartController.updateChartType(aqiType,position);
    }

    @Override
    protected void setupComponent(AppComponent appComponent, ActivityModule activityModule) {
        DetailInjectorImpl.builder()
                .setDataModule(activityModule)
                .setAppModule(appComponent)
                .build().inject(this);
    }

    @Override
    public String getEmptyText() {
        return "暂无数据";
    }

    @Override
    public void showTrendDetail(TrendDetailEntity indexHourBean, String aqiType, AqiScale aqiScale) {
        trendChartController.showDetailList(indexHourBean,aqiType,aqiScale);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A root that already has children, as after re-creation, is left alone so the chart is
        // not attached twice.
        if(llRoot.getChildCount() != 0) {
            return;
        }
        trendChartController.attachTo(llRoot);
        // The title bar is hidden only after attachTo has created it.
        trendChartController.hideTitleBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trendChartController = new AqiTrendChartViewController(getActivity(),false);
    }
}
