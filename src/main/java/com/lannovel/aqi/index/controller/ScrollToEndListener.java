/*
 * Each time the view tree finishes a layout pass while this listener is registered, it scrolls the
 * trend chart's svContainer fully to the right.
 */
package com.lannovel.aqi.index.controller;

import android.view.View;
import android.view.ViewTreeObserver;

 class ScrollToEndListener implements ViewTreeObserver.OnGlobalLayoutListener {
	    private final AqiTrendChartViewController controller;

	    ScrollToEndListener(AqiTrendChartViewController controller) {
		this.controller = controller;
	    }

	    @Override
	    public void onGlobalLayout() {
		controller.svContainer.fullScroll(View.FOCUS_RIGHT);
	    }
}
