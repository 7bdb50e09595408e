/*
 * Supplies a LicensePresenter to a ShowPdfViewActivity. A Builder collects an ActivityModule and
 * an AppComponent, and build() throws unless both are set. The private constructor runs initialize
 * once. It chains the ActivityModule's AqiApi provider into LicensePresenterFactory and the
 * resulting provider into ShowPdfViewActivityMembersInjector, which inject uses.
 */
package com.lannovel.aqi.setting.injection;

import com.lannovel.aqi.setting.activity.ShowPdfViewActivity;
import com.lannovel.aqi.setting.activity.ShowPdfViewActivityMembersInjector;
import com.lannovel.aqi.setting.presenter.LicensePresenter;
import com.lannovel.aqi.setting.presenter.LicensePresenterFactory;
import com.dradenix.model.api.AqiApi;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.di.module.ActivityModuleProvideModelFactory;

public final class DaggerShowPdfViewActivityComponent implements ShowPdfViewActivityInjector {
  private MembersInjector<ShowPdfViewActivity> membersInjector;

  private Provider<AqiApi> builder;
  /**
   * Created from the AqiApi provider, and consumed by the members injector.
   */
  private Provider<LicensePresenter> presenterProvider;

  private DaggerShowPdfViewActivityComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Assigned before the next statement reads it, so the presenter factory gets a non-null
    // provider.
    this.builder = ActivityModuleProvideModelFactory.create(builder.appModule);

    // No-op members injector, so LicensePresenter receives only the AqiApi provider.
    this.presenterProvider = LicensePresenterFactory.create(MembersInjectors.noOp(), this.builder);

    this.membersInjector =
        ShowPdfViewActivityMembersInjector.create(presenterProvider);
  }

  public static final class Builder {
    private AppComponent networkModule;
    private ActivityModule appModule;
  
    private Builder() {}
    
    /**
     * Validates ActivityModule first and AppComponent second, throwing IllegalStateException for
     * the first one missing.
     */
    public ShowPdfViewActivityInjector build() {
      if (appModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShowPdfViewActivityComponent(this);
    }
  
    /**
     * Rejects null via checkNotNull, then returns the Builder so setters can be chained.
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
   * Requires a component from build(), because membersInjector is only assigned in initialize.
   */
  @Override
  public void inject(ShowPdfViewActivity target) {  
    membersInjector.injectMembers(target);
  }
}
