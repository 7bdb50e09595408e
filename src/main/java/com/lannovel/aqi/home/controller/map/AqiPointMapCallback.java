/*
 * Handles the AQI point map response for AQIMapPresenter. It shows the points and then, when a
 * position is known, shows that position too.
 */
package com.lannovel.aqi.home.controller.map;

import com.dradenix.model.entity.AqiPointMapEntity;
import com.dradenix.requestcore.MJException;

class AqiPointMapCallback extends com.dradenix.requestcallback.RequestCallback<AqiPointMapEntity> {
    final AQIMapPresenter presenter;

    AqiPointMapCallback(AQIMapPresenter aqiMapPresenter) {
        super();
        this.presenter = aqiMapPresenter;
    }

    @Override
    protected void onSuccess(final AqiPointMapEntity map) {
        presenter.getView().showEntity(map);
        // center is set only by the location callbacks or by setCenter. Before any of these run,
        // only the points appear.
        if (presenter.center != null) {
            presenter.getView().showLocation(presenter.center);
        }
    }

    @Override
    protected void onFailed(final MJException e) { }
}
