/*
 * Builds the graph that gives AreaForecastDetailActivity its AqiDetailPresenter. An AqiApi
 * provider from the ActivityModule feeds AqiDetailPresenter_Factory, whose provider goes into
 * AreaForecastDetailActivity_MembersInjector. AreaForecastDetailActivity.setupComponent drives it
 * by calling setContextModule, appComponent, build and inject in that order. initialize runs once,
 * from the private constructor, so the providers are fixed for the component's life.
 */
package com.lannovel.aqi.home.di;

import com.lannovel.aqi.home.activity.AreaForecastDetailActivity;
import com.lannovel.aqi.home.activity.AreaForecastDetailActivity_MembersInjector;
import com.lannovel.aqi.home.presenter.AqiDetailPresenter;
import com.lannovel.aqi.home.presenter.AqiDetailPresenter_Factory;
import com.dradenix.model.api.AqiApi;

import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.di.module.ActivityModuleProvideModelFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAreaForecastDetailComponent
    implements AreaForecastDetailActivityComponent {
  private Provider<AqiApi> modelProvider;

  private Provider<AqiDetailPresenter> presenterProvider;

  private MembersInjector<AreaForecastDetailActivity> activityInjector;

  private DaggerAreaForecastDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Reads builder.contextModule, which build has already checked is non-null.
    this.modelProvider = ActivityModuleProvideModelFactory.create(builder.contextModule);

    // MembersInjectors.noOp leaves the presenter without any field injection after construction.
    this.presenterProvider =
        AqiDetailPresenter_Factory.create(MembersInjectors.<AqiDetailPresenter>noOp(), modelProvider);

    this.activityInjector =
        AreaForecastDetailActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(AreaForecastDetailActivity activity) {
    // Delegates to the injector built in initialize; a null activity makes it throw a
    // NullPointerException.
    activityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule contextModule;

    private AppComponent appComponent;

    private Builder() {}

    public AreaForecastDetailActivityComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAreaForecastDetailComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Setters may be called in any order and repeated. The last non-null value wins, and null is
      // rejected at once.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setContextModule(ActivityModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
