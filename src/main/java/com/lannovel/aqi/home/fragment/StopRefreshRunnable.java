package com.lannovel.aqi.home.fragment;

/**
 * 停止刷新
 */
class StopRefreshRunnable implements Runnable {
    final AqiWeatherFragment fragment;

    StopRefreshRunnable(AqiWeatherFragment aqiWeatherFragment) {
        this.fragment = aqiWeatherFragment;
    }

    /**
     * Ends the swipe refresh indicator. It touches a view, so it must run on the main thread; a
     * page whose views went away within the delay (the pages are rebuilt) has nothing to stop.
     */
    @Override
    public void run() {
        if (this.fragment.swipeRefreshLayout != null) {
            this.fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
