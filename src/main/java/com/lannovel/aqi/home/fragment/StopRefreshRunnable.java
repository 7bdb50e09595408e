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
     * Ends the swipe refresh indicator. It touches a view, so it must run on the main thread.
     */
    @Override
    public void run() {
        this.fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
