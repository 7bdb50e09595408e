/*
 * Presenter for the AQI detail screen; it only stores the injected AqiApi in modelCache for later
 * requests.
 */
package com.lannovel.aqi.home.presenter;

import com.lannovel.aqi.home.view.HomeBaseView;
import com.dradenix.model.api.AqiApi;

import name.sydalia.base.mvp.BasePresenter;

public final class AqiDetailPresenter extends BasePresenter<HomeBaseView> {

  public AqiDetailPresenter(AqiApi model) {
    super();
    modelCache = model;
  }
}
