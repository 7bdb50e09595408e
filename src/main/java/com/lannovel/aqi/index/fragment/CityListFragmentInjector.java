/*
 * Injects the city list fragment's presenter from a provider, passing the assignment to
 * BaseFragmentMembersInjector.
 */
package com.lannovel.aqi.index.fragment;

import com.lannovel.aqi.index.presenter.CityListPresenter;

import dagger.MembersInjector;

import name.sydalia.base.BaseFragmentMembersInjector;

public final class CityListFragmentInjector implements MembersInjector<CityListFragment> {

    private final javax.inject.Provider<CityListPresenter> presenterProvider;

    public CityListFragmentInjector(javax.inject.Provider<CityListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<CityListFragment> create(javax.inject.Provider<CityListPresenter> presenterProvider) {
        return new CityListFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CityListFragment instance) {
        // A null instance fails at once with NullPointerException before the delegate runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    }
}
