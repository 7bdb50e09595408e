/*
 * Declares the single method that injects a CityStationListFragment's dependencies.
 */
package com.lannovel.aqi.home.di;

import com.lannovel.aqi.home.fragment.CityStationListFragment;

public interface HomeFragmentComponent {

    void inject(CityStationListFragment fragment);
}
