/*
 * Supplies MainActivity's presenter by delegating to the base activity injector with a presenter
 * provider.
 */
package com.lannovel.aqi.main;

import com.lannovel.aqi.main.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import name.sydalia.base.BaseActivityMembersInjector;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
    private final Provider<MainPresenter> presenterProvider;

    public MainActivityMembersInjector(Provider<MainPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that only wraps the constructor.
     */
    public static MembersInjector<MainActivity> create(Provider<MainPresenter> presenterProvider) {
        return new MainActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // Rejects a null target with a NullPointerException before any injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Passes the provider on, not a presenter instance, so the base injector decides when
            // to obtain one.
            BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
        }
    }
}
