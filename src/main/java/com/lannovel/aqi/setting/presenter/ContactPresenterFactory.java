/*
 * Dagger factory for ContactPresenter: each get() pulls an AqiApi from the provider, builds a new
 * presenter with it and runs the members injector on it.
 */
package com.lannovel.aqi.setting.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.dradenix.model.api.AqiApi;

import javax.inject.Provider;

public final class ContactPresenterFactory implements Factory<ContactPresenter>
{
  private final MembersInjector<ContactPresenter> membersInjector;
  private final Provider<AqiApi> modelProvider;
  
  public ContactPresenterFactory(MembersInjector<ContactPresenter> membersInjector, Provider<AqiApi> modelProvider)
  {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
  }
  
  /**
   * Static entry point that does the same as the constructor but returns the Factory interface
   * type.
   */
  public static Factory<ContactPresenter> create(MembersInjector<ContactPresenter> membersInjector, Provider<AqiApi> modelProvider)
  {
    return new ContactPresenterFactory(membersInjector, modelProvider);
  }
  
  @Override
  public ContactPresenter get()
  {
    // Construction comes before member injection, so injected members can rely on modelCache being
    // set.
    return MembersInjectors.injectMembers(this.membersInjector, new ContactPresenter(this.modelProvider.get()));
  }
}
