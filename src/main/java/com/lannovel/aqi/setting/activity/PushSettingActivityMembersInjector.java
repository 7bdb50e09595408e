/*
 * Dagger members injector for PushSettingActivity. It keeps a ContactPresenter provider, and
 * injectMembers hands it with the activity to the shared base-activity helper after a null check.
 */
package com.lannovel.aqi.setting.activity;

import com.lannovel.aqi.setting.presenter.ContactPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;
import name.sydalia.base.BaseActivityMembersInjector;

public final class PushSettingActivityMembersInjector implements MembersInjector<PushSettingActivity> {
  private final Provider<ContactPresenter> presenterProvider;

  public PushSettingActivityMembersInjector(Provider<ContactPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returned as the interface type.
   */
  public static MembersInjector<PushSettingActivity> create(Provider<ContactPresenter> presenterProvider) {
    return new PushSettingActivityMembersInjector(presenterProvider);
  }

  @Override public void injectMembers(PushSettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.<ContactPresenter>injectPresenter(instance, presenterProvider);
  }
}
