/*
 * Handles the station list response. It shows the content state, converts the station and
 * non-state station lists into the presenter's lists, and passes both to the view.
 */
package com.lannovel.aqi.home.presenter;

import com.dradenix.model.entity.CityStationListEntity;
import com.dradenix.tool.log.LogUtils;

import com.dradenix.requestcallback.CallbackOwner;

import name.sydalia.base.presenter.BaseListRequestCallback;
import name.sydalia.base.view.PageView;

 class CityStationListCallback extends BaseListRequestCallback<CityStationListEntity> {

  final CityStationListPresenter presenter;

  CityStationListCallback(CityStationListPresenter presenter, CallbackOwner requestContext, PageView pageView) {
    super(requestContext, pageView);
    this.presenter = presenter;
  }

  /**
   * Never reports a result as empty; it only logs, leaving what to show to onDataLoaded.
   */
  @Override protected boolean isEmptyResult(CityStationListEntity result) {
    LogUtils.logDebug("CityStationListPresenter", "==CityStationListEntity is empty");
    return false;
  }

  @Override protected void onDataLoaded(CityStationListEntity result) {
    if (result == null) {
      return;
    }
    if (presenter.getView() == null) {
      return;
    }
    // An environment of 1 calls showNationalTitle before showContentState.
    if (result.environment == 1) {
      presenter.getView().showNationalTitle();
    }
    presenter.getView().showContentState();
    // A null or empty list leaves the presenter's previous stations in place rather than clearing
    // them.
    if (result.list != null && result.list.size() != 0) {
      presenter.stations = presenter.toCityList(result.list);
    }

    if (result.nonStateList != null && result.nonStateList.size() != 0) {
      presenter.nonStateStations = presenter.toCityList(result.nonStateList);
    }

    // Both lists are passed even when neither was replaced by this response.
    presenter.getView().refreshCityList(presenter.stations, presenter.nonStateStations);
  }
}
