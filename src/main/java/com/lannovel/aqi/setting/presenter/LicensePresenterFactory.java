/*
 * Dagger factory for LicensePresenter that makes a new presenter on every get(), passing in the
 * provider's AqiApi and then running member injection on it.
 */
package com.lannovel.aqi.setting.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.dradenix.model.api.AqiApi;

import javax.inject.Provider;

public final class LicensePresenterFactory implements Factory<LicensePresenter>
{
  private final MembersInjector<LicensePresenter> membersInjector;
  private final Provider<AqiApi> modelProvider;
  
  public LicensePresenterFactory(MembersInjector<LicensePresenter> membersInjector, Provider<AqiApi> modelProvider)
  {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
  }
  
  public static Factory<LicensePresenter> create(MembersInjector<LicensePresenter> membersInjector, Provider<AqiApi> modelProvider)
  {
    return new LicensePresenterFactory(membersInjector, modelProvider);
  }
  
  @Override
  public LicensePresenter get()
  {
    // injectMembers hands back the same presenter after injecting it, so no second instance is
    // made.
    return MembersInjectors.injectMembers(this.membersInjector, new LicensePresenter(this.modelProvider.get()));
  }
}
