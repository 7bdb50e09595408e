/*
 * Dagger members injector for TutorialActivity: create wraps the presenter provider, and
 * injectMembers passes the activity and provider to BaseActivityMembersInjector.injectPresenter to
 * inject the presenter.
 */
package com.lannovel.aqi.splash.activity;

import com.lannovel.aqi.presenter.ModelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import name.sydalia.base.BaseActivityMembersInjector;

public final class TutorialActivity_MembersInjector implements MembersInjector<TutorialActivity> {
  private final Provider<ModelPresenter> presenterProvider;

  public TutorialActivity_MembersInjector(Provider<ModelPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TutorialActivity> create(Provider<ModelPresenter> presenterProvider) {
    return new TutorialActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TutorialActivity instance) {
    // A null target is rejected with NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
