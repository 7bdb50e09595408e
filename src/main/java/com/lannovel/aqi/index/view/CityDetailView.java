/*
 * MVP view interface that declares no methods of its own.
 */
package com.lannovel.aqi.index.view;

import name.sydalia.base.mvp.MvpView;

public interface CityDetailView extends MvpView {
}
