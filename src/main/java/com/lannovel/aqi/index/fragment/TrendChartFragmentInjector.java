/*
 * Injects the trend chart fragment's presenter from a provider, passing the assignment to
 * BaseFragmentMembersInjector.
 */
package com.lannovel.aqi.index.fragment;

import com.lannovel.aqi.index.presenter.IndexTrendPresenter;

import dagger.MembersInjector;

import name.sydalia.base.BaseFragmentMembersInjector;

public final class TrendChartFragmentInjector implements MembersInjector<TrendChartFragment> {

    private final javax.inject.Provider<IndexTrendPresenter> presenterProvider;

    public TrendChartFragmentInjector(javax.inject.Provider<IndexTrendPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<TrendChartFragment> create(javax.inject.Provider<IndexTrendPresenter> presenterProvider) {
        return new TrendChartFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TrendChartFragment instance) {
        // A null instance fails at once with NullPointerException before the delegate runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    }
}
