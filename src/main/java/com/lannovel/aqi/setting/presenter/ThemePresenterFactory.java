/*
 * Dagger factory for ThemePresenter: each get() takes an AqiApi from the provider, constructs a
 * new presenter and runs the members injector on it.
 */
package com.lannovel.aqi.setting.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.dradenix.model.api.AqiApi;

import javax.inject.Provider;

public final class ThemePresenterFactory implements Factory<ThemePresenter>
{
  private final MembersInjector<ThemePresenter> membersInjector;
  private final Provider<AqiApi> modelProvider;
  
  public ThemePresenterFactory(MembersInjector<ThemePresenter> membersInjector, Provider<AqiApi> modelProvider)
  {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
  }
  
  public static Factory<ThemePresenter> create(MembersInjector<ThemePresenter> membersInjector, Provider<AqiApi> modelProvider)
  {
    return new ThemePresenterFactory(membersInjector, modelProvider);
  }
  
  @Override
  public ThemePresenter get()
  {
    // Construction sets the model first, and injectMembers then returns that same instance.
    return MembersInjectors.injectMembers(this.membersInjector, new ThemePresenter(this.modelProvider.get()));
  }
}
