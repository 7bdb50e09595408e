/*
 * Injects an AreaForecastDetailActivity's presenter. The component creates this injector through
 * create with a presenter provider, and injectMembers passes both the activity and that provider
 * to BaseActivityMembersInjector.injectPresenter.
 */
package com.lannovel.aqi.home.activity;

import com.lannovel.aqi.home.presenter.AqiDetailPresenter;

import name.sydalia.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AreaForecastDetailActivity_MembersInjector
    implements MembersInjector<AreaForecastDetailActivity> {
  private final Provider<AqiDetailPresenter> presenterProvider;

  public AreaForecastDetailActivity_MembersInjector(Provider<AqiDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AreaForecastDetailActivity> create(
      Provider<AqiDetailPresenter> presenterProvider) {
    return new AreaForecastDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AreaForecastDetailActivity instance) {
    // A null activity fails at once with a NullPointerException, before the provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
