/*
 * Marker view contract for the home screen that adds no methods to MvpView.
 */
package com.lannovel.aqi.contract;

import name.sydalia.base.mvp.MvpView;

public interface HomeView extends MvpView {
}
