/*
 * Injects the TimeRankPresenter into a SortFragment. create wraps a provider, and injectMembers
 * passes the fragment and provider to the base fragment injector.
 */
package com.lannovel.aqi.sort;

import com.lannovel.aqi.rank.presenter.TimeRankPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import name.sydalia.base.BaseFragmentMembersInjector;

public final class SortFragment_MembersInjector implements MembersInjector<SortFragment> {
  private final Provider<TimeRankPresenter> presenterProvider;

  public SortFragment_MembersInjector(Provider<TimeRankPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SortFragment> create(Provider<TimeRankPresenter> presenterProvider) {
    return new SortFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SortFragment instance) {
    // Null fragments are rejected before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
