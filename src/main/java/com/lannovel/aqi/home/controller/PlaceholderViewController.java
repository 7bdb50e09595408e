/*
 * A view controller that inflates the placeholder layout and nothing else. It looks up no views
 * and ignores any item it is bound to.
 */
package com.lannovel.aqi.home.controller;

import android.content.Context;
import android.view.View;

import com.lannovel.aqi.R;

import name.sydalia.viewcontroller.ViewController;

public class PlaceholderViewController extends ViewController<Object> {
    public PlaceholderViewController(Context context) {
        super(context);
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void bindData(Object item) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_placeholder;
    }
}
