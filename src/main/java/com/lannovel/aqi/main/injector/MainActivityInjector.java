/*
 * Contract for injecting dependencies into MainActivity, implemented by
 * DaggerMainActivityInjector.
 */
package com.lannovel.aqi.main.injector;

import com.lannovel.aqi.main.MainActivity;

public interface MainActivityInjector {
    void inject(MainActivity arg0);
}
