/*
 * Reads the saved city list off the main thread, then hands it to TabHomePresenter and its view.
 * doInBackground asks the presenter's city manager for the list. onPostExecute runs on the main
 * thread: it stores the list in presenter.cityList, shows the list, marks the current city and
 * selected index, and shows details for the presenter's selected city.
 */
package com.lannovel.aqi.home.presenter;

import android.os.AsyncTask;
import android.util.Log;

import com.dradenix.tool.log.LogUtils;

import java.util.List;

import name.sydalia.base.provider.CityBean;

class CityListLoadTask extends AsyncTask<Void, Void, List<CityBean>> {
    final TabHomePresenter presenter;

    CityListLoadTask(TabHomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected List<CityBean> doInBackground(Void... voids) {
        List<CityBean> cityList = this.presenter.getCityManager().getCityList();
        Log.d("TabHomePresenter", "doInBackground() called with: params = [" + cityList + "]");
        return cityList;
    }

    @Override
    protected void onPostExecute(List<CityBean> cityList) {
        super.onPostExecute(cityList);
        Log.d("TabHomePresenter", "onPostExecute() called with: cityList = [" + cityList + "]");
        this.presenter.cityList = cityList;
        // If the background read gave null or an empty list, the list is read once more here on
        // the main thread before it is shown.
        if (this.presenter.cityList == null || this.presenter.cityList.size() == 0) {
            this.presenter.cityList = this.presenter.getCityManager().getCityList();
        }
        this.presenter.getView().showCityList(presenter.cityList);
        // findCurrentCityIndex gives 0 when no city is flagged as current. With an empty list,
        // index 0 fails the range check, so showCurrentCity is skipped.
        final int index = this.presenter.findCurrentCityIndex(this.presenter.cityList);
        if (index >= 0 && index < this.presenter.cityList.size()) {
            CityBean currentCity = this.presenter.cityList.get(index);
            this.presenter.getView().showCurrentCity(currentCity);
        }
        this.presenter.getView().setSelectedIndex(index);
        // The details shown use presenter.selectedIndex, not the index found above. An empty list
        // only logs a warning.
        if (!presenter.cityList.isEmpty() && presenter.selectedIndex < presenter.cityList.size()) {
            presenter.getView().showCityInfo(presenter.cityList.get(presenter.selectedIndex));
        } else {
            LogUtils.logWarn("TabHomePresenter", "cityList is empty ");
        }

    }
}
