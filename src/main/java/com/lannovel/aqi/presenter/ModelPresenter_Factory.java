/*
 * Dagger factory that builds a new ModelPresenter on every get() call. It passes the AqiApi from
 * its provider to the constructor and then runs the members injector on the new instance. create
 * wraps the two collaborators in a new factory.
 */
package com.lannovel.aqi.presenter;

import com.dradenix.model.api.AqiApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ModelPresenter_Factory implements Factory<ModelPresenter> {

    private final MembersInjector<ModelPresenter> membersInjector;

    private final Provider<AqiApi> modelProvider;

    public ModelPresenter_Factory(MembersInjector<ModelPresenter> membersInjector,
                                  Provider<AqiApi> modelProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
    }

    @Override
    public ModelPresenter get() {
        // Constructor injection runs first and field injection second, so injected fields are
        // unset inside the constructor.
        return (ModelPresenter)
                MembersInjectors.injectMembers(membersInjector, new ModelPresenter(modelProvider.get()));
    }

    public static Factory<ModelPresenter> create(
            MembersInjector<ModelPresenter> membersInjector, Provider<AqiApi> modelProvider) {
        return new ModelPresenter_Factory(membersInjector, modelProvider);
    }
}
