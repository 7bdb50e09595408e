/*
 * Injects an AqiPresenter into a MessageDetailActivity: the constructor or create keeps a
 * Provider, and injectMembers passes the activity and that provider to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.lannovel.aqi.main.activity;

import com.lannovel.aqi.main.presenter.AqiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import name.sydalia.base.BaseActivityMembersInjector;

public final class MessageDetailActivityMembersInjector implements MembersInjector<MessageDetailActivity> {
  private final Provider<AqiPresenter> presenterProvider;

  public MessageDetailActivityMembersInjector(Provider<AqiPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageDetailActivity> create(Provider<AqiPresenter> presenterProvider) {
    return new MessageDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageDetailActivity instance) {
    // A null activity fails at once with a NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
