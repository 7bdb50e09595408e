/*
 * Wires a CalendarActivity for Dagger. Its builder collects an ActivityModule and an AppComponent,
 * and both must be set before build. Construction creates three providers once: the module
 * supplies the AqiApi model, a factory builds CalendarPresenter from that model, and the members
 * injector puts that presenter into every activity passed to inject.
 */
package com.lannovel.aqi.analysis.di;

import com.lannovel.aqi.analysis.activity.CalendarActivity;
import com.lannovel.aqi.analysis.activity.CalendarActivity_MembersInjector;
import com.lannovel.aqi.analysis.calendar.CalendarPresenter;
import com.lannovel.aqi.analysis.calendar.CalendarPresenter_Factory;
import com.dradenix.model.api.AqiApi;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.di.module.ActivityModuleProvideModelFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerCalendarActivityComponent implements CalendarActivityComponent {
    private javax.inject.Provider<AqiApi> modelProvider;
    private javax.inject.Provider<CalendarPresenter> presenterProvider;
    private MembersInjector<CalendarActivity> membersInjector;

    private DaggerCalendarActivityComponent(DaggerCalendarActivityComponent.Builder builder) {
        this.initialize(builder);
    }

    public static DaggerCalendarActivityComponent.Builder builder() {
        return new DaggerCalendarActivityComponent.Builder();
    }

    /**
     * The order matters, because each provider is built from the one created before it. The
     * presenter factory gets a no-op members injector, so nothing is injected into the presenter
     * after it is constructed.
     */
    private void initialize(final DaggerCalendarActivityComponent.Builder builder) {
        this.modelProvider = ActivityModuleProvideModelFactory.create(builder.activityModule);
        this.presenterProvider = CalendarPresenter_Factory.create(MembersInjectors.noOp(), this.modelProvider);
        this.membersInjector = CalendarActivity_MembersInjector.create(this.presenterProvider);
    }

    @Override
    public void inject(CalendarActivity calendarActivity) {
        this.membersInjector.injectMembers(calendarActivity);
    }

    public static final class Builder {
        private ActivityModule activityModule;
        private AppComponent baseDependency;

        private Builder() {
        }

        /**
         * Both checks throw IllegalStateException naming the missing type. The setters already
         * reject null through checkNotNull, so build fails only when a setter was never called.
         */
        public CalendarActivityComponent build() {
            if (this.activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            } else if (this.baseDependency == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerCalendarActivityComponent(this);
            }
        }

        public DaggerCalendarActivityComponent.Builder setBaseDependency(AppComponent baseDependency) {
            this.baseDependency = Preconditions.checkNotNull(baseDependency);
            return this;
        }

        public DaggerCalendarActivityComponent.Builder setActivityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }
    }
}
