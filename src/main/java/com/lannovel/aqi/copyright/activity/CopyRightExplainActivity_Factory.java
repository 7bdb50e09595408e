package com.lannovel.aqi.copyright.activity;

import com.lannovel.aqi.copyright.presenter.CopyRightPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import name.sydalia.base.BaseActivityMembersInjector;

public final class CopyRightExplainActivity_Factory implements MembersInjector<CopyRightExplainActivity> {
  private final Provider<CopyRightPresenter> presenterProvider;

  public CopyRightExplainActivity_Factory(Provider<CopyRightPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CopyRightExplainActivity> create(Provider<CopyRightPresenter> presenterProvider) {
    return new CopyRightExplainActivity_Factory(presenterProvider);
  }

  @Override
  public void injectMembers(CopyRightExplainActivity instance) {
    // A null activity fails here with a message instead of inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
