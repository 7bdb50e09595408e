/*
 * Supplies AqiOverviewPresenter instances: get pulls an AqiApi from the model provider, builds a
 * new presenter around it and runs the members injector on it before handing it back.
 */
package com.lannovel.aqi.index.presenter;

import com.dradenix.model.api.AqiApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AqiOverviewPresenter_Factory implements Factory<AqiOverviewPresenter> {
    private final MembersInjector<AqiOverviewPresenter> membersInjector;
    private final Provider<AqiApi> modelProvider;

    public AqiOverviewPresenter_Factory(MembersInjector<AqiOverviewPresenter> membersInjector, Provider<AqiApi> modelProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
    }

    @Override
    public AqiOverviewPresenter get() {
        // A new presenter is made on each call, and the provider is queried each time, so the
        // provider decides whether presenters share one AqiApi.
        return MembersInjectors.injectMembers(this.membersInjector, new AqiOverviewPresenter(this.modelProvider.get()));
    }

    public static Factory<AqiOverviewPresenter> create(MembersInjector<AqiOverviewPresenter> membersInjector, Provider<AqiApi> modelProvider) {
        return new AqiOverviewPresenter_Factory(membersInjector, modelProvider);
    }
}
