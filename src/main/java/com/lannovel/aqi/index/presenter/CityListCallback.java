/*
 * Handles the city list response for CityListPresenter: an entity whose cityAqis list is empty
 * counts as an empty result; otherwise the cities converted by the presenter and the data time are
 * shown on its view.
 */
package com.lannovel.aqi.index.presenter;

import com.dradenix.model.entity.CityListEntity;
import com.dradenix.requestcallback.CallbackOwner;
import name.sydalia.base.presenter.BaseListRequestCallback;
import name.sydalia.base.view.PageView;

class CityListCallback extends BaseListRequestCallback<CityListEntity> {

    final CityListPresenter presenter;

    CityListCallback(CityListPresenter presenter, CallbackOwner basePresenter, PageView view) {
        super(basePresenter, view);
        this.presenter = presenter;
    }

    @Override
    protected boolean isEmptyResult(CityListEntity entity) {
        return entity.cityAqis.isEmpty();
    }

    @Override
    protected void onDataLoaded(CityListEntity data) {
        // Skips the update when the view has been detached before the response arrived, so a late
        // reply does not reach a dead screen.
        if (presenter.isViewAttached()) {
            presenter.getView().showCityList(presenter.convertCityList(data.cityAqis));
            presenter.getView().showDataTime(data.dataTime);
        }
    }
}
