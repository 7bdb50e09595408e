/*
 * Links the scroll view to the 24-hour chart: each scroll change goes to the chart, and once
 * scrolling stops the view animates to the chart's stop position.
 */
package com.lannovel.aqi.ui.widget.curve24;

import com.dradenix.tool.log.LogUtils;

class HourScrollListener implements MJHorizontalScrollView.ScrollListener {
    final Hour24View hourView;

    HourScrollListener(Hour24View view) {
        hourView = view;
    }

    @Override
    public void onScrolled(int l, int t, int oldl, int oldt) {
        hourView.chart.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public void onScrollStopped(int lastScrollX) {
        // The smoothScrollTo below does not restart stop polling, because only a finger lift posts
        // the checker.
        LogUtils.logJson("Hour24View", "onScrollStopped ");
        hourView.scrollView.smoothScrollTo(hourView.chart.getStopX(), hourView.scrollView.getScrollY());
    }
}
