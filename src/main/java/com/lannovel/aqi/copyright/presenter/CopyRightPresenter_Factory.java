package com.lannovel.aqi.copyright.presenter;

import com.dradenix.model.api.AqiApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CopyRightPresenter_Factory implements Factory<CopyRightPresenter> {
  private final MembersInjector<CopyRightPresenter> membersInjector;

  private final Provider<AqiApi> modelProvider;

  public CopyRightPresenter_Factory(
      MembersInjector<CopyRightPresenter> membersInjector, Provider<AqiApi> modelProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
  }

  @Override
  public CopyRightPresenter get() {
    // injectMembers returns the same presenter after injection, which get() passes straight to the
    // caller.
    return (CopyRightPresenter)
        MembersInjectors.injectMembers(
            membersInjector, new CopyRightPresenter(modelProvider.get()));
  }

  public static Factory<CopyRightPresenter> create(
      MembersInjector<CopyRightPresenter> membersInjector, Provider<AqiApi> modelProvider) {
    return new CopyRightPresenter_Factory(membersInjector, modelProvider);
  }
}
