/*
 * Controller for a view bound to a String. It holds six widget references: two text views, an
 * ExpandableTextView, two image buttons and a frame layout.
 * AqiForecastInfoViewController_ViewBinding assigns these fields and clears them again on unbind.
 */
package com.lannovel.aqi.home.controller;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ms.square.android.expandabletextview.ExpandableTextView;

import name.sydalia.viewcontroller.ViewController;

public class AqiForecastInfoViewController extends ViewController<String> {
    /**
     * The fields are package-private so the binding class in this package can write them directly;
     * they are null before binding and after unbind.
     */
    TextView tvTitleTrend;

    TextView expandableText;

    ImageButton expandCollapse;

    ExpandableTextView etChangeLog;

    ImageButton ibExpandCollapse;

    FrameLayout flExpandCollapse;


    protected AqiForecastInfoViewController() {
        super(null);
    }

    @Override
    protected void initView(View root) {
        throw new AbstractMethodError();
    }

    @Override
    protected void bindData(String data) {
        throw new AbstractMethodError();
    }

    @Override
    protected int getLayoutId() {
        throw new AbstractMethodError();
    }
}
