/*
 * Declares how a FeedBackActivity is injected; DaggerFeedBackActivityComponent implements it.
 */
package com.lannovel.aqi.setting.injection;

import com.lannovel.aqi.setting.activity.FeedBackActivity;

public interface FeedBackActivityInjector {

    void inject(FeedBackActivity target);
}
