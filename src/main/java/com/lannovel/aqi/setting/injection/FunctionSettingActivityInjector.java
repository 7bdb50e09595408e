/*
 * Contract for injecting a FunctionSettingActivity, implemented by
 * DaggerFunctionSettingActivityComponent.
 */
package com.lannovel.aqi.setting.injection;

import com.lannovel.aqi.setting.activity.FunctionSettingActivity;

public interface FunctionSettingActivityInjector {

    void inject(FunctionSettingActivity target);
}
