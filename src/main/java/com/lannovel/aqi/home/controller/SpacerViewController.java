/*
 * A view controller whose view is a blank strip that spans the parent's width and has a fixed
 * height given in dp. The size is set once in initView, and any bound data is ignored.
 */
package com.lannovel.aqi.home.controller;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lannovel.aqi.R;
import com.lannovel.aqi.home.data.EmptyDataHolder;
import com.dradenix.tool.DeviceTool;

import name.sydalia.viewcontroller.ViewController;

public class SpacerViewController extends ViewController<EmptyDataHolder> {

    /**
     * Height of the strip in dp. It is 10 unless the second constructor supplies another value.
     */
    private int padding = 10;

    public SpacerViewController(Context context) {
        super(context);
    }

    public SpacerViewController(Context context, int padding) {
        super(context);
        this.padding = padding;
    }

    @Override
    protected void initView(View view) {
        // The dp height is converted to pixels with the device tool's helper when the view is
        // initialised. The params are of LinearLayout's type, built for a LinearLayout parent.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceTool.dpToPx((float) padding)));
    }

    @Override
    protected void bindData(EmptyDataHolder item) {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.view_spacer;
    }
}
