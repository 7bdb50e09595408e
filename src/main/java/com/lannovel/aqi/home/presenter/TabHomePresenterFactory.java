/*
 * Dagger factory that creates a new TabHomePresenter on every get call. It passes the AqiApi from
 * its provider to the constructor, then applies the members injector before returning the
 * presenter. create builds a factory from the same two dependencies.
 */
package com.lannovel.aqi.home.presenter;

import com.dradenix.model.api.AqiApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class TabHomePresenterFactory implements Factory<TabHomePresenter> {
  private final MembersInjector<TabHomePresenter> membersInjector;

  private final Provider<AqiApi> presenterProvider;

  public TabHomePresenterFactory(
      MembersInjector<TabHomePresenter> membersInjector,
      Provider<AqiApi> presenterProvider) {
    this.membersInjector = membersInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TabHomePresenter get() {
    // Members are injected only after the constructor has run.
    return MembersInjectors.injectMembers(membersInjector,
        new TabHomePresenter(presenterProvider.get()));
  }

  public static Factory<TabHomePresenter> create(
      MembersInjector<TabHomePresenter> membersInjector,
      Provider<AqiApi> presenterProvider) {
    return new TabHomePresenterFactory(membersInjector, presenterProvider);
  }
}
