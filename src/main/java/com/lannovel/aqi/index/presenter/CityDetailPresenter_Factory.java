/*
 * Produces CityDetailPresenter instances: each get call takes an AqiApi from the provider,
 * constructs a presenter with it and injects its members before returning it to the caller.
 */
package com.lannovel.aqi.index.presenter;

import com.dradenix.model.api.AqiApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CityDetailPresenter_Factory implements Factory<CityDetailPresenter> {
    private final MembersInjector<CityDetailPresenter> membersInjector;
    private final Provider<AqiApi> modelProvider;

    public CityDetailPresenter_Factory(MembersInjector<CityDetailPresenter> membersInjector, Provider<AqiApi> modelProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
    }

    @Override
    public CityDetailPresenter get() {
        // Construction happens before injection, so the constructor cannot rely on injected
        // members; each call gives a separate presenter instance.
        return MembersInjectors.injectMembers(this.membersInjector, new CityDetailPresenter(this.modelProvider.get()));
    }

    public static Factory<CityDetailPresenter> create(MembersInjector<CityDetailPresenter> membersInjector, Provider<AqiApi> modelProvider) {
        return new CityDetailPresenter_Factory(membersInjector, modelProvider);
    }
}
