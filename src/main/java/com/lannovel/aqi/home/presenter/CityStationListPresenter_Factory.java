/*
 * Dagger factory for CityStationListPresenter. get takes an AqiApi from the provider, constructs a
 * new presenter with it, and applies member injection afterwards. The new presenter has no city
 * yet, so setCity must still be called before fetchPage.
 */
package com.lannovel.aqi.home.presenter;

import com.dradenix.model.api.AqiApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CityStationListPresenter_Factory implements Factory<CityStationListPresenter> {
  private final MembersInjector<CityStationListPresenter> membersInjector;

  private final Provider<AqiApi> modelProvider;

  public CityStationListPresenter_Factory(
      MembersInjector<CityStationListPresenter> membersInjector,
      Provider<AqiApi> modelProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
  }

  @Override
  public CityStationListPresenter get() {
    CityStationListPresenter presenter = new CityStationListPresenter(modelProvider.get());
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static Factory<CityStationListPresenter> create(
      MembersInjector<CityStationListPresenter> membersInjector,
      Provider<AqiApi> modelProvider) {
    return new CityStationListPresenter_Factory(membersInjector, modelProvider);
  }
}
