/*
 * Presenter for a CityDetailView that only holds the AqiApi passed in, in the inherited modelCache
 * field.
 */
package com.lannovel.aqi.index.presenter;

import com.dradenix.model.api.AqiApi;
import com.lannovel.aqi.index.view.CityDetailView;
import name.sydalia.base.mvp.BasePresenter;

public final class CityDetailPresenter extends BasePresenter<CityDetailView> {
    public CityDetailPresenter(AqiApi modelCache) {
        this.modelCache = modelCache;
    }
}
