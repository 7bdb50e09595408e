/*
 * Builds the dependency graph for IndexCityListFragment and applies it. A Builder collects an
 * ActivityModule and an AppComponent, and build() refuses to continue if either is missing. The
 * private constructor then runs initialize() once, which chains three objects in dependency order:
 * an AqiApi provider taken from the module, an AqiDetailPresenter provider fed by it, and a
 * members injector fed by that. inject() passes each fragment to that members injector, so every
 * call reuses the objects built at construction.
 */
package com.lannovel.aqi.index.component;

import com.lannovel.aqi.index.activity.IndexCityListFragment;
import com.lannovel.aqi.index.activity.IndexCityListFragmentMembersInjector;
import com.lannovel.aqi.index.presenter.AqiDetailPresenter;
import com.lannovel.aqi.index.presenter.AqiDetailPresenter_Factory;
import com.dradenix.model.api.AqiApi;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.di.module.ActivityModuleProvideModelFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityInjectorImpl implements ActivityInjector {
    /**
     * AqiApi source derived from the ActivityModule; within this class only the presenter factory
     * reads it.
     */
    private Provider<AqiApi> repositoryProvider;
    private Provider<AqiDetailPresenter> presenterProvider;
    private MembersInjector<IndexCityListFragment> membersInjector;


    /**
     * The private constructor means a Builder can only come from builder(). Each setter stores its
     * argument only after Dagger's Preconditions.checkNotNull has passed it, so a null argument
     * throws NullPointerException immediately instead of failing later in build().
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

        public ActivityInjector build() {
            // The checks run in this order, so a builder with neither value set fails with the
            // message naming ActivityModule rather than AppComponent.
            if (dataModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }

            if (appModule == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            return new ActivityInjectorImpl(this);
        }
    }

    /**
     * Private, so build() and its null checks always run before initialize().
     */
    private ActivityInjectorImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The order matters because each provider is an argument to the next factory; creating
        // them in a different order would hand a still-null field to the next factory.
        this.repositoryProvider = ActivityModuleProvideModelFactory.create(builder.dataModule);
        // Dagger's no-op members injector performs no field injection on the presenter, so the
        // repository provider is the presenter's only input from this graph.
        this.presenterProvider = AqiDetailPresenter_Factory.create(MembersInjectors.<AqiDetailPresenter>noOp(), repositoryProvider);
        this.membersInjector = IndexCityListFragmentMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(IndexCityListFragment frag) {
        // The members injector comes from initialize(), so it already holds the presenter provider
        // for every fragment passed in.
        membersInjector.injectMembers(frag);
    }
}
