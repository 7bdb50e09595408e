/*
 * Declares the one method that injects a StationTrendDetailItemFragment's dependencies.
 */
package com.lannovel.aqi.home.di;

import com.lannovel.aqi.home.fragment.StationTrendDetailItemFragment;

public interface StationTrendDetailComponent {
    void inject(StationTrendDetailItemFragment fragment);
}
