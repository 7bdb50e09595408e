/*
 * Dagger members injector for ShowInfoActivity. It keeps a ThemePresenter provider, and
 * injectMembers null-checks the activity before passing both to the shared base-activity helper.
 */
package com.lannovel.aqi.setting.activity;

import com.lannovel.aqi.setting.presenter.ThemePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;
import name.sydalia.base.BaseActivityMembersInjector;

public final class ShowInfoActivityMembersInjector implements MembersInjector<ShowInfoActivity> {
  private final Provider<ThemePresenter> presenterProvider;

  public ShowInfoActivityMembersInjector(Provider<ThemePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShowInfoActivity> create(Provider<ThemePresenter> presenterProvider) {
    // Static factory with the same effect as the constructor, returned as the interface type.
    return new ShowInfoActivityMembersInjector(presenterProvider);
  }

  @Override public void injectMembers(ShowInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.<ThemePresenter>injectPresenter(instance, presenterProvider);
  }
}
