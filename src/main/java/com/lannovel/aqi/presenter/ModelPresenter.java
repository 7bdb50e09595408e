/*
 * Presenter for a generic MvpView that only stores the injected AqiApi in the inherited modelCache
 * field.
 */
package com.lannovel.aqi.presenter;

import com.dradenix.model.api.AqiApi;
import name.sydalia.base.mvp.BasePresenter;
import name.sydalia.base.mvp.MvpView;

public class ModelPresenter extends BasePresenter<MvpView> {

    public ModelPresenter(AqiApi modelCache) {
        this.modelCache = modelCache;
    }
}
