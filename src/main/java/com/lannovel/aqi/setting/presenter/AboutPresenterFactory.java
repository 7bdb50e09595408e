/*
 * Dagger factory for AboutPresenter that builds a new presenter on each get(), passing in the
 * AqiApi taken from its provider and then running the members injector on that instance.
 */
package com.lannovel.aqi.setting.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.dradenix.model.api.AqiApi;

import javax.inject.Provider;

public final class AboutPresenterFactory implements Factory<AboutPresenter>
{
  private final MembersInjector<AboutPresenter> membersInjector;
  /**
   * Queried once per get(), so each presenter gets whatever the provider hands out at that moment.
   */
  private final Provider<AqiApi> modelProvider;
  
  public AboutPresenterFactory(MembersInjector<AboutPresenter> membersInjector, Provider<AqiApi> modelProvider)
  {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
  }
  
  public static Factory<AboutPresenter> create(MembersInjector<AboutPresenter> membersInjector, Provider<AqiApi> modelProvider)
  {
    return new AboutPresenterFactory(membersInjector, modelProvider);
  }
  
  @Override
  public AboutPresenter get()
  {
    // The constructor sets the model before members injection runs, and injectMembers returns the
    // same instance it was given.
    return MembersInjectors.injectMembers(this.membersInjector, new AboutPresenter(this.modelProvider.get()));
  }
}
