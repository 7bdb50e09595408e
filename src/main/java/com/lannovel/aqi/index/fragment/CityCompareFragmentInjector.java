/*
 * Injects the compare fragment's presenter from a provider, passing the actual assignment to
 * BaseFragmentMembersInjector.
 */
package com.lannovel.aqi.index.fragment;

import com.lannovel.aqi.index.presenter.IndexComparePresenter;

import dagger.MembersInjector;

import name.sydalia.base.BaseFragmentMembersInjector;

public final class CityCompareFragmentInjector implements MembersInjector<CityCompareFragment> {

    private final javax.inject.Provider<IndexComparePresenter> presenterProvider;

    public CityCompareFragmentInjector(javax.inject.Provider<IndexComparePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<CityCompareFragment> create(javax.inject.Provider<IndexComparePresenter> presenterProvider) {
        return new CityCompareFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CityCompareFragment instance) {
        // A null instance fails at once with NullPointerException instead of reaching the
        // delegate.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    }
}
