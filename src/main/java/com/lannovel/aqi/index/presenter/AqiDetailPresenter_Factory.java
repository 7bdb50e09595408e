/*
 * Builds AqiDetailPresenter instances on demand: each get call takes an AqiApi from the provider,
 * constructs the presenter with it and passes it through the members injector before returning it.
 */
package com.lannovel.aqi.index.presenter;

import com.dradenix.model.api.AqiApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AqiDetailPresenter_Factory implements Factory<AqiDetailPresenter> {
    private final MembersInjector<AqiDetailPresenter> membersInjector;
    private final Provider<AqiApi> modelProvider;

    public AqiDetailPresenter_Factory(MembersInjector<AqiDetailPresenter> membersInjector, Provider<AqiApi> modelProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
    }

    @Override
    public AqiDetailPresenter get() {
        // The provider is asked on every call, so each presenter gets whatever AqiApi the provider
        // yields then; member injection runs only after construction.
        return MembersInjectors.injectMembers(this.membersInjector, new AqiDetailPresenter(this.modelProvider.get()));
    }

    public static Factory<AqiDetailPresenter> create(MembersInjector<AqiDetailPresenter> membersInjector, Provider<AqiApi> modelProvider) {
        return new AqiDetailPresenter_Factory(membersInjector, modelProvider);
    }
}
