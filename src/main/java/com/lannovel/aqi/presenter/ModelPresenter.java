package com.lannovel.aqi.presenter;

import com.dradenix.model.api.AqiApi;
import name.sydalia.base.mvp.BasePresenter;

/**
 * Presenter with no view type of its own; it only holds the given AqiApi.
 */
public class ModelPresenter extends BasePresenter<Object> {

    public ModelPresenter(AqiApi modelCache) {
        this.modelCache = modelCache;
    }
}
