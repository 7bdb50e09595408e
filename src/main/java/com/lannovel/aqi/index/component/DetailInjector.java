/*
 * Declares the single call that fills a TrendChartFragment with its dependencies.
 */
package com.lannovel.aqi.index.component;

import com.lannovel.aqi.index.fragment.TrendChartFragment;

public interface DetailInjector {
    void inject(TrendChartFragment variationTrendFragment);
}
