/*
 * Supplies IndexTrendPresenter instances: each get call takes an AqiApi from the provider, builds
 * a new presenter with it and injects its members before returning it.
 */
package com.lannovel.aqi.index.presenter;

import com.dradenix.model.api.AqiApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class IndexTrendPresenter_Factory implements Factory<IndexTrendPresenter> {
    private final MembersInjector<IndexTrendPresenter> membersInjector;
    private final Provider<AqiApi> modelProvider;

    public IndexTrendPresenter_Factory(MembersInjector<IndexTrendPresenter> membersInjector, Provider<AqiApi> modelProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
    }

    @Override
    public IndexTrendPresenter get() {
        // Each call makes a separate presenter, so range index, aqiType and position state are
        // never shared between instances.
        return MembersInjectors.injectMembers(this.membersInjector, new IndexTrendPresenter(this.modelProvider.get()));
    }

    public static Factory<IndexTrendPresenter> create(MembersInjector<IndexTrendPresenter> membersInjector, Provider<AqiApi> modelProvider) {
        return new IndexTrendPresenter_Factory(membersInjector, modelProvider);
    }
}
