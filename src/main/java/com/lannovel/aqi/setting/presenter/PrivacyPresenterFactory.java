/*
 * Dagger factory for PrivacyPresenter that builds a new presenter on each get() from the
 * provider's AqiApi and then applies member injection.
 */
package com.lannovel.aqi.setting.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.dradenix.model.api.AqiApi;

import javax.inject.Provider;

public final class PrivacyPresenterFactory implements Factory<PrivacyPresenter>
{
  private final MembersInjector<PrivacyPresenter> membersInjector;
  private final Provider<AqiApi> modelProvider;
  
  public PrivacyPresenterFactory(MembersInjector<PrivacyPresenter> membersInjector, Provider<AqiApi> modelProvider)
  {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
  }
  
  public static Factory<PrivacyPresenter> create(MembersInjector<PrivacyPresenter> membersInjector, Provider<AqiApi> modelProvider)
  {
    return new PrivacyPresenterFactory(membersInjector, modelProvider);
  }
  
  @Override
  public PrivacyPresenter get()
  {
    // A model is fetched from the provider on every call, and the injected presenter itself is
    // returned.
    return MembersInjectors.injectMembers(this.membersInjector, new PrivacyPresenter(this.modelProvider.get()));
  }
}
