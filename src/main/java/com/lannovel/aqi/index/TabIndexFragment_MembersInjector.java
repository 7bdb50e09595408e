/*
 * Fills TabIndexFragment's presenter from a Provider of LocationCityPresenter by handing both to
 * BaseFragmentMembersInjector.injectPresenter; create is a static factory that wraps the provider.
 */
package com.lannovel.aqi.index;

import com.lannovel.aqi.index.presenter.LocationCityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import name.sydalia.base.BaseFragmentMembersInjector;

public final class TabIndexFragment_MembersInjector implements MembersInjector<TabIndexFragment> {
  private final Provider<LocationCityPresenter> presenterProvider;

  public TabIndexFragment_MembersInjector(Provider<LocationCityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TabIndexFragment> create(Provider<LocationCityPresenter> presenterProvider) {
    return new TabIndexFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TabIndexFragment instance) {
    // A null fragment fails here with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
