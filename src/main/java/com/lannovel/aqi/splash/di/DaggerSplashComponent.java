/*
 * Wires a SplashActivity to a HomePresenter built around the AqiApi model provided by the
 * ActivityModule. The builder needs both an ActivityModule and an AppComponent, and build checks
 * both. initialize then creates the model provider, the presenter factory that consumes it and the
 * activity's members injector, in that dependency order. inject applies that injector to the
 * activity.
 */
package com.lannovel.aqi.splash.di;

import com.lannovel.aqi.splash.activity.SplashActivity;
import com.lannovel.aqi.splash.activity.SplashActivity_MembersInjector;
import com.lannovel.aqi.presenter.HomePresenter;
import com.lannovel.aqi.presenter.HomePresenter_Factory;
import com.dradenix.model.api.AqiApi;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.di.module.ActivityModuleProvideModelFactory;

public final class DaggerSplashComponent implements SplashComponent {
  private Provider<AqiApi> modelProvider;

  private Provider<HomePresenter> presenterProvider;

  private MembersInjector<SplashActivity> injector;

  private DaggerSplashComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // builder.baseModule is non-null here because build checked it before calling the constructor.
    this.modelProvider = ActivityModuleProvideModelFactory.create(builder.baseModule);
    this.presenterProvider =
        HomePresenter_Factory.create(MembersInjectors.<HomePresenter>noOp(),
            modelProvider);
    this.injector = SplashActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(SplashActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule baseModule;

    private AppComponent baseComponent;

    private Builder() {}

    public Builder setBaseComponent(AppComponent appComponent) {
      this.baseComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setBaseModule(ActivityModule module) {
      this.baseModule = Preconditions.checkNotNull(module);
      return this;
    }

    public SplashComponent build() {
      // The module is checked first, so when both inputs are absent the message names
      // ActivityModule.
      if (baseModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }
  }
}
