/*
 * Injection contract for WeChatActivity, implemented by DaggerWeChatActivityComponent.
 */
package com.lannovel.aqi.setting.injection;

import com.lannovel.aqi.setting.activity.WeChatActivity;

public interface WeChatActivityInjector {

    void inject(WeChatActivity target);
}
