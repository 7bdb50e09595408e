/*
 * Dagger members injector for WeChatActivity. It holds a NotifyPresenter provider, and
 * injectMembers hands it with the activity to the shared base-activity helper once the null check
 * passes.
 */
package com.lannovel.aqi.setting.activity;

import com.lannovel.aqi.setting.presenter.NotifyPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;
import name.sydalia.base.BaseActivityMembersInjector;

public final class WeChatActivityMembersInjector implements MembersInjector<WeChatActivity> {
  private final Provider<NotifyPresenter> presenterProvider;

  public WeChatActivityMembersInjector(Provider<NotifyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WeChatActivity> create(Provider<NotifyPresenter> presenterProvider) {
    // Static factory with the same effect as the constructor, returned as the interface type.
    return new WeChatActivityMembersInjector(presenterProvider);
  }

  @Override public void injectMembers(WeChatActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.<NotifyPresenter>injectPresenter(instance, presenterProvider);
  }
}
