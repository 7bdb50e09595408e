/*
 * Receives location results for HotCityPresenter. Both outcomes dismiss the locating dialog. A
 * failure shows the error code and text. A success shows the formatted address as a toast and
 * hands the location to locateCity for the catalog lookup. Both methods return early when the
 * presenter has no view.
 */
package com.lannovel.aqi.main.presenter;

import com.dradenix.location.LocationCallback;
import com.dradenix.location.entity.MJLocation;
import com.dradenix.tool.log.LogUtils;

class HotCityLocationCallback implements LocationCallback {

    final HotCityPresenter presenter;

    HotCityLocationCallback(HotCityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onLocationFailed(MJLocation mjLocation) {
        if (presenter.getView() == null) return;
        // 定位失败
        presenter.getView().dismissLocatingDialog();
        int errorCode = mjLocation.getErrorCode();
        String errorInfo = mjLocation.getErrorInfo();
        LogUtils.initTag("errorInfo " + errorInfo);
        // The error reaches the view only while it is attached; otherwise it is only logged.
        if (presenter.isViewAttached()) {
            presenter.getView().showError(errorCode, errorInfo);
        } else {
            LogUtils.initTag("isViewAttached false");
        }
    }

    @Override public void onLocationSuccess(MJLocation location) {
        if (presenter.getView() == null) return;
        LogUtils.logWarn("HotCityPresenter", location.toString());
        presenter.getView().dismissLocatingDialog();
        presenter.getView().showToast(presenter.formatAddress(location));
        presenter.locateCity(location);
    }
}
