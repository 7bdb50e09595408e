/*
 * Reacts to a tap on a city station row by storing the tapped station's address and id in the
 * station trend detail presenter's static fields, then routing to that detail screen.
 */
package com.lannovel.aqi.home.controller;

import android.view.View;
import android.widget.AdapterView;

import com.lannovel.aqi.AppRouter;
import com.lannovel.aqi.home.adapter.CityStationListAdapter;
import com.lannovel.aqi.home.presenter.StationTrendDetailItemPresenter;

class CityStationItemClickListener implements AdapterView.OnItemClickListener {
    final CityStationLIstViewController controller;
    final CityStationListAdapter adapter;
    CityStationItemClickListener(CityStationLIstViewController controller, CityStationListAdapter adapter) {
        this.controller = controller;
        this.adapter = adapter;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Order matters here: the presenter's statics must hold the new station before the screen
        // opens, since only the context travels with the call. The cast to int truncates ids
        // outside int range.
        StationTrendDetailItemPresenter.defaultText = adapter.getItem(position).address();
        StationTrendDetailItemPresenter.stationId = (int) adapter.getItem(position).stationId();
        AppRouter.openStationTrendDetail(controller.getContext());
    }
}
