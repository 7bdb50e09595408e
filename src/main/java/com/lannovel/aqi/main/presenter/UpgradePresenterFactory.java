/*
 * Builds an UpgradePresenter from the AqiApi given by the provider, then applies member injection
 * to it. Every get call creates a new presenter and asks the provider again. The static create
 * method only wraps the constructor, in Dagger's factory style.
 */
package com.lannovel.aqi.main.presenter;

import com.dradenix.model.api.AqiApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class UpgradePresenterFactory implements Factory<UpgradePresenter> {

    private final MembersInjector<UpgradePresenter> membersInjector;

    /**
     * Supplies the AqiApi model passed to the presenter's constructor.
     */
    private final Provider<AqiApi> modelProvider;

    public UpgradePresenterFactory(MembersInjector<UpgradePresenter> upgradePresenterMembersInjector,
            Provider<AqiApi> modelProvider) {
        this.membersInjector = upgradePresenterMembersInjector;
        this.modelProvider = modelProvider;
    }

    @Override public UpgradePresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new UpgradePresenter(modelProvider.get()));
    }

    public static Factory<UpgradePresenter> create(
            MembersInjector<UpgradePresenter> upgradePresenterMembersInjector, Provider<AqiApi> modelProvider) {
        return new UpgradePresenterFactory(upgradePresenterMembersInjector, modelProvider);
    }
}
