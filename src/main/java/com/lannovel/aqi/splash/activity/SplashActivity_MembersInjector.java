package com.lannovel.aqi.splash.activity;

import com.lannovel.aqi.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import name.sydalia.base.BaseActivityMembersInjector;

/**
 * Dagger members injector for SplashActivity: create wraps the presenter provider, and
 * injectMembers passes the activity and provider to BaseActivityMembersInjector.injectPresenter to
 * inject the presenter.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<HomePresenter> presenterProvider;

  public SplashActivity_MembersInjector(Provider<HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<HomePresenter> presenterProvider) {
    return new SplashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null target is rejected with NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
