/*
 * Declares PushSettingActivity injection, which DaggerPushSettingActivityComponent implements.
 */
package com.lannovel.aqi.setting.injection;

import com.lannovel.aqi.setting.activity.PushSettingActivity;

public interface PushSettingActivityInjector {

    void inject(PushSettingActivity target);
}
