/*
 * Loads the city list on a background thread through the activity's presenter, then hands the list
 * back to the activity on completion.
 */
package com.lannovel.aqi.main;

import com.dradenix.tool.thread.ThreadPriority;
import com.dradenix.tool.thread.task.MJAsyncTask;

import java.util.List;

import name.sydalia.base.provider.CityBean;

class CityListLoadTask extends MJAsyncTask<Void, Void, List<CityBean>> {
    final MainActivity activity;

    CityListLoadTask(MainActivity activity, ThreadPriority normal) {
        super(normal);
        this.activity=activity;
    }

    @Override
    protected List<CityBean> doInBackground(Void... params) {
        // Runs off the main thread; the activity's presenter must already be injected, since it is
        // dereferenced here.
        return activity.presenter.getCityManager().getCityList();
    }

    @Override
    protected void onPostExecute(List<CityBean> cityList) {
        // Runs on the main thread, in this order: display the list, save it, then convert it for
        // the city-management view.
        super.onPostExecute(cityList);
        activity.showCityList(cityList);
        activity.saveCityList(cityList);
        activity.showCityManage(activity.presenter.toCityListManage(cityList));
    }
}
