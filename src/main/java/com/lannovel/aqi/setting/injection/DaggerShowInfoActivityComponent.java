/*
 * Wires a ThemePresenter into a ShowInfoActivity. Callers chain setNetworkModule and setAppModule
 * on a Builder, then call build(), which rejects a missing module. The component's initialize
 * makes an AqiApi provider from the ActivityModule, builds the presenter provider on it, and wraps
 * that in the members injector behind inject.
 */
package com.lannovel.aqi.setting.injection;

import com.lannovel.aqi.setting.activity.ShowInfoActivity;
import com.lannovel.aqi.setting.activity.ShowInfoActivityMembersInjector;
import com.lannovel.aqi.setting.presenter.ThemePresenter;
import com.lannovel.aqi.setting.presenter.ThemePresenterFactory;
import com.dradenix.model.api.AqiApi;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.di.module.ActivityModuleProvideModelFactory;

public final class DaggerShowInfoActivityComponent implements ShowInfoActivityInjector {
  private MembersInjector<ShowInfoActivity> membersInjector;

  /**
   * AqiApi provider taken from the ActivityModule, and the only input to ThemePresenterFactory.
   */
  private Provider<AqiApi> builder;
  private Provider<ThemePresenter> presenterProvider;

  private DaggerShowInfoActivityComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Must precede the presenter factory call, which would otherwise receive a null provider.
    this.builder = ActivityModuleProvideModelFactory.create(builder.appModule);

    // MembersInjectors.noOp() means ThemePresenter gets no member injection of its own.
    this.presenterProvider = ThemePresenterFactory.create(MembersInjectors.noOp(), this.builder);

    this.membersInjector =
        ShowInfoActivityMembersInjector.create(presenterProvider);
  }

  public static final class Builder {
    private AppComponent networkModule;
    private ActivityModule appModule;
  
    private Builder() {}
    
    /**
     * A missing ActivityModule is reported before a missing AppComponent, and both cases throw
     * IllegalStateException.
     */
    public ShowInfoActivityInjector build() {
      if (appModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShowInfoActivityComponent(this);
    }
  
    public Builder setNetworkModule(AppComponent networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  
    /**
     * Null fails immediately through checkNotNull, and returning this allows chaining.
     */
    public Builder setAppModule(ActivityModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }

  /**
   * Passes the target to ShowInfoActivityMembersInjector, which draws the presenter from
   * presenterProvider.
   */
  @Override
  public void inject(ShowInfoActivity target) {  
    membersInjector.injectMembers(target);
  }
}
