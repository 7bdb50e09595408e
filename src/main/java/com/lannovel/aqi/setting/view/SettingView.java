package com.lannovel.aqi.setting.view;

import name.sydalia.base.mvp.MvpView;

/**
 * Contract for the know-more screen; it adds nothing beyond MvpView.
 */
public interface SettingView extends MvpView {

}
