/*
 * Injects the presenter of a DialogActivity. create or the constructor keeps a Provider of
 * UpgradePresenter, and injectMembers passes that provider with the activity to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.lannovel.aqi.main.activity;

import com.lannovel.aqi.main.presenter.UpgradePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogActivity_MembersInjector implements MembersInjector<DialogActivity> {
  private final Provider<UpgradePresenter> presenterProvider;

  public DialogActivity_MembersInjector(Provider<UpgradePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DialogActivity> create(Provider<UpgradePresenter> presenterProvider) {
    return new DialogActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DialogActivity instance) {
    // A null activity fails fast with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    name.sydalia.base.BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
