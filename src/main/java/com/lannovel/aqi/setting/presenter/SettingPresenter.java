/*
 * Presenter for SettingView with no logic of its own; it only keeps the API model it is given.
 */
package com.lannovel.aqi.setting.presenter;

import com.lannovel.aqi.setting.view.SettingView;
import com.dradenix.model.api.AqiApi;

import name.sydalia.base.mvp.BasePresenter;

public final class SettingPresenter extends BasePresenter<SettingView> {
    public SettingPresenter(AqiApi modelCache) {
        // Kept in the base presenter's modelCache field, as AqiMapPresenter's constructor also
        // does.
        this.modelCache = modelCache;
    }
}
