/*
 * Dagger factory for UpgradePresenter that creates a new presenter on every get() from the
 * provider's AqiApi and then runs member injection on it.
 */
package com.lannovel.aqi.setting.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.dradenix.model.api.AqiApi;

import javax.inject.Provider;

public final class UpgradePresenterFactory implements Factory<UpgradePresenter>
{
  private final MembersInjector<UpgradePresenter> membersInjector;
  private final Provider<AqiApi> modelProvider;
  
  public UpgradePresenterFactory(MembersInjector<UpgradePresenter> membersInjector, Provider<AqiApi> modelProvider)
  {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
  }
  
  public static Factory<UpgradePresenter> create(MembersInjector<UpgradePresenter> membersInjector, Provider<AqiApi> modelProvider)
  {
    return new UpgradePresenterFactory(membersInjector, modelProvider);
  }
  
  @Override
  public UpgradePresenter get()
  {
    // The provider is asked for a model on each call, and injection runs on the freshly built
    // presenter before it is returned.
    return MembersInjectors.injectMembers(this.membersInjector, new UpgradePresenter(this.modelProvider.get()));
  }
}
