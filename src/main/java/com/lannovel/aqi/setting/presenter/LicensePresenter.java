package com.lannovel.aqi.setting.presenter;

import com.dradenix.model.api.AqiApi;

import name.sydalia.base.mvp.BasePresenter;

/**
 * Only stores the given model and adds no behaviour of its own.
 */
public final class LicensePresenter extends BasePresenter<Object> {
    public LicensePresenter(AqiApi modelCache) {
        this.modelCache = modelCache;
    }

}
