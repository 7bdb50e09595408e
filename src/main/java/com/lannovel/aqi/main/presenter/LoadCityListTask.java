/*
 * Loads the managed city list through the city manager in doInBackground. onPostExecute then hands
 * it to the MainPresenter view twice: as located cities, and converted by toCityListManage for the
 * managed list.
 */
package com.lannovel.aqi.main.presenter;

import com.dradenix.tool.thread.ThreadPriority;
import com.dradenix.tool.thread.task.MJAsyncTask;

import java.util.List;

import name.sydalia.base.provider.CityBean;

class LoadCityListTask extends MJAsyncTask<Void, Void, List<CityBean>> {

    final MainPresenter presenter;

    LoadCityListTask(MainPresenter presenter, ThreadPriority priority) {
        super(priority);
        this.presenter = presenter;
    }

    @Override protected List<CityBean> doInBackground(Void... params) {

        return presenter.getCityManager().getCityList();
    }

    @Override protected void onPostExecute(List<CityBean> cityBeen) {
        super.onPostExecute(cityBeen);
        presenter.getView().showLocatedCities(cityBeen);
        // The same list object feeds both calls; only the second call receives a converted form.
        presenter.getView().showManagedCities(presenter.toCityListManage(cityBeen));
    }
}
