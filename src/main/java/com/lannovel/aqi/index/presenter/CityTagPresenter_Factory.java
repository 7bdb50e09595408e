/*
 * Supplies CityTagPresenter instances: get takes an AqiApi from the provider, builds a presenter
 * with it, whose constructor also creates its DefaultPrefer, and runs member injection on it
 * before returning it.
 */
package com.lannovel.aqi.index.presenter;

import com.dradenix.model.api.AqiApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CityTagPresenter_Factory implements Factory<CityTagPresenter> {
    private final MembersInjector<CityTagPresenter> membersInjector;
    private final Provider<AqiApi> modelProvider;

    public CityTagPresenter_Factory(MembersInjector<CityTagPresenter> membersInjector, Provider<AqiApi> modelProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
    }

    @Override
    public CityTagPresenter get() {
        // A fresh presenter is created on every call; whether the AqiApi is shared depends on the
        // provider.
        return MembersInjectors.injectMembers(this.membersInjector, new CityTagPresenter(this.modelProvider.get()));
    }

    public static Factory<CityTagPresenter> create(MembersInjector<CityTagPresenter> membersInjector, Provider<AqiApi> modelProvider) {
        return new CityTagPresenter_Factory(membersInjector, modelProvider);
    }
}
