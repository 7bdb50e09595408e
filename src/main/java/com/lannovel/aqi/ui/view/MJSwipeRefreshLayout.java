/*
 * Adds no behaviour of its own; the two constructors pass straight to SwipeRefreshLayout, so the
 * view can be built in code or inflated from XML.
 */
package com.lannovel.aqi.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The pull-to-refresh container of the city page.
 */
public class MJSwipeRefreshLayout extends SwipeRefreshLayout {

    public MJSwipeRefreshLayout(Context context) {
        super(context);
    }

    public MJSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
