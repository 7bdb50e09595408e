/*
 * Handles location results for MainPresenter. On failure, the error code and text go to the view
 * when one is attached; otherwise they are logged. On success, the device token is bound to the
 * location's EPA city id first, then the location is passed on to requestLocation.
 */
package com.lannovel.aqi.main.presenter;

import com.dradenix.location.LocationCallback;
import com.dradenix.location.entity.MJLocation;
import com.dradenix.tool.log.LogUtils;

class MainLocationCallback implements LocationCallback {

    final MainPresenter presenter;

    MainLocationCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onLocationFailed(MJLocation mjLocation) {
        // 定位失败
        int errorCode = mjLocation.getErrorCode();
        String errorInfo = mjLocation.getErrorInfo();
        LogUtils.initTag("errorInfo " + errorInfo);
        if (presenter.isViewAttached()) {
            presenter.getView().showError(errorCode, errorInfo);
        } else {
            LogUtils.initTag("isViewAttached false");
        }
    }

    @Override public void onLocationSuccess(MJLocation location) {
        LogUtils.logWarn("MainPresenter", location.toString());
        presenter.bindDeviceToken(location.getEpaCityID());
        presenter.requestLocation(location);
    }
}
