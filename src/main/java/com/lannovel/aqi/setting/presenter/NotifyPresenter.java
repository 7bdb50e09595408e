/*
 * Presenter bound to ClearCacheView whose only work is storing the given AqiApi in the inherited
 * modelCache field.
 */
package com.lannovel.aqi.setting.presenter;

import com.lannovel.aqi.setting.contract.ClearCacheView;
import com.dradenix.model.api.AqiApi;

import name.sydalia.base.mvp.BasePresenter;

public final class NotifyPresenter extends BasePresenter<ClearCacheView> {
    public NotifyPresenter(AqiApi modelCache) {
        this.modelCache = modelCache;
    }


}
