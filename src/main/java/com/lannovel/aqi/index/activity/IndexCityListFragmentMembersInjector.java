/*
 * Dagger members injector for IndexCityListFragment. It keeps an AqiDetailPresenter provider and,
 * after rejecting a null fragment, lets BaseFragmentMembersInjector set the presenter from that
 * provider.
 */
package com.lannovel.aqi.index.activity;

import com.lannovel.aqi.index.presenter.AqiDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import name.sydalia.base.BaseFragmentMembersInjector;

public final class IndexCityListFragmentMembersInjector implements MembersInjector<IndexCityListFragment> {
    private final Provider<AqiDetailPresenter> presenterProvider;

    public IndexCityListFragmentMembersInjector(Provider<AqiDetailPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<IndexCityListFragment> create(Provider<AqiDetailPresenter> presenterProvider) {
        return new IndexCityListFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(IndexCityListFragment instance) {
        // A null fragment throws NullPointerException with an explicit message instead of failing
        // later inside the delegate.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    }
}
