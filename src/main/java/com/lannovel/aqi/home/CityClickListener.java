/*
 * Opens the all-site screen for one city when its view is clicked, taking the context from the
 * fragment held by the page-change listener it was built with.
 */
package com.lannovel.aqi.home;

import android.view.View;

import com.lannovel.aqi.AppRouter;

import name.sydalia.base.provider.CityBean;

class CityClickListener implements View.OnClickListener {
  final TabHomePageChangeListener listener;
  final CityBean bean;

  CityClickListener(TabHomePageChangeListener reference, CityBean cityBean) {
    listener = reference;
    bean = cityBean;
  }

  @Override public void onClick(View v) {
    AppRouter.openAllSite(listener.fragment.getContext(), bean);
  }
}
