/*
 * Presenter for AboutView that only stores the given AqiApi in its inherited modelCache field.
 */
package com.lannovel.aqi.setting.presenter;

import com.lannovel.aqi.setting.contract.AboutView;
import com.dradenix.model.api.AqiApi;

import name.sydalia.base.mvp.BasePresenter;

public final class AboutPresenter extends BasePresenter<AboutView> {
    public AboutPresenter(AqiApi modelCache) {
        this.modelCache = modelCache;
    }
}
