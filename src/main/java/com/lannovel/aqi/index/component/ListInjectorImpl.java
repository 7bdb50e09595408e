/*
 * Builds the dependency graph for VariationTrendFragment and applies it. The Builder collects an
 * ActivityModule and an AppComponent, and build() stops with IllegalStateException if either is
 * absent. The private constructor runs initialize() once, chaining an AqiApi provider from the
 * module into the AqiOverviewPresenter factory and then into
 * VariationTrendFragmentMembersInjector. inject() delegates to that injector, so every fragment
 * passes through the same objects.
 */
package com.lannovel.aqi.index.component;

import com.lannovel.aqi.index.activity.VariationTrendFragment;
import com.lannovel.aqi.index.activity.VariationTrendFragmentMembersInjector;
import com.lannovel.aqi.index.presenter.AqiOverviewPresenter;
import com.lannovel.aqi.index.presenter.AqiOverviewPresenter_Factory;
import com.dradenix.model.api.AqiApi;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.di.module.ActivityModuleProvideModelFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ListInjectorImpl implements ListInjector {
    /**
     * AqiApi supplier from the ActivityModule; within this class only the AqiOverviewPresenter
     * factory reads it.
     */
    private Provider<AqiApi> repositoryProvider;
    private Provider<AqiOverviewPresenter> presenterProvider;
    private MembersInjector<VariationTrendFragment> membersInjector;


    /**
     * Obtainable only through builder(). Dagger's Preconditions.checkNotNull in each setter throws
     * NullPointerException on null, so null is never stored.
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

        public ListInjector build() {
            // This check precedes the AppComponent check, so a builder with both unset reports
            // ActivityModule.
            if (dataModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }

            if (appModule == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            return new ListInjectorImpl(this);
        }
    }

    /**
     * Private, so build() always validates both fields before initialize() runs.
     */
    private ListInjectorImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The order matters: the repository provider feeds the presenter factory, which in turn
        // feeds the members injector.
        this.repositoryProvider = ActivityModuleProvideModelFactory.create(builder.dataModule);
        // Dagger's no-op members injector means no field injection into the presenter; its input
        // is the repository provider alone.
        this.presenterProvider = AqiOverviewPresenter_Factory.create(MembersInjectors.<AqiOverviewPresenter>noOp(), repositoryProvider);
        this.membersInjector = VariationTrendFragmentMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(VariationTrendFragment frag) {
        // Fills the fragment using the members injector created once in initialize().
        membersInjector.injectMembers(frag);
    }
}
