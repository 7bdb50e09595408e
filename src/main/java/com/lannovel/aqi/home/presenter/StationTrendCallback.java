/*
 * Request callback for a station's trend list. It forwards loaded data to the view of
 * StationTrendDetailItemPresenter and uses the presenter's current aqiType for both the scale and
 * the header.
 */
package com.lannovel.aqi.home.presenter;

import com.lannovel.aqi.util.ScaleFactory;
import com.dradenix.model.entity.TrendDetailEntity;

import com.dradenix.requestcallback.CallbackOwner;
import name.sydalia.base.presenter.BaseListRequestCallback;
import name.sydalia.base.view.PageView;

class StationTrendCallback extends BaseListRequestCallback<TrendDetailEntity> {

    final StationTrendDetailItemPresenter presenter;

    StationTrendCallback(StationTrendDetailItemPresenter presenter, CallbackOwner
            requestOwner, PageView pageView) {
        super(requestOwner, pageView);
        this.presenter = presenter;
    }

    @Override
    protected boolean isEmptyResult(TrendDetailEntity trendDetailEntity) {
        // Decides the empty case for the base callback: the result counts as empty when the
        // entity's nested trend list has no entries.
        return trendDetailEntity.trendList.list.isEmpty();
    }

    @Override
    protected void onDataLoaded(TrendDetailEntity trendDetailEntity) {
        // Nothing is shown if the view was detached before the response arrived. The period text
        // is fixed at "72" and the header date type at 0.
        if(presenter.isViewAttached()) {
            presenter.getView().showTrendDetail(trendDetailEntity, "72", ScaleFactory
                    .createScale(presenter.aqiType, false));
            presenter.getView().showTrendHeader(presenter.aqiType, 0);
        }
    }


}
