/*
 * Presenter for a plain MvpView that just keeps the supplied AqiApi in the inherited modelCache
 * field.
 */
package com.lannovel.aqi.setting.presenter;

import com.dradenix.model.api.AqiApi;

import name.sydalia.base.mvp.BasePresenter;
import name.sydalia.base.mvp.MvpView;

public final class LicensePresenter extends BasePresenter<MvpView> {
    public LicensePresenter(AqiApi modelCache) {
        this.modelCache = modelCache;
    }

}
