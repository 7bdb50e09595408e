/*
 * Injects a TabSettingFragment's presenter from a Provider<LanguagePresenter>. create or the
 * constructor stores the provider, and injectMembers rejects a null fragment with
 * NullPointerException before passing the instance and provider to
 * BaseFragmentMembersInjector.injectPresenter.
 */
package com.lannovel.aqi.setting;

import com.lannovel.aqi.setting.presenter.LanguagePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

import name.sydalia.base.BaseFragmentMembersInjector;

public final class TabSettingFragment_MembersInjector implements MembersInjector<TabSettingFragment> {
  /**
   * The same provider is reused for every injectMembers call.
   */
  private final Provider<LanguagePresenter> provider;

  public TabSettingFragment_MembersInjector(
      Provider<LanguagePresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<TabSettingFragment> create(
      Provider<LanguagePresenter> provider) {
    return new TabSettingFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(TabSettingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectPresenter(instance, provider);
  }
}
