/*
 * Injects a FeedbackPresenter into a FeedBackActivity. Callers get a Builder from builder(), set
 * an ActivityModule and an AppComponent, then call build(). The constructor runs initialize once.
 * It chains an AqiApi provider into the presenter provider, and that into a members injector that
 * every inject call then reuses.
 */
package com.lannovel.aqi.setting.injection;

import com.lannovel.aqi.setting.activity.FeedBackActivity;
import com.lannovel.aqi.setting.activity.FeedBackActivityMembersInjector;
import com.lannovel.aqi.setting.presenter.FeedbackPresenter;
import com.lannovel.aqi.setting.presenter.FeedbackPresenterFactory;
import com.dradenix.model.api.AqiApi;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.di.module.ActivityModuleProvideModelFactory;

public final class DaggerFeedBackActivityComponent implements FeedBackActivityInjector {
  private MembersInjector<FeedBackActivity> membersInjector;

  private Provider<AqiApi> builder;
  private Provider<FeedbackPresenter> presenterProvider;

  private DaggerFeedBackActivityComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Must run first, because the presenter factory below reads this.builder and would get null
    // otherwise.
    this.builder = ActivityModuleProvideModelFactory.create(builder.appModule);

    // The noOp injector gives the presenter no field injection of its own, so its only input is
    // the AqiApi provider.
    this.presenterProvider = FeedbackPresenterFactory.create(MembersInjectors.noOp(), this.builder);

    this.membersInjector =
        FeedBackActivityMembersInjector.create(presenterProvider);
  }

  public static final class Builder {
    private AppComponent networkModule;
    private ActivityModule appModule;
  
    private Builder() {}
    
    /**
     * ActivityModule is checked before AppComponent, so when neither is set the exception names
     * ActivityModule.
     */
    public FeedBackActivityInjector build() {
      if (appModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedBackActivityComponent(this);
    }
  
    /**
     * A null argument fails here through checkNotNull rather than in build, and returning this
     * lets the setters chain.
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
   * Hands the target to the members injector, which fills its injected members from
   * presenterProvider.
   */
  @Override
  public void inject(FeedBackActivity target) {  
    membersInjector.injectMembers(target);
  }
}
