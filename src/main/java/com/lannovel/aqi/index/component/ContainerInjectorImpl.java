/*
 * Builds the dependency graph for FragmentContainerActivity and applies it. A Builder must receive
 * both an ActivityModule and an AppComponent before build() will construct the component. The
 * private constructor runs initialize() exactly once, which turns the module into an AqiApi
 * provider, feeds that provider to the CityDetailPresenter factory, and wraps the resulting
 * presenter provider in the activity's members injector. Every inject() call after that reuses
 * this one chain of objects.
 */
package com.lannovel.aqi.index.component;

import com.lannovel.aqi.index.activity.FragmentContainerActivity;
import com.lannovel.aqi.index.activity.FragmentContainerActivityInjector;
import com.lannovel.aqi.index.presenter.CityDetailPresenter;
import com.lannovel.aqi.index.presenter.CityDetailPresenter_Factory;
import com.dradenix.model.api.AqiApi;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.di.module.ActivityModuleProvideModelFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContainerInjectorImpl implements ContainerInjector {
    /**
     * AqiApi supplier built from the ActivityModule and passed only to the CityDetailPresenter
     * factory.
     */
    private Provider<AqiApi> repositoryProvider;
    private Provider<CityDetailPresenter> presenterProvider;
    private MembersInjector<FragmentContainerActivity> membersInjector;


    /**
     * Instances come only from builder(). The setters reject null through Dagger's
     * Preconditions.checkNotNull, which throws NullPointerException at the point of the call.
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

        public ContainerInjector build() {
            // With both values missing, this first check fires, so the error names ActivityModule.
            if (dataModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }

            if (appModule == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            return new ContainerInjectorImpl(this);
        }
    }

    /**
     * Private, so no instance can skip the checks in build().
     */
    private ContainerInjectorImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Each line consumes the field set by the line before it, so these three assignments must
        // stay in this order.
        this.repositoryProvider = ActivityModuleProvideModelFactory.create(builder.dataModule);
        // The no-op members injector from Dagger leaves the presenter without field injection, so
        // its only dependency from this component is the AqiApi provider.
        this.presenterProvider = CityDetailPresenter_Factory.create(MembersInjectors.<CityDetailPresenter>noOp(), repositoryProvider);
        this.membersInjector = FragmentContainerActivityInjector.create(presenterProvider);
    }

    @Override
    public void inject(FragmentContainerActivity activity) {
        // The activity's members are filled through the injector created once in initialize().
        membersInjector.injectMembers(activity);
    }
}
