/*
 * Contract for injecting dependencies into MessageDetailActivity, implemented by
 * DaggerMessageDetailActivityInjector.
 */
package com.lannovel.aqi.main.injector;

import com.lannovel.aqi.main.activity.MessageDetailActivity;

public interface MessageDetailActivityInjector {
    void inject(MessageDetailActivity arg0);
}
