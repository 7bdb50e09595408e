/*
 * Builds the dependency graph for the fragment-package CityCompareFragment and applies it. This is
 * a different type from the activity-package class of the same name, so imports must stay on the
 * fragment package. The Builder needs an ActivityModule and an AppComponent. initialize() then
 * links an AqiApi provider, an IndexComparePresenter provider and CityCompareFragmentInjector, and
 * inject() delegates to that injector.
 */
package com.lannovel.aqi.index.component;

import com.lannovel.aqi.index.fragment.CityCompareFragment;
import com.lannovel.aqi.index.fragment.CityCompareFragmentInjector;
import com.lannovel.aqi.index.presenter.IndexComparePresenter;
import com.lannovel.aqi.index.presenter.IndexComparePresenter_Factory;
import com.dradenix.model.api.AqiApi;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.di.module.ActivityModuleProvideModelFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ItemInjectorImpl implements ItemInjector {
    /**
     * AqiApi supplier built from the ActivityModule; within this class it feeds only the
     * IndexComparePresenter factory.
     */
    private Provider<AqiApi> repositoryProvider;
    private Provider<IndexComparePresenter> presenterProvider;
    private MembersInjector<CityCompareFragment> membersInjector;


    /**
     * Only builder() creates one. The setters pass each argument through Dagger's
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

        public ItemInjector build() {
            // With neither value set, this check fails first and names ActivityModule.
            if (dataModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }

            if (appModule == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            return new ItemInjectorImpl(this);
        }
    }

    /**
     * Private, so an instance exists only after build() has validated both fields.
     */
    private ItemInjectorImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Each field here is an argument to the next factory call, so the lines must keep this
        // order.
        this.repositoryProvider = ActivityModuleProvideModelFactory.create(builder.dataModule);
        // Dagger's no-op members injector leaves the presenter without field injection; it depends
        // only on the repository provider.
        this.presenterProvider = IndexComparePresenter_Factory.create(MembersInjectors.<IndexComparePresenter>noOp(), repositoryProvider);
        this.membersInjector = CityCompareFragmentInjector.create(presenterProvider);
    }

    @Override
    public void inject(CityCompareFragment frag) {
        // Uses the single injector set in initialize() for every call.
        membersInjector.injectMembers(frag);
    }
}
