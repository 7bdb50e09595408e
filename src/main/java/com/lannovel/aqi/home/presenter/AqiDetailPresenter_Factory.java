/*
 * Dagger factory that builds an AqiDetailPresenter. get asks the provider for an AqiApi, passes it
 * to the constructor, then runs member injection on the new presenter. Each get call yields a new
 * presenter.
 */
package com.lannovel.aqi.home.presenter;

import com.dradenix.model.api.AqiApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AqiDetailPresenter_Factory implements Factory<AqiDetailPresenter> {
  private final MembersInjector<AqiDetailPresenter> membersInjector;

  private final Provider<AqiApi> modelProvider;

  public AqiDetailPresenter_Factory(
      MembersInjector<AqiDetailPresenter> membersInjector, Provider<AqiApi> modelProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
  }

  @Override
  public AqiDetailPresenter get() {
    AqiDetailPresenter presenter = new AqiDetailPresenter(modelProvider.get());
    // Member injection runs after construction, so injected members are not yet set inside the
    // constructor.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static Factory<AqiDetailPresenter> create(
      MembersInjector<AqiDetailPresenter> membersInjector, Provider<AqiApi> modelProvider) {
    return new AqiDetailPresenter_Factory(membersInjector, modelProvider);
  }
}
