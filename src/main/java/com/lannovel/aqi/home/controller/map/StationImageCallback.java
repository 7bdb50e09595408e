/*
 * Handles the station graph response for AQIMapPresenter, showing the graph and then starting a
 * location request.
 */
package com.lannovel.aqi.home.controller.map;

import com.dradenix.model.entity.GraphPicEntity;
import com.dradenix.requestcore.MJException;

class StationImageCallback extends com.dradenix.requestcallback.RequestCallback<GraphPicEntity> {
    final AQIMapPresenter presenter;
    StationImageCallback(AQIMapPresenter aqiMapPresenter) {
        super();
        this.presenter = aqiMapPresenter;
    }

    @Override
    protected void onSuccess(final GraphPicEntity graphPicEntity) {
        presenter.getView().showGraph(graphPicEntity);
        // The location request is chained after the graph. On failure neither happens.
        presenter.requestLocation();
    }

    @Override
    protected void onFailed(final MJException e) { }
}
