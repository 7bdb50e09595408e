/*
 * Marker view contract for the theme screen, adding nothing to MvpView.
 */
package com.lannovel.aqi.setting.contract;

import name.sydalia.base.mvp.MvpView;

public interface ThemeView extends MvpView{

}
