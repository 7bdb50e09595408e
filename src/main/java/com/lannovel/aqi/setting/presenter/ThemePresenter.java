/*
 * Presenter bound to FeedbackView that only stores the given AqiApi in the inherited modelCache
 * field.
 */
package com.lannovel.aqi.setting.presenter;

import com.lannovel.aqi.setting.contract.FeedbackView;
import com.dradenix.model.api.AqiApi;

import name.sydalia.base.mvp.BasePresenter;

public final class ThemePresenter extends BasePresenter<FeedbackView> {

    public ThemePresenter(AqiApi modelCache) {
        this.modelCache = modelCache;

    }
}
