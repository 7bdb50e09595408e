/*
 * Injection contract for FunctionIntroductionActivity, implemented by
 * DaggerFunctionIntroductionActivityComponent.
 */
package com.lannovel.aqi.setting.injection;

import com.lannovel.aqi.setting.activity.FunctionIntroductionActivity;

public interface FunctionIntroductionActivityInjector {

    void inject(FunctionIntroductionActivity target);
}
