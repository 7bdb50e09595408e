/*
 * Forwards horizontal scroll offsets from HorizontalScrollChartParentView to the chart
 * controller's trendChartView in the order old left, old top, left, top. Swipe results are
 * ignored.
 */
package com.lannovel.aqi.index.controller;

import com.lannovel.aqi.ui.widget.chartview.HorizontalScrollChartParentView;

class TrendScrollListener implements HorizontalScrollChartParentView.OnScrollListener {
    private final AqiTrendChartViewController controller;

    TrendScrollListener(AqiTrendChartViewController controller) {
	this.controller = controller;
    }

    @Override
    public void onSwipeResult(boolean b) {

    }

    @Override
    public void onScrolled(int oldl, int oldt, int l, int t) {
	controller.trendChartView.onScrolled(oldl, oldt, l, t);

    }
}
