/*
 * Marker view contract for the about screen, adding nothing to MvpView.
 */
package com.lannovel.aqi.setting.contract;

import name.sydalia.base.mvp.MvpView;

public interface AboutView extends MvpView{


}
