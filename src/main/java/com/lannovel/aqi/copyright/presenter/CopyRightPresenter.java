package com.lannovel.aqi.copyright.presenter;

import com.lannovel.aqi.copyright.contract.CopyRightView;
import com.dradenix.model.api.AqiApi;
import name.sydalia.base.mvp.BasePresenter;

/**
 * Holds only the model; it adds no behaviour of its own.
 */
public class CopyRightPresenter extends BasePresenter<CopyRightView> {

    public CopyRightPresenter(AqiApi model) {
        super();
        modelCache = model;
    }
}
