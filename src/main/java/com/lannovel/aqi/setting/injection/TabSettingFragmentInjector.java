/*
 * Declares TabSettingFragment injection, which DaggerTabSettingFragmentComponent implements.
 */
package com.lannovel.aqi.setting.injection;

import com.lannovel.aqi.setting.TabSettingFragment;

public interface TabSettingFragmentInjector {

    void inject(TabSettingFragment target);
}
