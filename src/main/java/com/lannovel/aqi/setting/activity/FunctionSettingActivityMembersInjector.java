/*
 * Dagger members injector for FunctionSettingActivity. It stores an UpgradePresenter provider and
 * passes it, with the activity, to the shared base-activity helper on each injectMembers call.
 */
package com.lannovel.aqi.setting.activity;

import com.lannovel.aqi.setting.presenter.UpgradePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;
import name.sydalia.base.BaseActivityMembersInjector;

public final class FunctionSettingActivityMembersInjector implements MembersInjector<FunctionSettingActivity> {
  private final Provider<UpgradePresenter> presenterProvider;

  public FunctionSettingActivityMembersInjector(Provider<UpgradePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FunctionSettingActivity> create(Provider<UpgradePresenter> presenterProvider) {
    return new FunctionSettingActivityMembersInjector(presenterProvider);
  }

  @Override public void injectMembers(FunctionSettingActivity instance) {
    // A null activity fails fast with a NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.<UpgradePresenter>injectPresenter(instance, presenterProvider);
  }
}
