/*
 * Marker view contract for a screen whose presenter calls nothing extra.
 */
package com.lannovel.aqi.main.view;

import name.sydalia.base.mvp.MvpView;

public interface CityPlaceholderView extends MvpView {
}
