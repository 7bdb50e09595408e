/*
 * Builds the dependency graph for CityListFragment and applies it. Unlike the sibling components,
 * this graph has no AqiApi provider: the CityListPresenter factory receives only a no-op members
 * injector. The Builder requires an AppComponent through setModule() before build() will construct
 * the component. initialize() creates the presenter provider and then the fragment's members
 * injector from it, and inject() delegates to that injector.
 */
package com.lannovel.aqi.index.component;

import com.lannovel.aqi.index.fragment.CityListFragment;
import com.lannovel.aqi.index.fragment.CityListFragmentInjector;
import com.lannovel.aqi.index.presenter.CityListPresenter;
import com.lannovel.aqi.index.presenter.CityListPresenter_Factory;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PageInjectorImpl implements PageInjector {
    private Provider<CityListPresenter> presenterProvider;
    private MembersInjector<CityListFragment> membersInjector;


    /**
     * Reachable only through builder(). setModule() is the only setter that stores anything, so it
     * is the one call build() requires.
     */
    public static final class Builder {
        private AppComponent module;

        private Builder() {
        }

        public PageInjector build() {
            // With no AppComponent supplied, build() throws IllegalStateException rather than
            // creating the component.
            if (module == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new PageInjectorImpl(this);
        }

        public Builder setModule(AppComponent module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        // This component does not use ActivityModule; the argument is only null-checked.
        @Deprecated
        public Builder setDeprecatedModule (ActivityModule module) {
            Preconditions.checkNotNull(module);
            return this;
        }
    }


    /**
     * Private, so build() and its check always run first.
     */
    private PageInjectorImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // The factory takes no repository, so the presenter's inputs from this graph amount to the
        // no-op members injector; the next line needs this provider, so the order must stay.
        this.presenterProvider = CityListPresenter_Factory.create(MembersInjectors.<CityListPresenter>noOp());
        this.membersInjector = CityListFragmentInjector.create(presenterProvider);
    }

    @Override
    public void inject(CityListFragment fragment) {
        // Delegates to the injector created once in initialize().
        membersInjector.injectMembers(fragment);
    }
}
