/*
 * Receives the location result that CityStationListPresenter requests for a location city. On
 * success the latitude and longitude go as strings to fetchStationList. On failure the view leaves
 * its loading state and shows an error message, unless the view is already gone.
 */
package com.lannovel.aqi.home.presenter;

import com.dradenix.location.LocationCallback;
import com.dradenix.location.entity.MJLocation;
import com.dradenix.tool.log.LogUtils;

 class CityLocationCallback implements LocationCallback {
  final CityStationListPresenter presenter;

  CityLocationCallback(CityStationListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onLocationFailed(MJLocation mjLocation) {
    if (presenter.getView() == null) {
      return;
    }
    presenter.getView().showContentState();
    presenter.getView().showErrorState("定位失败，请重试。");
    LogUtils.logWarn("CityStationListPresenter", "定位失败 " + mjLocation.toString());
  }

  @Override public void onLocationSuccess(MJLocation mjLocation) {
    // A null location on success is ignored, so no station request is made.
    if (mjLocation == null) {
      return;
    }
    LogUtils.logWarn("CityStationListPresenter", "定位成功 " + mjLocation.toString());
    presenter.fetchStationList(String.valueOf(mjLocation.getLatitude()),
        String.valueOf(mjLocation.getLongitude()));
  }
}
