/*
 * Contract for injecting dependencies into a HotCityActivity, implemented by
 * DaggerHotCityActivityInjector.
 */
package com.lannovel.aqi.main.injector;

import com.lannovel.aqi.main.activity.HotCityActivity;

public interface HotCityActivityInjector {
    void inject(HotCityActivity arg0);
}
