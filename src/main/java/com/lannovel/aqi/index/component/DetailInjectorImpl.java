/*
 * Builds the dependency graph for TrendChartFragment and applies it. The Builder gathers an
 * ActivityModule and an AppComponent, and build() throws IllegalStateException when either is
 * absent. Construction runs initialize() once, which chains an AqiApi provider from the module
 * into the IndexTrendPresenter factory and then into TrendChartFragmentInjector. inject() simply
 * delegates to that injector.
 */
package com.lannovel.aqi.index.component;

import com.lannovel.aqi.index.fragment.TrendChartFragment;
import com.lannovel.aqi.index.fragment.TrendChartFragmentInjector;
import com.lannovel.aqi.index.presenter.IndexTrendPresenter;
import com.lannovel.aqi.index.presenter.IndexTrendPresenter_Factory;
import com.dradenix.model.api.AqiApi;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.di.module.ActivityModuleProvideModelFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailInjectorImpl implements DetailInjector {
    /**
     * AqiApi supplier derived from the ActivityModule; within this class only the presenter
     * factory reads it.
     */
    private Provider<AqiApi> repositoryProvider;
    private Provider<IndexTrendPresenter> presenterProvider;
    private MembersInjector<TrendChartFragment> membersInjector;


    /**
     * Created only through builder(). Dagger's Preconditions.checkNotNull in each setter throws
     * NullPointerException on null, so a field stays null only if its setter was never called.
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

        public DetailInjector build() {
            // Checked before AppComponent, so when both are unset the message names
            // ActivityModule.
            if (dataModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }

            if (appModule == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            return new DetailInjectorImpl(this);
        }
    }

    /**
     * Private, which guarantees build() validated both modules before initialize() reads
     * dataModule.
     */
    private DetailInjectorImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Later assignments take the earlier fields as arguments, so reordering these lines would
        // pass a null provider along.
        this.repositoryProvider = ActivityModuleProvideModelFactory.create(builder.dataModule);
        // Dagger's no-op members injector means no fields are injected into the presenter; it
        // receives only the repository provider.
        this.presenterProvider = IndexTrendPresenter_Factory.create(MembersInjectors.<IndexTrendPresenter>noOp(), repositoryProvider);
        this.membersInjector = TrendChartFragmentInjector.create(presenterProvider);
    }

    @Override
    public void inject(TrendChartFragment frag) {
        // Reuses the members injector set in initialize() for every fragment.
        membersInjector.injectMembers(frag);
    }
}
