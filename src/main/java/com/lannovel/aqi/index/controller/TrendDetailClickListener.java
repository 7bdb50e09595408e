/*
 * On a click in the trend chart area, logs the homepage variation-trend-detail event with
 * EventManager and then opens the trend screen through AppRouter using the chart controller's
 * context.
 */
package com.lannovel.aqi.index.controller;

import android.view.View;

import com.lannovel.aqi.AppRouter;
import com.dradenix.statistics.EVENT_TAG;
import com.dradenix.statistics.EventManager;

class TrendDetailClickListener implements View.OnClickListener {
	    private final AqiTrendChartViewController controller;

	    TrendDetailClickListener(AqiTrendChartViewController controller) {
		this.controller = controller;
	    }

	    @Override
	    public void onClick(View view) {
		// Logged before navigating, so the event is recorded even if opening the screen fails.
		EventManager.getInstance().log(EVENT_TAG.CLICK_HOMEPAGE_VARIATION_TREND_DETAIL);
		AppRouter.openTrend(controller.getContext());

	    }
	}
