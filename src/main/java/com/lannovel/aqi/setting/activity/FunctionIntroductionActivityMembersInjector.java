/*
 * Dagger members injector that pairs FunctionIntroductionActivity with an AboutPresenter provider.
 * injectMembers checks the activity for null, then passes it and the provider to the shared
 * base-activity helper.
 */
package com.lannovel.aqi.setting.activity;

import com.lannovel.aqi.setting.presenter.AboutPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;
import name.sydalia.base.BaseActivityMembersInjector;

public final class FunctionIntroductionActivityMembersInjector implements MembersInjector<FunctionIntroductionActivity> {
  private final Provider<AboutPresenter> presenterProvider;

  public FunctionIntroductionActivityMembersInjector(Provider<AboutPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<FunctionIntroductionActivity> create(Provider<AboutPresenter> presenterProvider) {
    return new FunctionIntroductionActivityMembersInjector(presenterProvider);
  }

  @Override public void injectMembers(FunctionIntroductionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.<AboutPresenter>injectPresenter(instance, presenterProvider);
  }
}
