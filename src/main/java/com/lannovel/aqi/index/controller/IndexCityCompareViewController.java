/*
 * Declares the fields for a city-comparison card: three city labels, a RadarView, a title and a
 * link. IndexCityCompareViewController_ViewBinding fills these fields. The constructor passes a
 * null context to ViewController, and each override throws AbstractMethodError when called.
 */
package com.lannovel.aqi.index.controller;

import android.view.View;
import android.widget.TextView;

import com.lannovel.aqi.index.view.RadarView;
import com.dradenix.model.entity.IndexPageEntity;

import name.sydalia.viewcontroller.ViewController;

public class IndexCityCompareViewController extends ViewController<IndexPageEntity.CityCompareBean> {

    TextView tvCityOne;
    TextView tvCityTwo;
    TextView tvCityThree;

    RadarView radarView;

    TextView tvTitle;
    TextView tvLink;

    @Override
    protected void initView(View view) {
        throw new AbstractMethodError();
    }

    @Override
    protected void bindData(IndexPageEntity.CityCompareBean data) {
        throw new AbstractMethodError();
    }

    @Override
    protected int getLayoutId() {
        throw new AbstractMethodError();
    }

    protected IndexCityCompareViewController() {
        super(null);
    }

}
