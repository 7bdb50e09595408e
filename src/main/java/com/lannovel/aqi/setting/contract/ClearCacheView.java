/*
 * Marker view contract for the clear-cache screen, adding nothing to MvpView.
 */
package com.lannovel.aqi.setting.contract;

import name.sydalia.base.mvp.MvpView;

public interface ClearCacheView extends MvpView {

}
