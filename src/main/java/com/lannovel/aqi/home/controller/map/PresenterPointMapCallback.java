/*
 * Point map response handler for SimpleAqiMapPresenter. It passes the entity to the view and then
 * reports the presenter's center when one is set.
 */
package com.lannovel.aqi.home.controller.map;

import com.dradenix.model.entity.AqiPointMapEntity;
import com.dradenix.requestcore.MJException;

class PresenterPointMapCallback extends com.dradenix.requestcallback.RequestCallback<AqiPointMapEntity> {
    final SimpleAqiMapPresenter presenter;

    PresenterPointMapCallback(SimpleAqiMapPresenter simpleAqiMapPresenter) {
        super();
        presenter = simpleAqiMapPresenter;
    }

    @Override
    protected void onSuccess(final AqiPointMapEntity map) {
        presenter.getView().onEntityLoaded(map);
        // onLatLngSelected is skipped while center is null.
        if (presenter.center != null) {
            presenter.getView().onLatLngSelected(presenter.center);
        }
    }

    @Override
    protected void onFailed(final MJException e) { }
}
