/*
 * Dagger members injector for VariationTrendFragment. create builds it around an
 * AqiOverviewPresenter provider, and injectMembers rejects a null fragment before
 * BaseFragmentMembersInjector sets the presenter.
 */
package com.lannovel.aqi.index.activity;

import com.lannovel.aqi.index.presenter.AqiOverviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import name.sydalia.base.BaseFragmentMembersInjector;

public final class VariationTrendFragmentMembersInjector implements MembersInjector<VariationTrendFragment> {
    private final Provider<AqiOverviewPresenter> presenterProvider;

    public VariationTrendFragmentMembersInjector(Provider<AqiOverviewPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VariationTrendFragment> create(Provider<AqiOverviewPresenter>
                                                                         presenterProvider) {
        return new VariationTrendFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(VariationTrendFragment instance) {
        // Null is rejected before delegation so the failure names the cause instead of surfacing
        // inside BaseFragmentMembersInjector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    }
}
