/*
 * Declares the single method that injects an AreaForecastDetailActivity's dependencies.
 */
package com.lannovel.aqi.home.di;

import com.lannovel.aqi.home.activity.AreaForecastDetailActivity;

public interface AreaForecastDetailActivityComponent {

    void inject(AreaForecastDetailActivity activity);
}
