/*
 * Sets a FragmentContainerActivity's presenter for dependency injection: it holds a Provider of
 * CityDetailPresenter and passes it with each instance to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.lannovel.aqi.index.activity;

import com.lannovel.aqi.index.presenter.CityDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import name.sydalia.base.BaseActivityMembersInjector;

public final class FragmentContainerActivityInjector implements MembersInjector<FragmentContainerActivity> {
  private final Provider<CityDetailPresenter> presenterProvider;

  public FragmentContainerActivityInjector(Provider<CityDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<FragmentContainerActivity> create(Provider<CityDetailPresenter> presenterProvider) {
    return new FragmentContainerActivityInjector(presenterProvider);}
  @Override public void injectMembers(FragmentContainerActivity instance) {
    // A null instance is rejected with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
