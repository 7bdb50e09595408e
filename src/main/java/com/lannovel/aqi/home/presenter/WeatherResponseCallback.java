/*
 * Applies the home page response to AqiWeatherPresenter and its view. On success it writes the
 * current AQI, level and city center into the shared city and marks the presenter loaded. It then
 * pushes current, forecast, hourly, 24-hour trend and summary data to the view and posts a
 * CityChangedEvent. Failures and errors stop the refresh indicator, and an error also clears
 * loaded unless the presenter is detached.
 */
package com.lannovel.aqi.home.presenter;

import com.lannovel.aqi.event.CityChangedEvent;
import com.lannovel.aqi.home.data.AreaInfo;
import com.dradenix.model.entity.HomePageEntity;
import com.dradenix.requestcore.MJException;
import com.dradenix.requestcore.entity.BaseResult;
import com.dradenix.tool.log.LogUtils;

import com.dradenix.requestcallback.CallbackOwner;
import com.dradenix.requestcallback.RequestCallback;

import org.greenrobot.eventbus.EventBus;

class WeatherResponseCallback extends RequestCallback<HomePageEntity> {
  final AqiWeatherPresenter presenter;

  WeatherResponseCallback(AqiWeatherPresenter presenter, CallbackOwner requestContext,
      boolean isFirstRequest) {
    super(requestContext, isFirstRequest);
    this.presenter = presenter;
  }


  @Override protected void onRequestSuccess(HomePageEntity result) {
    // Nothing is updated once the view is gone, including the city fields below.
    if (presenter.getView() == null) {
      return;
    }

    // stopRefreshingLater runs before the null check, so a response with no current data still
    // stops the refresh.
    presenter.getView().stopRefreshingLater();
    if (result == null || result.current == null) {
      LogUtils.logWarn("AqiWeatherPresenter", "----onResponseCheckSuccess:" + result);
      presenter.getView().showEmptyState();
      return;
    }

    // Written into the shared city, so getAqiColor uses the new level from now on.
    presenter.city.aqiLevel = result.current.aqiLevel;
    presenter.city.aqi = result.current.aqi;

    // Marks the data as loaded, which getAqiColor checks before reading city.aqiLevel.
    presenter.loaded = true;

    // The wind url sits on the response root, so it is copied onto current before current is
    // shown.
    result.current.windUrl = result.windUrl;
    presenter.getView().showCurrent(result.current);
    presenter.getView().showForecast(result.forecastWeatherData7);
    // Hourly data is optional; the other sections are passed even when null.
    if (result.hourlys != null) {
      presenter.getView().showHourly(result.hourlys);
    }
    presenter.getView().showTrend24h(result.trendList24aqi);
    String provinceName = presenter.city.fprovince;
    // The summary title is the province name followed by a fixed suffix.
    String title = provinceName + "空气质量预报";

    presenter.getView().showSummary(result.provinceForecastString, title);
    AreaInfo areaInfo = new AreaInfo();
    areaInfo.cityId = presenter.city.fcountryaqicode;
    areaInfo.isLocation = presenter.city.isLocationCity;
    areaInfo.cityName = presenter.city.fcityname;
    // The response's city center is stored on the shared city before the city is attached to
    // areaInfo.
    presenter.city.cityCenterLatitude = result.cityCenterLatitude;
    presenter.city.cityCenterLongitude = result.cityCenterLongitude;
    areaInfo.cityBean = presenter.city;
    // The area is shown only for the current city.
    if (areaInfo.cityBean.isCurrentCity) {
      presenter.getView().showArea(areaInfo);
    }
    presenter.getView().updateCurrent(result.current);
    // Other components learn of the updated city through this event, posted after all view
    // updates.
    EventBus.getDefault().post(new CityChangedEvent(presenter.city));
  }

  @Override protected void onFailure(BaseResult baseResult) {
    // Only the refresh is stopped; the shown data and loaded stay as they were.
    super.onFailure(baseResult);
    if (presenter.getView() != null) {
      presenter.getView().stopRefreshingLater();
    }
    LogUtils.logWarn("AqiWeatherPresenter", "onResponseCheckFail code " + baseResult.getCode());
  }

  /**
   * loaded is reset only while not detached. stopRefreshingLater runs only while the view is
   * attached.
   */
  @Override protected void onError(MJException e) {
    super.onError(e);

    if (!presenter.detached) {
      presenter.loaded = false;
    }
    if (presenter.isViewAttached()) {
      presenter.getView().stopRefreshingLater();
      LogUtils.logDebug("AqiWeatherPresenter", "onRequestFail " + e.getMessage());
    } else {
      LogUtils.logDebug("AqiWeatherPresenter", "view has dttach " + e.getMessage());
    }
  }
}
