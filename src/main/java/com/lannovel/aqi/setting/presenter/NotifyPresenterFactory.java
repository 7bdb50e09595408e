/*
 * Dagger factory for NotifyPresenter: every get() asks the provider for an AqiApi, builds a new
 * presenter and runs the members injector on it.
 */
package com.lannovel.aqi.setting.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.dradenix.model.api.AqiApi;

import javax.inject.Provider;

public final class NotifyPresenterFactory implements Factory<NotifyPresenter>
{
  private final MembersInjector<NotifyPresenter> membersInjector;
  private final Provider<AqiApi> modelProvider;
  
  public NotifyPresenterFactory(MembersInjector<NotifyPresenter> membersInjector, Provider<AqiApi> modelProvider)
  {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
  }
  
  public static Factory<NotifyPresenter> create(MembersInjector<NotifyPresenter> membersInjector, Provider<AqiApi> modelProvider)
  {
    return new NotifyPresenterFactory(membersInjector, modelProvider);
  }
  
  @Override
  public NotifyPresenter get()
  {
    // The model is set by the constructor before injection fills any other members.
    return MembersInjectors.injectMembers(this.membersInjector, new NotifyPresenter(this.modelProvider.get()));
  }
}
