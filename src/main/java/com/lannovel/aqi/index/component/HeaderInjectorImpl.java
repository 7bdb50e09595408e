/*
 * Builds the dependency graph for the activity-package CityCompareFragment and applies it. The
 * Builder takes an ActivityModule and an AppComponent, and build() requires both. The private
 * constructor runs initialize() once to chain an AqiApi provider, a CityTagPresenter provider that
 * uses it, and CityCompareFragmentMembersInjector. inject() hands each fragment to that injector,
 * so all calls share one chain of objects.
 */
package com.lannovel.aqi.index.component;

import com.lannovel.aqi.index.activity.CityCompareFragment;
import com.lannovel.aqi.index.activity.CityCompareFragmentMembersInjector;
import com.lannovel.aqi.index.presenter.CityTagPresenter;
import com.lannovel.aqi.index.presenter.CityTagPresenter_Factory;
import com.dradenix.model.api.AqiApi;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.di.module.ActivityModuleProvideModelFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HeaderInjectorImpl implements HeaderInjector {
    /**
     * AqiApi supplier made from the ActivityModule and passed only into the CityTagPresenter
     * factory.
     */
    private Provider<AqiApi> repositoryProvider;
    private Provider<CityTagPresenter> presenterProvider;
    private MembersInjector<CityCompareFragment> membersInjector;


    /**
     * Reachable only via builder(). The setters reject null with Dagger's
     * Preconditions.checkNotNull, which throws NullPointerException instead of storing the value.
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

        public HeaderInjector build() {
            // Because this check comes first, a builder with both values missing reports
            // ActivityModule.
            if (dataModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }

            if (appModule == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            return new HeaderInjectorImpl(this);
        }
    }

    /**
     * Private, so build() and its checks always run before initialize().
     */
    private HeaderInjectorImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The three assignments depend on each other in sequence: repository, then presenter, then
        // members injector.
        this.repositoryProvider = ActivityModuleProvideModelFactory.create(builder.dataModule);
        // Dagger's no-op members injector means the presenter gets no field injection, so the
        // repository provider is its only input here.
        this.presenterProvider = CityTagPresenter_Factory.create(MembersInjectors.<CityTagPresenter>noOp(), repositoryProvider);
        this.membersInjector = CityCompareFragmentMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(CityCompareFragment frag) {
        // Delegates to the injector built once in initialize().
        membersInjector.injectMembers(frag);
    }
}
