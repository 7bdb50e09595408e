/*
 * Dagger member injector for StationTrendDetailItemFragment. It holds a Provider of
 * StationTrendDetailItemPresenter, and on each injectMembers it passes the fragment and that
 * provider to BaseFragmentMembersInjector.injectPresenter.
 */
package com.lannovel.aqi.home.fragment;

import com.lannovel.aqi.home.presenter.StationTrendDetailItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import name.sydalia.base.BaseFragmentMembersInjector;

public final class StationTrendDetailItemFragment_MembersInjector implements MembersInjector<StationTrendDetailItemFragment> {
    /**
     * Final and set once in the constructor; every injection shares it.
     */
    private final Provider<StationTrendDetailItemPresenter> presenterProvider;

    public StationTrendDetailItemFragment_MembersInjector(Provider<StationTrendDetailItemPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory, equivalent to calling the constructor.
     */
    public static MembersInjector<StationTrendDetailItemFragment> create(Provider<StationTrendDetailItemPresenter> presenterProvider) {
        return new StationTrendDetailItemFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(StationTrendDetailItemFragment stationTrendDetailItemFragment) {
        // A null target throws NullPointerException before any injection.
        if (stationTrendDetailItemFragment != null) {
            BaseFragmentMembersInjector.injectPresenter(stationTrendDetailItemFragment, this.presenterProvider);
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
