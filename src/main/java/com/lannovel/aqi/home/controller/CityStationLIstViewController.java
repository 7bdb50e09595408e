/*
 * MVP view controller for a city's monitoring-station screen, inflated from
 * frag_city_station_list, with Butter Knife filling its views in initView. Data reaches it through
 * showStations, not bindData; bindData is empty, as are the CitySelectView callbacks. showStations
 * switches between the station scroll view and an empty-state label, and hides the second section
 * when it has no rows. It gives each list a fresh adapter with its own click handler, then posts a
 * scroll back to the top.
 */
package com.lannovel.aqi.home.controller;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lannovel.aqi.R;
import com.lannovel.aqi.home.adapter.CityStationListAdapter;
import com.lannovel.aqi.main.presenter.CityManagerPresenter;
import com.lannovel.aqi.main.view.CitySelectView;
import com.dradenix.model.entity.wrap.ICityListManage;

import java.util.List;

import name.sydalia.base.mvp.MvpViewController;
import name.sydalia.base.provider.CityBean;
import name.sydalia.base.provider.EpaCityBean;

public class CityStationLIstViewController extends MvpViewController<List<EpaCityBean>, CityManagerPresenter>
        implements CitySelectView {


    TextView tvNationalStation;
    ListView nationalStationListView;

    TextView tvNonNationalStation;
    ListView nonNationalStationListView;
    ScrollView scrollview;
    TextView tvNoStation;


    public CityStationLIstViewController(Context context) {
        super(context);
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this,view);
    }

    @Override
    protected void bindData(List<EpaCityBean> data) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_city_station_list;
    }

    @Override
    public void showCity(CityBean bean) {

    }

    @Override
    public void showCityList(List<CityBean> list) {

    }


    public void showNationalTitle() {
        tvNationalStation.setText("县级环保模范城市");
    }

    private void showEmptyState() {
        scrollview.setVisibility(View.GONE);
        tvNoStation.setVisibility(View.VISIBLE);
    }

    @Override
    protected CityManagerPresenter createPresenter() {
        return new CityManagerPresenter();
    }

    public void showStations(List<ICityListManage> nationalStationData, List<ICityListManage> nonNationalStationData) {

        // Both lists are sized here before any null check, so callers must pass non-null lists;
        // the empty state appears only when both lists are empty.
        if (nationalStationData.size()==0&&nonNationalStationData.size()==0) {
            showEmptyState();
        } else {
            scrollview.setVisibility(View.VISIBLE);
            tvNoStation.setVisibility(View.GONE);
        }
        //如果非国控列表为空，那么去掉标题和控件
        if(nonNationalStationData!=null&&nonNationalStationData.size()==0){
            // Only the second section is hidden when its list is empty; an empty first list keeps
            // its title and list view visible.
            tvNonNationalStation.setVisibility(View.GONE);
            nonNationalStationListView.setVisibility(View.GONE);
        } else {
            tvNonNationalStation.setVisibility(View.VISIBLE);
            nonNationalStationListView.setVisibility(View.VISIBLE);
        }

        //全国监测站点
        CityStationListAdapter nationalStationAdapter = new CityStationListAdapter(getContext());
        nationalStationListView.setAdapter(nationalStationAdapter);
        nationalStationListView.setOnItemClickListener(new CityStationItemClickListener(this,nationalStationAdapter));

        nationalStationAdapter.replaceItems(nationalStationData);



        //非国控监测站点
        CityStationListAdapter nonNationalStationAdapter = new CityStationListAdapter(getContext());
        nonNationalStationListView.setAdapter(nonNationalStationAdapter);
        // This list gets a different click handler class from the first list; each handler holds
        // this controller and its own adapter.
        nonNationalStationListView.setOnItemClickListener(new CityStationItemClickHandler(this,nonNationalStationAdapter));

        nonNationalStationAdapter.replaceItems(nonNationalStationData);
        // Posting defers the scroll until the ScrollView has processed the newly filled lists,
        // rather than scrolling before their rows exist.
        scrollview.post(new ScrollToTopRunnable(this));

    }
}
