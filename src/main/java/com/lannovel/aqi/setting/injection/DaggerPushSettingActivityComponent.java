/*
 * Supplies a ContactPresenter to a PushSettingActivity. A caller obtains a Builder, sets both the
 * ActivityModule and the AppComponent, and calls build(). The private constructor then calls
 * initialize, which wires the AqiApi provider into ContactPresenterFactory and that provider into
 * the activity's members injector. inject reuses this chain for every target it receives.
 */
package com.lannovel.aqi.setting.injection;

import com.lannovel.aqi.setting.activity.PushSettingActivity;
import com.lannovel.aqi.setting.activity.PushSettingActivityMembersInjector;
import com.lannovel.aqi.setting.presenter.ContactPresenter;
import com.lannovel.aqi.setting.presenter.ContactPresenterFactory;
import com.dradenix.model.api.AqiApi;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.di.module.ActivityModuleProvideModelFactory;

public final class DaggerPushSettingActivityComponent implements PushSettingActivityInjector {
  private MembersInjector<PushSettingActivity> membersInjector;

  /**
   * Named builder but holds the AqiApi provider, which is built from the ActivityModule.
   */
  private Provider<AqiApi> builder;
  private Provider<ContactPresenter> presenterProvider;

  private DaggerPushSettingActivityComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // The order matters: this assignment has to happen before ContactPresenterFactory.create reads
    // this.builder.
    this.builder = ActivityModuleProvideModelFactory.create(builder.appModule);

    // Passing MembersInjectors.noOp() leaves ContactPresenter without its own member injection.
    this.presenterProvider = ContactPresenterFactory.create(MembersInjectors.noOp(), this.builder);

    this.membersInjector =
        PushSettingActivityMembersInjector.create(presenterProvider);
  }

  public static final class Builder {
    private AppComponent networkModule;
    private ActivityModule appModule;
  
    private Builder() {}
    
    /**
     * Checks ActivityModule first and AppComponent second, so only the first missing one is
     * reported.
     */
    public PushSettingActivityInjector build() {
      if (appModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPushSettingActivityComponent(this);
    }
  
    public Builder setNetworkModule(AppComponent networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  
    /**
     * Null is rejected at once by checkNotNull, and the returned Builder allows chained calls.
     */
    public Builder setAppModule(ActivityModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }

  /**
   * Delegates to membersInjector, which was set during construction from presenterProvider.
   */
  @Override
  public void inject(PushSettingActivity target) {  
    membersInjector.injectMembers(target);
  }
}
