/*
 * Provides a PrivacyPresenter to a ReleaseNoteActivity. Builder requires both an ActivityModule
 * and an AppComponent before build() will create the component. The constructor calls initialize.
 * It creates an AqiApi provider from the ActivityModule, feeds it into PrivacyPresenterFactory,
 * and hands the presenter provider to ReleaseNoteActivityMembersInjector for later inject calls.
 */
package com.lannovel.aqi.setting.injection;

import com.lannovel.aqi.setting.activity.ReleaseNoteActivity;
import com.lannovel.aqi.setting.activity.ReleaseNoteActivityMembersInjector;
import com.lannovel.aqi.setting.presenter.PrivacyPresenter;
import com.lannovel.aqi.setting.presenter.PrivacyPresenterFactory;
import com.dradenix.model.api.AqiApi;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.di.module.ActivityModuleProvideModelFactory;

public final class DaggerReleaseNoteActivityComponent implements ReleaseNoteActivityInjector {
  private MembersInjector<ReleaseNoteActivity> membersInjector;

  /**
   * Source of AqiApi for the presenter, derived once per component from the ActivityModule.
   */
  private Provider<AqiApi> builder;
  private Provider<PrivacyPresenter> presenterProvider;

  private DaggerReleaseNoteActivityComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Set first, since the presenter provider on the next step is created from this field.
    this.builder = ActivityModuleProvideModelFactory.create(builder.appModule);

    // The no-op injector means PrivacyPresenter gets only its AqiApi provider, with no fields
    // injected.
    this.presenterProvider = PrivacyPresenterFactory.create(MembersInjectors.noOp(), this.builder);

    this.membersInjector =
        ReleaseNoteActivityMembersInjector.create(presenterProvider);
  }

  public static final class Builder {
    private AppComponent networkModule;
    private ActivityModule appModule;
  
    private Builder() {}
    
    /**
     * Throws IllegalStateException if either setter was skipped, checking ActivityModule before
     * AppComponent.
     */
    public ReleaseNoteActivityInjector build() {
      if (appModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReleaseNoteActivityComponent(this);
    }
  
    /**
     * checkNotNull makes a null argument fail here, and the Builder itself is returned for
     * chaining.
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
   * Fills the target's injected members with a presenter drawn from presenterProvider.
   */
  @Override
  public void inject(ReleaseNoteActivity target) {  
    membersInjector.injectMembers(target);
  }
}
