/*
 * Declares the single call that fills a TabIndexFragment with its dependencies.
 */
package com.lannovel.aqi.index.component;

import com.lannovel.aqi.index.TabIndexFragment;

public interface TabFragmentInjector {
    void inject(TabIndexFragment tabIndexFragment);
}
