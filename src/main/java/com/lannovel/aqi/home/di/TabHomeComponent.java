/*
 * Declares the single method that injects a TabHomeFragment's dependencies.
 */
package com.lannovel.aqi.home.di;

import com.lannovel.aqi.home.TabHomeFragment;

public interface TabHomeComponent {

    void inject(TabHomeFragment fragment);
}
