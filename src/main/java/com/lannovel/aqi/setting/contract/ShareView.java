/*
 * Marker view contract for the share screen, adding nothing to MvpView.
 */
package com.lannovel.aqi.setting.contract;

import name.sydalia.base.mvp.MvpView;

public interface ShareView extends MvpView {

}
