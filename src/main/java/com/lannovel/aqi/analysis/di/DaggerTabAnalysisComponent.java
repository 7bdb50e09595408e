/*
 * Wires a TabAnalysisFragment for Dagger. Its builder collects an ActivityModule and an
 * AppComponent, and both must be set before build. Construction creates three providers once: the
 * module supplies the AqiApi model, a factory builds AnalysisPresenter from that model, and the
 * members injector puts that presenter into every fragment passed to inject.
 */
package com.lannovel.aqi.analysis.di;

import com.lannovel.aqi.analysis.TabAnalysisFragment;
import com.lannovel.aqi.analysis.TabAnalysisFragmentMembersInjector;
import com.lannovel.aqi.analysis.calendar.AnalysisPresenter;
import com.lannovel.aqi.analysis.calendar.AnalysisPresenter_Factory;
import com.dradenix.model.api.AqiApi;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.di.module.ActivityModuleProvideModelFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerTabAnalysisComponent implements TabAnalysisComponent {
    private javax.inject.Provider<AqiApi> modelProvider;
    private javax.inject.Provider<AnalysisPresenter> presenterProvider;
    private MembersInjector<TabAnalysisFragment> membersInjector;

    private DaggerTabAnalysisComponent(DaggerTabAnalysisComponent.Builder builder) {
        this.initialize(builder);
    }

    public static DaggerTabAnalysisComponent.Builder builder() {
        return new DaggerTabAnalysisComponent.Builder();
    }

    /**
     * The order matters, because each provider is built from the one created before it. The
     * presenter factory gets a no-op members injector, so nothing is injected into the presenter
     * after it is constructed.
     */
    private void initialize(final DaggerTabAnalysisComponent.Builder builder) {
        this.modelProvider = ActivityModuleProvideModelFactory.create(builder.activityModule);
        this.presenterProvider = AnalysisPresenter_Factory.create(MembersInjectors.noOp(), this.modelProvider);
        this.membersInjector = TabAnalysisFragmentMembersInjector.create(this.presenterProvider);
    }

    @Override
    public void inject(TabAnalysisFragment tabAnalysisFragment) {
        this.membersInjector.injectMembers(tabAnalysisFragment);
    }

    public static final class Builder {
        private ActivityModule activityModule;
        private AppComponent baseDependency;

        private Builder() {
        }

        public DaggerTabAnalysisComponent.Builder setBaseDependency(AppComponent baseDependency) {
            this.baseDependency = Preconditions.checkNotNull(baseDependency);
            return this;
        }

        public DaggerTabAnalysisComponent.Builder setActivityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Both checks throw IllegalStateException naming the missing type. The setters already
         * reject null through checkNotNull, so build fails only when a setter was never called.
         */
        public TabAnalysisComponent build() {
            if (this.activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            } else if (this.baseDependency == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerTabAnalysisComponent(this);
            }
        }
    }
}
