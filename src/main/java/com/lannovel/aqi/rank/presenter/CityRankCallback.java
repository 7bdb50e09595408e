/*
 * Handles the city ranking response for one tab position, picking that tab's city list out of the
 * result and handing it to the presenter's view.
 */
package com.lannovel.aqi.rank.presenter;

import com.dradenix.model.entity.CityRankEntity;
import com.dradenix.requestcallback.CallbackOwner;
import com.dradenix.model.entity.rank.RankCityBean;
import com.dradenix.tool.ToastUtils;

import java.util.List;

import name.sydalia.base.presenter.BaseListRequestCallback;
import name.sydalia.base.view.PageView;

class CityRankCallback extends BaseListRequestCallback<CityRankEntity> {
    final int position;
    final CityRankPresenter presenter;

    CityRankCallback(CityRankPresenter presenter, CallbackOwner presenterCache, PageView view, int position) {
        super(presenterCache, view);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    protected boolean isEmptyResult(CityRankEntity cityRankEntity) {
        // Assumes list is non-null; an empty list counts as an empty result for the base class.
        return cityRankEntity.list.isEmpty();
    }

    @Override
    protected void onDataLoaded(CityRankEntity result) {
        List<RankCityBean> cityList = presenter.findSubList(position, result);
        // With no list or a detached view only a toast is shown, so a late response never calls
        // getView on a detached view.
        if (cityList == null || !presenter.isViewAttached()) {
            ToastUtils.showToast("排名数据为空");
        } else {
            presenter.getView().showCityList(presenter.toCityList(cityList));
        }
    }
}
