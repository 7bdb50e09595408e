/*
 * Creates a new CityRankPresenter on every get call and runs the supplied members injector on it
 * before returning it.
 */
package com.lannovel.aqi.rank.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CityRankPresenter_Factory implements Factory<CityRankPresenter> {
  private final MembersInjector<CityRankPresenter>
      membersInjector;

  public CityRankPresenter_Factory(
      MembersInjector<CityRankPresenter>
          membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public CityRankPresenter get() {
    // The no-argument constructor builds the presenter; field injection is left to
    // membersInjector, which the rank component supplies as a no-op.
    return MembersInjectors.injectMembers(
        membersInjector, new CityRankPresenter());
  }

  public static Factory<CityRankPresenter> create(
      MembersInjector<CityRankPresenter>
          membersInjector) {
    return new CityRankPresenter_Factory(membersInjector);
  }
}
