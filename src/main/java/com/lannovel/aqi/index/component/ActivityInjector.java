/*
 * Declares the single call that fills an IndexCityListFragment with its dependencies.
 */
package com.lannovel.aqi.index.component;

import com.lannovel.aqi.index.activity.IndexCityListFragment;

public interface ActivityInjector {
    void inject(IndexCityListFragment indexCityListFragment);
}
