/*
 * Presenter for an IndexPageView that only keeps the supplied AqiApi in the inherited modelCache
 * field.
 */
package com.lannovel.aqi.index.presenter;

import com.dradenix.model.api.AqiApi;
import com.lannovel.aqi.index.view.IndexPageView;
import name.sydalia.base.mvp.BasePresenter;

public final class AqiOverviewPresenter extends BasePresenter<IndexPageView> {

    public AqiOverviewPresenter(AqiApi modelCache) {
        this.modelCache = modelCache;
    }

}
