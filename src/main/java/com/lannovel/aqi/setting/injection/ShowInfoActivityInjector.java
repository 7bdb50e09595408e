/*
 * Declares ShowInfoActivity injection, which DaggerShowInfoActivityComponent implements.
 */
package com.lannovel.aqi.setting.injection;

import com.lannovel.aqi.setting.activity.ShowInfoActivity;

public interface ShowInfoActivityInjector {

    void inject(ShowInfoActivity target);
}
