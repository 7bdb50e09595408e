/*
 * Injects the presenter of a HotCityActivity. create or the constructor keeps a Provider of
 * HotCityPresenter, and injectMembers passes it with the activity to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.lannovel.aqi.main.activity;

import com.lannovel.aqi.main.presenter.HotCityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotCityActivity_MembersInjector implements MembersInjector<HotCityActivity> {
  private final Provider<HotCityPresenter> presenterProvider;

  public HotCityActivity_MembersInjector(Provider<HotCityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HotCityActivity> create(
      Provider<HotCityPresenter> presenterProvider) {
    return new HotCityActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HotCityActivity instance) {
    // A null activity fails fast with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    name.sydalia.base.BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
