/*
 * Dagger factory that builds a new HomePresenter on every get() call. It passes the AqiApi from
 * its provider to the constructor and then runs the members injector on the new instance. create
 * wraps the two collaborators in a new factory.
 */
package com.lannovel.aqi.presenter;

import com.dradenix.model.api.AqiApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {

    private final MembersInjector<HomePresenter> membersInjector;

    private final Provider<AqiApi> modelProvider;

    public HomePresenter_Factory(MembersInjector<HomePresenter> membersInjector,
                                 Provider<AqiApi> modelProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
    }

    @Override
    public HomePresenter get() {
        // Constructor injection runs first and field injection second, so fields filled by the
        // injector are not yet set while the constructor runs.
        return (HomePresenter)
                MembersInjectors.injectMembers(membersInjector, new HomePresenter(modelProvider.get()));
    }

    public static Factory<HomePresenter> create(
            MembersInjector<HomePresenter> membersInjector, Provider<AqiApi> modelProvider) {
        return new HomePresenter_Factory(membersInjector, modelProvider);
    }
}
