/*
 * Declares the one entry point that injects an AqiWeatherFragment's dependencies.
 */
package com.lannovel.aqi.home.di;

import com.lannovel.aqi.home.fragment.AqiWeatherFragment;

public interface AqiWeatherFragmentComponent {
    void inject(AqiWeatherFragment fragment);
}
