/*
 * Receives the country station list, caches it on the presenter and draws it.
 */
package com.lannovel.aqi.home.controller.map;

import com.dradenix.model.entity.CityStationList;

class CountryStationCallback extends com.dradenix.requestcallback.RequestCallback<CityStationList> {

    final AQIMapPresenter presenter;

    CountryStationCallback(AQIMapPresenter aqiMapPresenter, com.dradenix.requestcallback.CallbackOwner callback) {
        super(callback);
        this.presenter = aqiMapPresenter;
    }

    @Override
    protected void onRequestSuccess(CityStationList cityStationList) {
        // Caching comes first, so later loadStations calls reuse this list instead of requesting
        // it again.
        presenter.stationList = cityStationList;
        presenter.showStations(cityStationList);
    }
}
