/*
 * Injects the presenter of a CityStationListFragment for Dagger. create wraps a Provider of
 * CityStationListPresenter, and each injectMembers call passes the fragment with that provider to
 * BaseFragmentMembersInjector.injectPresenter.
 */
package com.lannovel.aqi.home.fragment;

import com.lannovel.aqi.home.presenter.CityStationListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import name.sydalia.base.BaseFragmentMembersInjector;

public final class CityStationListFragment_MembersInjector implements MembersInjector<CityStationListFragment> {
    /**
     * Kept for the injector's lifetime; the same provider is reused on every injection.
     */
    private final Provider<CityStationListPresenter> presenterProvider;

    public CityStationListFragment_MembersInjector(Provider<CityStationListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CityStationListFragment> create(Provider<CityStationListPresenter> presenterProvider) {
        return new CityStationListFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CityStationListFragment cityStationListFragment) {
        // Null input ends in a NullPointerException, and nothing is injected.
        if (cityStationListFragment != null) {
            BaseFragmentMembersInjector.injectPresenter(cityStationListFragment, this.presenterProvider);
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
