package com.lannovel.aqi.home.fragment;

/**
 * 删除所有的View
 */
class RemoveViewsRunnable implements Runnable {
    final AqiWeatherFragment fragment;

    RemoveViewsRunnable(AqiWeatherFragment aqiWeatherFragment) {
        this.fragment = aqiWeatherFragment;
    }

    @Override
    public void run() {
        // Clears the container only once the fragment is no longer added, and while its views
        // are still bound.
        if (!this.fragment.isAdded() && this.fragment.mLlContainer != null) {
            this.fragment.mLlContainer.removeAllViews();
        }
    }
}
