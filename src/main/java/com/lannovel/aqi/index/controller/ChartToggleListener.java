/*
 * Toggles an AqiTrendChartViewController between chart type 0 and chart type 1 on each click. It
 * swaps the icon background and the label ("柱状图" is bar chart, "折线图" is line chart), then pushes
 * the new type into trendChartView.
 */
package com.lannovel.aqi.index.controller;

import android.view.View;

import com.lannovel.aqi.R;

class ChartToggleListener implements View.OnClickListener {
	    private final AqiTrendChartViewController controller;

	    ChartToggleListener(AqiTrendChartViewController controller) {
		this.controller = controller;
	    }

	    @Override
	    public void onClick(View view) {

		// Only 0 moves to 1; any other value, including an unexpected one, falls into the else
		// branch and resets to 0.
		if (controller.chartType == 0) {
		    controller.chartType = 1;
		    controller.imgChart.setBackgroundResource(R.drawable.selector_frequently_chart);
		    controller.tvChange.setText("柱状图");
		} else {
		    controller.chartType = 0;
		    controller.imgChart.setBackgroundResource(R.drawable.selector_trend_chart);
		    controller.tvChange.setText("折线图");
		}
		// Runs after chartType is updated in either branch, so the chart view always receives the
		// value that was just stored.
		controller. trendChartView.setChartType(controller.chartType);
	    }
	}
