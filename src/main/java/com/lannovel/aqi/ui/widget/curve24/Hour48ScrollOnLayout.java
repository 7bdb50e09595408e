/*
 * On each global layout, jumps the 48-hour scroll view to its right end, then animates to the
 * forecast chart's stop position, keeping the current vertical scroll.
 */
package com.lannovel.aqi.ui.widget.curve24;

import android.view.View;
import android.view.ViewTreeObserver;

class Hour48ScrollOnLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    final Hour48View hourView;

    Hour48ScrollOnLayout(Hour48View view) {
        hourView = view;
    }

    @Override
    public void onGlobalLayout() {

        hourView.scrollView.fullScroll(View.FOCUS_RIGHT);

        hourView.scrollView.smoothScrollTo(hourView.forecastChart.getStopX(), hourView.scrollView.getScrollY());
    }
}
