/*
 * Declares the single call that fills a VariationTrendFragment with its dependencies.
 */
package com.lannovel.aqi.index.component;

import com.lannovel.aqi.index.activity.VariationTrendFragment;

public interface ListInjector {
    void inject(VariationTrendFragment variationTrendFragment);
}
