/*
 * Dagger members injector for the home fragment. It holds a provider of the presenter and, on each
 * injectMembers call, passes it to the base fragment injector so the presenter field is set.
 * create is a static factory for the same object.
 */
package com.lannovel.aqi.home;

import com.lannovel.aqi.home.presenter.TabHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import name.sydalia.base.BaseFragmentMembersInjector;

public final class TabHomeFragment_MembersInjector implements MembersInjector<TabHomeFragment> {
  private final Provider<TabHomePresenter> presenterProvider;

  public TabHomeFragment_MembersInjector(Provider<TabHomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TabHomeFragment> create(Provider<TabHomePresenter> presenterProvider) {
    return new TabHomeFragment_MembersInjector(presenterProvider);
  }

  @Override public void injectMembers(TabHomeFragment instance) {
    // A null instance fails fast here instead of failing later inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
