/*
 * Marker view contract for the language screen, adding nothing to MvpView.
 */
package com.lannovel.aqi.setting.contract;

import name.sydalia.base.mvp.MvpView;

public interface LanguageView extends MvpView{


}
