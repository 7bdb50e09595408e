/*
 * Declares the single call that fills a CityCompareFragment from the activity package with its
 * dependencies.
 */
package com.lannovel.aqi.index.component;

import com.lannovel.aqi.index.activity.CityCompareFragment;

public interface HeaderInjector {
    void inject(CityCompareFragment compareFragment);
}
