/*
 * Connects a NotifyPresenter to a WeChatActivity. Callers set an ActivityModule and an
 * AppComponent on a Builder and call build(), which rejects either one missing. The constructor's
 * initialize derives an AqiApi provider, builds NotifyPresenterFactory on it, and wraps that
 * provider in WeChatActivityMembersInjector for inject.
 */
package com.lannovel.aqi.setting.injection;

import com.lannovel.aqi.setting.activity.WeChatActivity;
import com.lannovel.aqi.setting.activity.WeChatActivityMembersInjector;
import com.lannovel.aqi.setting.presenter.NotifyPresenter;
import com.lannovel.aqi.setting.presenter.NotifyPresenterFactory;
import com.dradenix.model.api.AqiApi;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.di.module.ActivityModuleProvideModelFactory;

public final class DaggerWeChatActivityComponent implements WeChatActivityInjector {
  private MembersInjector<WeChatActivity> membersInjector;

  /**
   * Holds the AqiApi provider that NotifyPresenterFactory is created from.
   */
  private Provider<AqiApi> builder;
  private Provider<NotifyPresenter> presenterProvider;

  private DaggerWeChatActivityComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Comes first, because the factory call below reads this.builder.
    this.builder = ActivityModuleProvideModelFactory.create(builder.appModule);

    // With MembersInjectors.noOp(), NotifyPresenter receives no injected members of its own.
    this.presenterProvider = NotifyPresenterFactory.create(MembersInjectors.noOp(), this.builder);

    this.membersInjector =
        WeChatActivityMembersInjector.create(presenterProvider);
  }

  public static final class Builder {
    private AppComponent networkModule;
    private ActivityModule appModule;
  
    private Builder() {}
    
    /**
     * ActivityModule is checked before AppComponent, and each missing one throws
     * IllegalStateException.
     */
    public WeChatActivityInjector build() {
      if (appModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWeChatActivityComponent(this);
    }
  
    /**
     * checkNotNull stops a null argument here, and returning this lets calls chain.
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
   * Injects the target's members from presenterProvider through the members injector.
   */
  @Override
  public void inject(WeChatActivity target) {  
    membersInjector.injectMembers(target);
  }
}
