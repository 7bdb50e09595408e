/*
 * Static screen that sets its title from a string resource in onCreate and logs a statistics event
 * every time it resumes. Its layout comes from activity_wechat, and its presenter comes from the
 * Dagger component built in setupComponent.
 */
package com.lannovel.aqi.setting.activity;

import android.os.Bundle;

import com.lannovel.aqi.R;
import com.lannovel.aqi.setting.contract.ClearCacheView;
import com.lannovel.aqi.setting.injection.DaggerWeChatActivityComponent;
import com.lannovel.aqi.setting.presenter.NotifyPresenter;
import com.dradenix.statistics.EVENT_TAG;
import com.dradenix.statistics.EventManager;
import com.dradenix.titlebar.MJTitleBar;
import name.sydalia.base.BaseActivity;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;

/**
 * 微信public account
 */

public final class WeChatActivity extends BaseActivity<NotifyPresenter> implements ClearCacheView {

  /**
   * Set by WeChatActivity_ViewBinding and cleared by its unbind.
   */
  MJTitleBar mTitleBar;

  @Override protected int getLayoutId() {
    return R.layout.activity_wechat;
  }

  @Override protected void setupComponent(AppComponent appComponent, ActivityModule activityModule) {
        DaggerWeChatActivityComponent.builder()
            .setAppModule(activityModule)
            .setNetworkModule(appComponent)
            .build()
            .inject(this);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mTitleBar.setTitleText(this.getString(R.string.table_wechat));
  }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, including returns from other screens, not just the first
        // display.
        EventManager.getInstance().log(EVENT_TAG.SHOW_ABOUT_WECHATPUBLICACCOUNTS);
    }
}
