/*
 * Shows the fragment's loop icon and station switch while the map control reports loading as true,
 * and hides both when it reports false.
 */
package com.lannovel.aqi.index;

import android.view.View;

import com.lannovel.aqi.home.controller.map.AQIMapViewControl;

class MapVisibilityListener implements AQIMapViewControl.StateCallback {
  final TabIndexFragment fragment;

  MapVisibilityListener(TabIndexFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onStateChanged(boolean loading) {
    // GONE also drops the space both views take in the layout while they are hidden.
    if (!loading) {
      fragment.iconLoop.setVisibility(View.GONE);
      fragment.switchStation.setVisibility(View.GONE);
    } else {
      fragment.iconLoop.setVisibility(View.VISIBLE);
      fragment.switchStation.setVisibility(View.VISIBLE);
    }

  }
}
