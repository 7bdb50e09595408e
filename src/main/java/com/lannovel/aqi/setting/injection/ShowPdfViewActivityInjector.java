/*
 * Contract for injecting ShowPdfViewActivity, implemented by DaggerShowPdfViewActivityComponent.
 */
package com.lannovel.aqi.setting.injection;

import com.lannovel.aqi.setting.activity.ShowPdfViewActivity;

public interface ShowPdfViewActivityInjector {

    void inject(ShowPdfViewActivity target);
}
