/*
 * Produces LocationCityPresenter instances: get takes an AqiApi from the model provider,
 * constructs the presenter, which also creates its own DefaultPrefer, and runs member injection
 * before returning it.
 */
package com.lannovel.aqi.index.presenter;

import com.dradenix.model.api.AqiApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class LocationCityPresenter_Factory implements Factory<LocationCityPresenter> {
    private final MembersInjector<LocationCityPresenter> membersInjector;
    private final Provider<AqiApi> modelProvider;

    public LocationCityPresenter_Factory(MembersInjector<LocationCityPresenter> membersInjector, Provider<AqiApi> modelProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
    }

    @Override
    public LocationCityPresenter get() {
        // The provider is consulted on every call and a new presenter is built each time;
        // injection happens after construction.
        return MembersInjectors.injectMembers(this.membersInjector, new LocationCityPresenter(this.modelProvider.get()));
    }

    public static Factory<LocationCityPresenter> create(MembersInjector<LocationCityPresenter> membersInjector, Provider<AqiApi> modelProvider) {
        return new LocationCityPresenter_Factory(membersInjector, modelProvider);
    }
}
