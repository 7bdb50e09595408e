/*
 * Lets Dagger fill in an AqiWeatherFragment. The injector keeps a Provider of AqiWeatherPresenter,
 * and each injectMembers call hands the fragment and that provider to
 * BaseFragmentMembersInjector.injectPresenter.
 */
package com.lannovel.aqi.home.fragment;

import com.lannovel.aqi.home.presenter.AqiWeatherPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import name.sydalia.base.BaseFragmentMembersInjector;

public final class AqiWeatherFragment_MembersInjector implements MembersInjector<AqiWeatherFragment> {
    /**
     * The provider is passed on as is for every injection and is not resolved here.
     */
    private final Provider<AqiWeatherPresenter> presenterProvider;

    public AqiWeatherFragment_MembersInjector(Provider<AqiWeatherPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AqiWeatherFragment> create(Provider<AqiWeatherPresenter> presenterProvider) {
        return new AqiWeatherFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AqiWeatherFragment aqiWeatherFragment) {
        // A null fragment is refused with a NullPointerException instead of being passed on.
        if (aqiWeatherFragment != null) {
            BaseFragmentMembersInjector.injectPresenter(aqiWeatherFragment, this.presenterProvider);
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
