/*
 * Builds the Dagger wiring that supplies an AboutPresenter to a FunctionIntroductionActivity. A
 * Builder collects an ActivityModule and an AppComponent. build() refuses to create the component
 * until both are present. initialize then builds the providers in dependency order: AqiApi, then
 * the presenter, then the members injector used by inject.
 */
package com.lannovel.aqi.setting.injection;

import com.lannovel.aqi.setting.activity.FunctionIntroductionActivity;
import com.lannovel.aqi.setting.activity.FunctionIntroductionActivityMembersInjector;
import com.lannovel.aqi.setting.presenter.AboutPresenter;
import com.lannovel.aqi.setting.presenter.AboutPresenterFactory;
import com.dradenix.model.api.AqiApi;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.di.module.ActivityModuleProvideModelFactory;

public final class DaggerFunctionIntroductionActivityComponent implements FunctionIntroductionActivityInjector {
  private MembersInjector<FunctionIntroductionActivity> membersInjector;

  /**
   * Holds the AqiApi source derived from the ActivityModule, and feeds AboutPresenterFactory.
   */
  private Provider<AqiApi> builder;
  private Provider<AboutPresenter> presenterProvider;

  private DaggerFunctionIntroductionActivityComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Created before presenterProvider because that factory captures this field's value when it is
    // called.
    this.builder = ActivityModuleProvideModelFactory.create(builder.appModule);

    // AboutPresenter gets a no-op members injector, so nothing beyond the AqiApi provider is
    // injected into it.
    this.presenterProvider = AboutPresenterFactory.create(MembersInjectors.noOp(), this.builder);

    this.membersInjector =
        FunctionIntroductionActivityMembersInjector.create(presenterProvider);
  }

  public static final class Builder {
    private AppComponent networkModule;
    private ActivityModule appModule;
  
    private Builder() {}
    
    public FunctionIntroductionActivityInjector build() {
      // Any missing module surfaces as IllegalStateException here, not later during inject.
      if (appModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFunctionIntroductionActivityComponent(this);
    }
  
    public Builder setNetworkModule(AppComponent networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  
    /**
     * Rejects null immediately through checkNotNull and returns the same Builder for chaining.
     */
    public Builder setAppModule(ActivityModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }

  /**
   * Only works on a component from build(), since initialize is what assigns membersInjector.
   */
  @Override
  public void inject(FunctionIntroductionActivity target) {  
    membersInjector.injectMembers(target);
  }
}
