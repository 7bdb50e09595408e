/*
 * Holds the title text, link text, 48-hour chart and title row for a controller bound to a list of
 * forecast AQI entries. AqiTrendLineNewViewController_ViewBinding assigns these four
 * package-private fields. Its constructor passes a null context to ViewController.
 */
package com.lannovel.aqi.home.controller;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannovel.aqi.ui.widget.curve24.Hour48View;
import com.dradenix.model.entity.HomePageEntity;

import java.util.List;

import name.sydalia.viewcontroller.ViewController;

/**
 * aqi48小时趋势
 */
public class AqiTrendLineNewViewController extends ViewController<List<HomePageEntity.ForecastAqiData>> {
    TextView tvTitle;
    TextView tvLink;
    Hour48View hour48View;
    RelativeLayout rlTitle;

    protected AqiTrendLineNewViewController() {
        super(null);
    }

    @Override
    protected int getLayoutId() {
        throw new AbstractMethodError();
    }

    @Override
    protected void initView(View view) {
        throw new AbstractMethodError();
    }

    @Override
    protected void bindData(List<HomePageEntity.ForecastAqiData> data) {
        throw new AbstractMethodError();
    }


}
