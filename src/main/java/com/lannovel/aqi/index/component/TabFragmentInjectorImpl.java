/*
 * Builds the dependency graph for TabIndexFragment and applies it. The Builder gathers an
 * ActivityModule and an AppComponent, and build() refuses to proceed unless both are present. The
 * private constructor runs initialize() once, which turns the module into an AqiApi provider,
 * feeds it to the LocationCityPresenter factory, and wraps that presenter provider in
 * TabIndexFragment_MembersInjector. inject() delegates to that injector, so every call reuses the
 * chain built at construction.
 */
package com.lannovel.aqi.index.component;

import com.lannovel.aqi.index.TabIndexFragment;
import com.lannovel.aqi.index.TabIndexFragment_MembersInjector;
import com.lannovel.aqi.index.presenter.LocationCityPresenter;
import com.lannovel.aqi.index.presenter.LocationCityPresenter_Factory;
import com.dradenix.model.api.AqiApi;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.di.module.ActivityModuleProvideModelFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TabFragmentInjectorImpl implements TabFragmentInjector {
    /**
     * AqiApi supplier built from the ActivityModule and passed only to the LocationCityPresenter
     * factory.
     */
    private Provider<AqiApi> repositoryProvider;
    private Provider<LocationCityPresenter> presenterProvider;
    private MembersInjector<TabIndexFragment> membersInjector;


    /**
     * Only builder() creates one. Each setter validates its argument with Dagger's
     * Preconditions.checkNotNull, which throws NullPointerException on null.
     */
    public static final class Builder {
        private ActivityModule dataModule;
        private AppComponent appModule;

        private Builder() {
        }

        public Builder setAppModule(AppComponent appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder setDataModule(ActivityModule dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }

        public TabFragmentInjector build() {
            // This check runs first, so a builder missing both values fails with the message
            // naming ActivityModule.
            if (dataModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }

            if (appModule == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            return new TabFragmentInjectorImpl(this);
        }
    }

    /**
     * Private, so initialize() never runs without build() first checking both fields.
     */
    private TabFragmentInjectorImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Each assignment passes the previous field into the next factory, so these lines must
        // keep this order.
        this.repositoryProvider = ActivityModuleProvideModelFactory.create(builder.dataModule);
        // Dagger's no-op members injector means the presenter gets no field injection, so only the
        // repository provider reaches it.
        this.presenterProvider = LocationCityPresenter_Factory.create(MembersInjectors.<LocationCityPresenter>noOp(), repositoryProvider);
        this.membersInjector = TabIndexFragment_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(TabIndexFragment frag) {
        // Uses the members injector set once in initialize() for every fragment.
        membersInjector.injectMembers(frag);
    }
}
