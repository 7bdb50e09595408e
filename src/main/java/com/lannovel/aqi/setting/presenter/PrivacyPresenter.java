/*
 * Presenter bound to LanguageView that only keeps the supplied AqiApi in the inherited modelCache
 * field.
 */
package com.lannovel.aqi.setting.presenter;

import com.lannovel.aqi.setting.contract.LanguageView;
import com.dradenix.model.api.AqiApi;

import name.sydalia.base.mvp.BasePresenter;

public final class PrivacyPresenter extends BasePresenter<LanguageView> {

    public PrivacyPresenter(AqiApi modelCache) {
        this.modelCache = modelCache;
    }
}
