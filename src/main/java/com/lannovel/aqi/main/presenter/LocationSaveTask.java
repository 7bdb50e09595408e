/*
 * Background task that turns a fresh location fix into the stored location city and then reports
 * back to the main view. doInBackground maps the fix's EPA city id to a CityBean through the
 * presenter's city manager. It then either updates the stored row with the same AQI code or
 * replaces the previous location city with a new row. onPostExecute gets the result code, which is
 * 1 on success and -1 when no city matches the id, and it touches the view only while the
 * presenter still has one attached.
 */
package com.lannovel.aqi.main.presenter;

import com.dradenix.location.entity.MJLocation;
import com.dradenix.tool.log.LogUtils;
import com.dradenix.tool.thread.ThreadPriority;
import com.dradenix.tool.thread.task.MJAsyncTask;

import name.sydalia.base.database.LiteOrmHelper;
import name.sydalia.base.provider.CityBean;

class LocationSaveTask extends MJAsyncTask<MJLocation, Void, Integer> {

  final MainPresenter presenter;

  final MJLocation location;

  LocationSaveTask(MainPresenter presenter,ThreadPriority threadPriority, MJLocation location
  ) {
    super(threadPriority);
    this.presenter=presenter;
    this.location = location;
  }

  @Override
  protected Integer doInBackground(MJLocation... params) {
    // The location is read from params rather than from the field; requestLocation passes the same
    // object to both, and onPostExecute uses the field.
    final MJLocation location = params[0];
    CityBean currentLocationCity = presenter.getCityManager().getCityByEpaCityDb(location.getEpaCityID());
    if (null != currentLocationCity) {
      CityBean locationCityInDb = presenter.findCityByAqiCode(currentLocationCity);

      // A stored city with the same AQI code is reused, so the list gets no duplicate; only its
      // location flag, time and address change.
      if (locationCityInDb != null ) {
        LogUtils.logWarn("MainPresenter","定位城市已经被添加 现在更新 ");
        locationCityInDb.isLocationCity = true;
        locationCityInDb.lastLocationTime = System.currentTimeMillis();
        locationCityInDb.locationAddress = presenter.getLocationAddress(location);
        LiteOrmHelper.getInstance().getLiteOrm().update(locationCityInDb);
        LogUtils.logWarn("MainPresenter","定位城市更新成功 " + locationCityInDb.toString());
      } else {
        // Otherwise the old location city, if any, is deleted before the new one is saved at sort
        // index 0, so one location city replaces another.
        CityBean oldLocationCity = presenter.getCityManager().getLocationCity();
        if (oldLocationCity != null) {
          LiteOrmHelper.getInstance().getLiteOrm().delete(oldLocationCity);
          LogUtils.logWarn("MainPresenter","原来已经有定位城市 现在删除历史的定位城市");
        }
        currentLocationCity.isLocationCity = true;
        currentLocationCity.locationAddress = presenter.getLocationAddress(location);
        currentLocationCity.sortIndex = 0;
        currentLocationCity.lastLocationTime = System.currentTimeMillis();
        LiteOrmHelper.getInstance().getLiteOrm().save(currentLocationCity);
        LogUtils.logWarn("MainPresenter","定位城市添加成功");
      }
      LogUtils.logWarn("MainPresenter","location"+currentLocationCity.locationAddress);

      // If there is no current city yet, the location city becomes current.
      if (presenter.getCityManager().getCurrentCity() == null) {
        presenter.getCityManager().attachLocationCityWithCurrentCity();
        LogUtils.logWarn("MainPresenter","使定位城市成为当前城市");
      }
      return 1;
    }
    return -1;
  }

  @Override
  protected void onPostExecute(Integer value) {
    super.onPostExecute(value);
    // A negative result or a detached view goes to the else branch. The error is shown only when
    // the view is still attached, so a success with no view is just logged.
    if (value > 0 && presenter.isViewAttached()) {
      presenter.getView().showLocation(location);
      LogUtils.logObject("MainPresenter", "saveLocationInfo success and View Attached ");
    } else {
      LogUtils.logDebug("MainPresenter", "getMvpView() is null or " + value);
      if (presenter.isViewAttached()) {
        presenter.getView().showError(value, location.getErrorInfo());
      }
    }
  }
}
