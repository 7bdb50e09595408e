/*
 * Declares the single call that fills a CityCompareFragment from the fragment package with its
 * dependencies.
 */
package com.lannovel.aqi.index.component;

import com.lannovel.aqi.index.fragment.CityCompareFragment;

public interface ItemInjector {
    void inject(CityCompareFragment compareFragment);
}
