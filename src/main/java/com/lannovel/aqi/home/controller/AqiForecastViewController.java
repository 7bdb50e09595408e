/*
 * Controller for a view bound to one forecast entry of the home page data. It holds a title text,
 * a time text and a linear layout container, which AqiForecastViewController_ViewBinding assigns
 * and later clears.
 */
package com.lannovel.aqi.home.controller;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradenix.model.entity.HomePageEntity;

import name.sydalia.viewcontroller.ViewController;

public class AqiForecastViewController extends ViewController<HomePageEntity.ForecastAqiListBean> {
    TextView tvTitleAqiForecast;

    TextView tvAqiForecastTime;

    /**
     * These package-private fields are null until the binding class fills them, and null again
     * after unbind.
     */
    LinearLayout llContainer;


    protected AqiForecastViewController() {
        super(null);
    }

    @Override
    protected void initView(View root) {
        throw new AbstractMethodError();
    }

    @Override
    protected void bindData(HomePageEntity.ForecastAqiListBean data) {
        throw new AbstractMethodError();
    }

    @Override
    protected int getLayoutId() {
        throw new AbstractMethodError();
    }
}
