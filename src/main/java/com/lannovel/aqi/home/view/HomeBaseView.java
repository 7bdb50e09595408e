/*
 * Marker view type that adds nothing to MvpView.
 */
package com.lannovel.aqi.home.view;

import name.sydalia.base.mvp.MvpView;

public interface HomeBaseView extends MvpView {
}
