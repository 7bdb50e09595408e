/*
 * Matches a location fix to a catalog city by its EPA city id, in the background, and reports to
 * the HotCityPresenter view. A matched city is marked as the location city with sort index 0, the
 * current time and the formatted address. When no city matches, null reaches onPostExecute, which
 * reports the failure.
 */
package com.lannovel.aqi.main.presenter;

import com.dradenix.location.entity.MJLocation;
import com.dradenix.tool.thread.ThreadPriority;
import com.dradenix.tool.thread.task.MJAsyncTask;

import name.sydalia.base.provider.CityBean;

class LocateCityTask extends MJAsyncTask<MJLocation, Void, CityBean> {

    final HotCityPresenter presenter;

    LocateCityTask(HotCityPresenter presenter, ThreadPriority priority) {
        super(priority);
        this.presenter = presenter;
    }

    @Override protected CityBean doInBackground(MJLocation... params) {
        // Only the first parameter is read; locateCity executes the task with a single location.
        MJLocation location = params[0];
        int epaCityID = location.getEpaCityID();
        CityBean cityBean = presenter.getCityManager().getCityByEpaCityDb(epaCityID);
        if (cityBean != null) {
            cityBean.isLocationCity = true;
            // Sort index 0 puts the located city first, the same rule replaceCityOutsideLocation
            // applies to location cities.
            cityBean.sortIndex = 0;
            cityBean.lastLocationTime = System.currentTimeMillis();
            cityBean.locationAddress = presenter.formatAddress(location);
        }
        return cityBean;
    }

    @Override protected void onPostExecute(CityBean cityBean) {
        super.onPostExecute(cityBean);
        // A found city goes to addLocatedCity. No match falls back to showLocateCityFailed.
        if (cityBean != null) {
            presenter.getView().addLocatedCity(cityBean);
        } else {
            presenter.getView().showLocateCityFailed();
        }
    }
}
