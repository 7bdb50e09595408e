/*
 * Builds a HotCityPresenter from the AqiApi supplied by the provider, then runs member injection
 * on it before returning it. Each get call creates a new presenter and pulls a fresh value from
 * the provider. create is a static shorthand for the constructor, in Dagger's factory style.
 */
package com.lannovel.aqi.main.presenter;

import com.dradenix.model.api.AqiApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class HotCityPresenterFactory implements Factory<HotCityPresenter> {

    private final MembersInjector<HotCityPresenter> membersInjector;

    /**
     * Supplies the AqiApi handed to the presenter's constructor, not a presenter.
     */
    private final Provider<AqiApi> presenterProvider;

    public HotCityPresenterFactory(MembersInjector<HotCityPresenter> hotCityPresenterMembersInjector,
            Provider<AqiApi> presenterProvider) {
        this.membersInjector = hotCityPresenterMembersInjector;
        this.presenterProvider = presenterProvider;
    }

    @Override public HotCityPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new HotCityPresenter(presenterProvider.get()));
    }

    public static Factory<HotCityPresenter> create(
            MembersInjector<HotCityPresenter> hotCityPresenterMembersInjector,
            Provider<AqiApi> presenterProvider) {
        return new HotCityPresenterFactory(hotCityPresenterMembersInjector, presenterProvider);
    }
}
