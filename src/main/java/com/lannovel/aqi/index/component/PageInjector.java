/*
 * Declares the single call that fills a CityListFragment with its dependencies.
 */
package com.lannovel.aqi.index.component;

import com.lannovel.aqi.index.fragment.CityListFragment;

public interface PageInjector {
    void inject(CityListFragment fragment);
}
