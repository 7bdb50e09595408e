/*
 * Dagger factory for LanguagePresenter: each get() takes an AqiApi from the provider, constructs a
 * new presenter with it and applies the members injector before returning it.
 */
package com.lannovel.aqi.setting.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.dradenix.model.api.AqiApi;

import javax.inject.Provider;

public final class LanguagePresenterFactory implements Factory<LanguagePresenter>
{
  private final MembersInjector<LanguagePresenter> membersInjector;
  private final Provider<AqiApi> modelProvider;
  
  public LanguagePresenterFactory(MembersInjector<LanguagePresenter> membersInjector, Provider<AqiApi> modelProvider)
  {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
  }
  
  public static Factory<LanguagePresenter> create(MembersInjector<LanguagePresenter> membersInjector, Provider<AqiApi> modelProvider)
  {
    return new LanguagePresenterFactory(membersInjector, modelProvider);
  }
  
  @Override
  public LanguagePresenter get()
  {
    // Member injection runs only after the constructor has set the model.
    return MembersInjectors.injectMembers(this.membersInjector, new LanguagePresenter(this.modelProvider.get()));
  }
}
