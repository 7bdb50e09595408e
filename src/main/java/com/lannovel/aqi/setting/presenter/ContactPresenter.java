/*
 * Presenter bound to ShareView that only keeps the supplied AqiApi in the inherited modelCache
 * field and adds no behavior.
 */
package com.lannovel.aqi.setting.presenter;

import com.lannovel.aqi.setting.contract.ShareView;
import com.dradenix.model.api.AqiApi;

import name.sydalia.base.mvp.BasePresenter;

public final class ContactPresenter extends BasePresenter<ShareView> {
    public ContactPresenter(AqiApi modelCache) {
        this.modelCache = modelCache;
    }

}
