/*
 * Keeps the fragment in step with the pager. On each selection it records the page, lets the
 * presenter select that city and tells the activity if the presenter reports a change. It then
 * sets the value label by location status, posts the city on EventBus and points the label click
 * at that city. Each scroll callback is forwarded to the activity.
 */
package com.lannovel.aqi.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dradenix.tool.log.LogUtils;

import name.sydalia.base.provider.CityBean;

import org.greenrobot.eventbus.EventBus;

class TabHomePageChangeListener implements ViewPager.OnPageChangeListener {
  final TabHomeFragment fragment;

  TabHomePageChangeListener(TabHomeFragment reference) {
    fragment = reference;
  }

  @Override public void onPageScrollStateChanged(int i) {
  }

  @Override public void onPageScrolled(int position, float offset, int offsetPixels) {
    fragment.getMainActivity().onHomePageScrolled();
  }

  @Override public void onPageSelected(int pos) {
    LogUtils.logWarn("TabHomeFragment", "onPageSelected " + pos);
    fragment.currentPage = pos;
    fragment.pageSelectedByUser = true;

    // The activity is notified only when selectCity returns true.
    if (fragment.presenter.selectCity(pos)){
      fragment.getMainActivity().onCitySelected();
    }
    CityBean currentCity = fragment.presenter.getCity(pos);
    if (currentCity.isLocationCity()) {
      fragment.tvAqiValue.setVisibility(View.GONE);
    } else {
      fragment.tvAqiValue.setVisibility(View.VISIBLE);
      fragment.tvAqiValue.setText("\u5168\u90e8\u7ad9\u70b9");
    }

    // Delivered as a CityBean event to every subscriber on the default EventBus.
    EventBus.getDefault().post(currentCity);

    fragment.tvAqiValue.setOnClickListener(new CityClickListener(this, currentCity));
  }
}
