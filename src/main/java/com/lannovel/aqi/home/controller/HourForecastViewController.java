/*
 * Shows hourly forecast entries in a horizontal RecyclerView. Butter Knife binds the list view,
 * and each bindData call builds a new horizontal LinearLayoutManager and a new
 * HourlyForecastAdapter over the given list.
 */
package com.lannovel.aqi.home.controller;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lannovel.aqi.R;
import com.lannovel.aqi.home.adapter.HourlyForecastAdapter;
import com.dradenix.model.entity.HomePageEntity;
import com.dradenix.tool.ContextHolder;

import java.util.List;

import name.sydalia.viewcontroller.ViewController;

public class HourForecastViewController extends ViewController<List<HomePageEntity.HourBean>> {

    RecyclerView recyclerView;

    HourlyForecastAdapter adapter;

    public HourForecastViewController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_weather_hour_forecast;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void bindData(List<HomePageEntity.HourBean> forecast24Hour) {
        // A fresh layout manager and adapter replace the old ones on every bind, so the scroll
        // position is not kept across rebinds; both use the application context from
        // ContextHolder, not the controller's context.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(ContextHolder.getContext());
        ((LinearLayoutManager) mLayoutManager).setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new HourlyForecastAdapter(ContextHolder.getContext(), forecast24Hour);
        recyclerView.setAdapter(adapter);
    }


}
