/*
 * Delivers a single-city trend response to IndexTrendPresenter's view: an entity whose
 * trendList.list is empty counts as empty; otherwise the trend data, the requested span and a
 * scale built from the presenter's aqiType and month flag are shown, followed by the aqiType with
 * the presenter's position.
 */
package com.lannovel.aqi.index.presenter;

import com.dradenix.model.entity.TrendDetailEntity;
import com.lannovel.aqi.util.ScaleFactory;
import com.dradenix.tool.log.LogUtils;
import com.dradenix.requestcallback.CallbackOwner;
import name.sydalia.base.presenter.BaseListRequestCallback;
import name.sydalia.base.view.PageView;

/**
 * 请求回调
 */
class IndexTrendCallback extends BaseListRequestCallback<TrendDetailEntity> {

    private final String timeRange;
    private final IndexTrendPresenter presenter;

    IndexTrendCallback(IndexTrendPresenter basePagePresenter, CallbackOwner basePresenter, PageView view, String timeRange) {
        super(basePresenter, view);
        this.presenter = basePagePresenter;
        this.timeRange = timeRange;
    }

    @Override
    protected boolean isEmptyResult(TrendDetailEntity entity) {
        return entity.trendList.list.isEmpty();
    }

    @Override
    protected void onDataLoaded(TrendDetailEntity data) {
        // Nothing is shown once the view has detached; aqiType and position are read from the
        // presenter at delivery time, so a change made after the request shows up in the result.
        if (presenter.isViewAttached()) {
            LogUtils.log("IndexTrendItemPresenter", "mLastType " + presenter.aqiType.toString() + " is12Mouth " + presenter.is12Month());
            presenter.getView().showTrendDetail(data, timeRange, ScaleFactory.createScale(presenter.aqiType, presenter.is12Month()));
            presenter.getView().showTrendItem(presenter.aqiType, presenter.getPosition());
        }
    }

}
