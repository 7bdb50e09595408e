/*
 * Dagger factory that builds a new StationTrendDetailItemPresenter on each get call. It constructs
 * the presenter with the AqiApi from the provider, then runs the members injector over it, so
 * injected fields are set before the instance is returned. create wraps both dependencies into a
 * factory.
 */
package com.lannovel.aqi.home.presenter;

import com.dradenix.model.api.AqiApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class StationTrendDetailItemPresenterFactory implements Factory<StationTrendDetailItemPresenter> {
  private final MembersInjector<StationTrendDetailItemPresenter> membersInjector;

  private final Provider<AqiApi> presenterProvider;

  public StationTrendDetailItemPresenterFactory(
      MembersInjector<StationTrendDetailItemPresenter> membersInjector,
      Provider<AqiApi> presenterProvider) {
    this.membersInjector = membersInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public StationTrendDetailItemPresenter get() {
    // Injection runs after construction, so the constructor cannot rely on injected members.
    return MembersInjectors.injectMembers(membersInjector,
        new StationTrendDetailItemPresenter(presenterProvider.get()));
  }

  public static Factory<StationTrendDetailItemPresenter> create(
      MembersInjector<StationTrendDetailItemPresenter> membersInjector,
      Provider<AqiApi> presenterProvider) {
    return new StationTrendDetailItemPresenterFactory(membersInjector, presenterProvider);
  }
}
