/*
 * Dagger members injector for ReleaseNoteActivity. It stores a PrivacyPresenter provider, and on
 * injectMembers passes the activity and that provider to the shared base-activity helper.
 */
package com.lannovel.aqi.setting.activity;

import com.lannovel.aqi.setting.presenter.PrivacyPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;
import name.sydalia.base.BaseActivityMembersInjector;

public final class ReleaseNoteActivityMembersInjector implements MembersInjector<ReleaseNoteActivity> {
  private final Provider<PrivacyPresenter> presenterProvider;

  public ReleaseNoteActivityMembersInjector(Provider<PrivacyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReleaseNoteActivity> create(Provider<PrivacyPresenter> presenterProvider) {
    return new ReleaseNoteActivityMembersInjector(presenterProvider);
  }

  @Override public void injectMembers(ReleaseNoteActivity instance) {
    // Null is rejected up front, so the helper only ever receives a real activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.<PrivacyPresenter>injectPresenter(instance, presenterProvider);
  }
}
