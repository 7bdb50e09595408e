/*
 * Dagger factory for AqiWeatherPresenter. Each get call takes an AqiApi from the provider and
 * constructs a new presenter, which also creates its own DefaultPrefer. It then applies member
 * injection to that presenter.
 */
package com.lannovel.aqi.home.presenter;

import com.dradenix.model.api.AqiApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AqiWeatherPresenter_Factory implements Factory<AqiWeatherPresenter> {
  private final MembersInjector<AqiWeatherPresenter> membersInjector;

  private final Provider<AqiApi> modelProvider;

  public AqiWeatherPresenter_Factory(
      MembersInjector<AqiWeatherPresenter> membersInjector, Provider<AqiApi> modelProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
  }

  @Override
  public AqiWeatherPresenter get() {
    AqiWeatherPresenter presenter = new AqiWeatherPresenter(modelProvider.get());
    // Injection follows the constructor, so injected members cannot be used from within it.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static Factory<AqiWeatherPresenter> create(
      MembersInjector<AqiWeatherPresenter> membersInjector, Provider<AqiApi> modelProvider) {
    return new AqiWeatherPresenter_Factory(membersInjector, modelProvider);
  }
}
