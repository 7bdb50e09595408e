/*
 * Provides IndexComparePresenter instances: get pulls an AqiApi from the model provider,
 * constructs a presenter around it and applies the members injector before returning it.
 */
package com.lannovel.aqi.index.presenter;

import com.dradenix.model.api.AqiApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class IndexComparePresenter_Factory implements Factory<IndexComparePresenter> {
    private final MembersInjector<IndexComparePresenter> membersInjector;
    private final Provider<AqiApi> modelProvider;

    public IndexComparePresenter_Factory(MembersInjector<IndexComparePresenter> membersInjector, Provider<AqiApi> modelProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
    }

    @Override
    public IndexComparePresenter get() {
        // The provider is read on each call, so every presenter gets the provider's current
        // AqiApi; injection runs after the constructor finishes.
        return MembersInjectors.injectMembers(this.membersInjector, new IndexComparePresenter(this.modelProvider.get()));
    }

    public static Factory<IndexComparePresenter> create(MembersInjector<IndexComparePresenter> membersInjector, Provider<AqiApi> modelProvider) {
        return new IndexComparePresenter_Factory(membersInjector, modelProvider);
    }
}
