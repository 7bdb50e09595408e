/*
 * On each global layout, jumps the 24-hour scroll view to its right end, then animates to the
 * chart's stop position.
 */
package com.lannovel.aqi.ui.widget.curve24;

import android.view.View;
import android.view.ViewTreeObserver;

class HourScrollOnLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    final Hour24View hourView;

    HourScrollOnLayout(Hour24View view) {
        hourView = view;
    }

    @Override
    public void onGlobalLayout() {

        hourView.scrollView.fullScroll(View.FOCUS_RIGHT);

        hourView.scrollView.smoothScrollTo(hourView.chart.getStopX(), hourView.scrollView.getScrollY());
    }
}
