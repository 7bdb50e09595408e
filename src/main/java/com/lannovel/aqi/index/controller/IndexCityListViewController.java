/*
 * Declares the fields for an index-page city list card: two text lines, a title and a link, which
 * IndexCityListViewController_ViewBinding fills. The constructor passes a null context to
 * ViewController, and each override throws AbstractMethodError when called.
 */
package com.lannovel.aqi.index.controller;

import android.view.View;
import android.widget.TextView;

import com.lannovel.aqi.index.entity.IndexCityList;

import name.sydalia.viewcontroller.ViewController;

public class IndexCityListViewController extends ViewController<IndexCityList> {

    TextView tvLineOne;
    TextView tvLineTwo;

    TextView tvTitle;
    TextView tvLink;

    @Override
    protected void initView(View view) {
        throw new AbstractMethodError();
    }

    @Override
    protected void bindData(IndexCityList data) {
        throw new AbstractMethodError();
    }

    @Override
    protected int getLayoutId() {
        throw new AbstractMethodError();
    }

    protected IndexCityListViewController() {
        super(null);
    }

}
