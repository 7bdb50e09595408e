/*
 * Dagger members injector for FeedBackActivity. It holds a FeedbackPresenter provider, and each
 * injectMembers call passes the activity and that provider to the shared base-activity helper,
 * which does the assignment.
 */
package com.lannovel.aqi.setting.activity;

import com.lannovel.aqi.setting.presenter.FeedbackPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;
import name.sydalia.base.BaseActivityMembersInjector;

public final class FeedBackActivityMembersInjector implements MembersInjector<FeedBackActivity> {
  private final Provider<FeedbackPresenter> presenterProvider;

  public FeedBackActivityMembersInjector(Provider<FeedbackPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedBackActivity> create(Provider<FeedbackPresenter> presenterProvider) {
    return new FeedBackActivityMembersInjector(presenterProvider);
  }

  @Override public void injectMembers(FeedBackActivity instance) {
    // A null activity is rejected here, before the helper is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.<FeedbackPresenter>injectPresenter(instance, presenterProvider);
  }
}
