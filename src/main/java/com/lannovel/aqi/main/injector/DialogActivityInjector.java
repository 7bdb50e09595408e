/*
 * Contract for injecting dependencies into a DialogActivity, implemented by
 * DaggerDialogActivityInjector.
 */
package com.lannovel.aqi.main.injector;

import com.lannovel.aqi.main.activity.DialogActivity;

public interface DialogActivityInjector {
    void inject(DialogActivity arg0);
}
