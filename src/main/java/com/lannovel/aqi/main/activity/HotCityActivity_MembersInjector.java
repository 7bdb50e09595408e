package com.lannovel.aqi.main.activity;

import com.lannovel.aqi.main.presenter.HotCityPresenter;

import dagger.MembersInjector;

public final class HotCityActivity_MembersInjector implements MembersInjector<HotCityActivity> {
  private final d.a.a_2<HotCityPresenter> presenterProvider;

  public HotCityActivity_MembersInjector(d.a.a_2<HotCityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HotCityActivity> create(
      d.a.a_2<HotCityPresenter> presenterProvider) {
    return new HotCityActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HotCityActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    name.sydalia.base.BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
