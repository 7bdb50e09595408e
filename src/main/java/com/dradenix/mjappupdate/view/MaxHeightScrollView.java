/*
 * ScrollView whose measured height is forced to exactly 100 dp, whatever height the parent offers.
 */
package com.dradenix.mjappupdate.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ScrollView;

import com.dradenix.mjcommontool.util.DensityUtil;

/**
 * <p>
 * 限定最大高度的ScrollView
 * </p>
 */
public class MaxHeightScrollView extends ScrollView {
    private Context context;

    public MaxHeightScrollView(Context context) {
        super(context);
        setContext(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContext(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setContext(context);
    }

    private void setContext(Context context) {
        this.context = context;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            DisplayMetrics metric = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metric);
            // EXACTLY makes 100 dp both the minimum and the maximum, while the width is measured
            // normally.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(DensityUtil.dpToPx(getContext(), 100), MeasureSpec.EXACTLY);
        } catch (Exception e) {
            // If the context is not an Activity, the cast throws before the spec is replaced, so
            // the parent's height spec is used unchanged.
            e.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
