/*
 * Presenter for the city placeholder view that only stores the given AqiApi as its model cache.
 */
package com.lannovel.aqi.main.presenter;

import com.dradenix.model.api.AqiApi;

import com.lannovel.aqi.main.view.CityPlaceholderView;

import name.sydalia.base.mvp.BasePresenter;

public class AqiPresenter extends BasePresenter<CityPlaceholderView> {

    public AqiPresenter(AqiApi api) {
        this.modelCache = api;
    }
}
