/*
 * Delivers a multi-city comparison response to IndexComparePresenter's view: an empty entity list
 * counts as empty; otherwise the data, the requested span, a scale chosen from the presenter's
 * aqiType and month flag, and the presenter's current city list are shown.
 */
package com.lannovel.aqi.index.presenter;

import com.lannovel.aqi.ui.widget.curve24.Today24HourView;
import com.lannovel.aqi.util.ScaleFactory;
import com.dradenix.model.entity.IndexCompareEntity;
import com.dradenix.requestcallback.CallbackOwner;
import name.sydalia.base.presenter.BaseListRequestCallback;
import name.sydalia.base.view.PageView;

class IndexCompareCallback extends BaseListRequestCallback<IndexCompareEntity> {

    final String timeRange;

    final IndexComparePresenter presenter;

    IndexCompareCallback(IndexComparePresenter presenter, CallbackOwner basePresenter, PageView view, String timeRange) {
        super(basePresenter, view);
        this.presenter = presenter;
        this.timeRange = timeRange;
    }

    @Override
    protected boolean isEmptyResult(IndexCompareEntity entity) {
        return entity.list.isEmpty();
    }

    @Override
    protected void onDataLoaded(IndexCompareEntity data) {

        if (presenter.isViewAttached()) {
            // Sets the static aqiIndex on Today24HourView before showing data, so chart code
            // reading that shared field sees the selected AqiType value; aqiType and cityList are
            // read when the response arrives, not when it was requested.
            Today24HourView.aqiIndex = presenter.aqiType.value;
            presenter.getView().showCompareData(data, timeRange, ScaleFactory.createScale(presenter.aqiType, presenter.is12Month()), presenter.cityList);
            presenter.getView().showCompareCities(presenter.cityList);
        }
    }

}
