/*
 * Handles a swipe-to-refresh by posting "refresh" on the EventBusCenter, then detaching the
 * fragment's presenter and asking it to fetch the home page again.
 */
package com.lannovel.aqi.home.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dradenix.mjbuscenter.EventBusCenter;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final AqiWeatherFragment fragment;

    RefreshListener(AqiWeatherFragment aqiWeatherFragment) {
        this.fragment = aqiWeatherFragment;
    }

    @Override
    public void onRefresh() {
        EventBusCenter.getInstance().post("refresh");
        this.fragment.presenter.detach();
        this.fragment.presenter.fetchHomePage();
    }
}
