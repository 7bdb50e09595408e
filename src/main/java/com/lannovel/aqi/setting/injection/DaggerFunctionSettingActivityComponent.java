/*
 * Connects a FunctionSettingActivity to an UpgradePresenter. Builder gathers an ActivityModule and
 * an AppComponent. Only build() can construct the component, after it confirms that neither is
 * null. Construction runs initialize, which derives an AqiApi provider from the ActivityModule,
 * passes it to UpgradePresenterFactory, and wraps the resulting provider in the members injector
 * that inject uses.
 */
package com.lannovel.aqi.setting.injection;

import com.lannovel.aqi.setting.activity.FunctionSettingActivity;
import com.lannovel.aqi.setting.activity.FunctionSettingActivityMembersInjector;
import com.lannovel.aqi.setting.presenter.UpgradePresenter;
import com.lannovel.aqi.setting.presenter.UpgradePresenterFactory;
import com.dradenix.model.api.AqiApi;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.di.module.ActivityModuleProvideModelFactory;

/**
 * Each build() call yields a separate instance with its own provider chain.
 */
public final class DaggerFunctionSettingActivityComponent implements FunctionSettingActivityInjector {
  private MembersInjector<FunctionSettingActivity> membersInjector;

  private Provider<AqiApi> builder;
  private Provider<UpgradePresenter> presenterProvider;

  private DaggerFunctionSettingActivityComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // The ActivityModule is the only module read here, and its AqiApi provider must exist before
    // the presenter factory below.
    this.builder = ActivityModuleProvideModelFactory.create(builder.appModule);

    // A noOp members injector means UpgradePresenter receives no field injection from this
    // component.
    this.presenterProvider = UpgradePresenterFactory.create(MembersInjectors.noOp(), this.builder);

    this.membersInjector =
        FunctionSettingActivityMembersInjector.create(presenterProvider);
  }

  public static final class Builder {
    private AppComponent networkModule;
    private ActivityModule appModule;
  
    private Builder() {}
    
    /**
     * Two checks run in order, ActivityModule first, and each throws IllegalStateException naming
     * the missing type.
     */
    public FunctionSettingActivityInjector build() {
      if (appModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFunctionSettingActivityComponent(this);
    }
  
    /**
     * Stores the AppComponent after a null check, and build() later requires it to be set.
     */
    public Builder setNetworkModule(AppComponent networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  
    public Builder setAppModule(ActivityModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }

  /**
   * Injects presenterProvider's output into the target through
   * FunctionSettingActivityMembersInjector.
   */
  @Override
  public void inject(FunctionSettingActivity target) {  
    membersInjector.injectMembers(target);
  }
}
