/*
 * Presenter for an AqiRankView that only stores the AqiApi it is given in the inherited modelCache
 * field.
 */
package com.lannovel.aqi.index.presenter;

import com.dradenix.model.api.AqiApi;
import com.lannovel.aqi.index.view.AqiRankView;
import name.sydalia.base.mvp.BasePresenter;

public final class AqiDetailPresenter extends BasePresenter<AqiRankView> {
    public AqiDetailPresenter(AqiApi modelCache) {
        this.modelCache = modelCache;
    }
}
