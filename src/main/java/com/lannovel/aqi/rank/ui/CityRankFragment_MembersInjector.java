/*
 * Injects a CityRankFragment by handing it and the presenter provider to the shared base-fragment
 * injector.
 */
package com.lannovel.aqi.rank.ui;

import com.lannovel.aqi.rank.presenter.CityRankPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import name.sydalia.base.BaseFragmentMembersInjector;

public final class CityRankFragment_MembersInjector
    implements MembersInjector<CityRankFragment> {
  private final Provider<CityRankPresenter> presenterProvider;

  public CityRankFragment_MembersInjector(Provider<CityRankPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CityRankFragment> create(
      Provider<CityRankPresenter> presenterProvider) {
    return new CityRankFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CityRankFragment instance) {
    // A null fragment fails at once with a NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself, not a presenter, to BaseFragmentMembersInjector.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
