/*
 * Contract for injecting dependencies into MessageListActivity, implemented by
 * DaggerMessageListActivityInjector.
 */
package com.lannovel.aqi.main.injector;

import com.lannovel.aqi.main.activity.MessageListActivity;

public interface MessageListActivityInjector {
    void inject(MessageListActivity arg0);
}
