/*
 * Dagger members injector for CityCompareFragment. create wraps a CityTagPresenter provider, and
 * injectMembers hands the provider and the fragment to BaseFragmentMembersInjector to set the
 * presenter.
 */
package com.lannovel.aqi.index.activity;

import com.lannovel.aqi.index.presenter.CityTagPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import name.sydalia.base.BaseFragmentMembersInjector;

public final class CityCompareFragmentMembersInjector implements MembersInjector<CityCompareFragment> {
    private final Provider<CityTagPresenter> presenterProvider;

    public CityCompareFragmentMembersInjector(Provider<CityTagPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CityCompareFragment> create(Provider<CityTagPresenter>
                                                                      presenterProvider) {
        return new CityCompareFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CityCompareFragment instance) {
        // A null target fails at once with a descriptive NullPointerException before any injection
        // is attempted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    }
}
