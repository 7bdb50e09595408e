/*
 * Injects a LanguagePresenter into a TabSettingFragment rather than an activity. Builder needs an
 * ActivityModule and an AppComponent before build() succeeds. initialize then creates an AqiApi
 * provider from the ActivityModule and a presenter provider on top of it. It then builds
 * TabSettingFragment_MembersInjector from that presenter provider for inject to use.
 */
package com.lannovel.aqi.setting.injection;

import com.lannovel.aqi.setting.TabSettingFragment;
import com.lannovel.aqi.setting.TabSettingFragment_MembersInjector;
import com.lannovel.aqi.setting.presenter.LanguagePresenter;
import com.lannovel.aqi.setting.presenter.LanguagePresenterFactory;
import com.dradenix.model.api.AqiApi;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.di.module.ActivityModuleProvideModelFactory;

public final class DaggerTabSettingFragmentComponent implements TabSettingFragmentInjector {
  private MembersInjector<TabSettingFragment> membersInjector;

  /**
   * AqiApi provider from the ActivityModule, feeding LanguagePresenterFactory.
   */
  private Provider<AqiApi> builder;
  private Provider<LanguagePresenter> presenterProvider;

  private DaggerTabSettingFragmentComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Runs before the presenter factory, which captures this field and would see null if the order
    // were swapped.
    this.builder = ActivityModuleProvideModelFactory.create(builder.appModule);

    // LanguagePresenter gets a no-op members injector, so only the AqiApi provider reaches it.
    this.presenterProvider = LanguagePresenterFactory.create(MembersInjectors.noOp(), this.builder);

    this.membersInjector =
        TabSettingFragment_MembersInjector.create(presenterProvider);
  }

  public static final class Builder {
    private AppComponent networkModule;
    private ActivityModule appModule;
  
    private Builder() {}
    
    /**
     * Throws IllegalStateException naming ActivityModule or AppComponent, whichever is checked
     * first and missing.
     */
    public TabSettingFragmentInjector build() {
      if (appModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTabSettingFragmentComponent(this);
    }
  
    public Builder setNetworkModule(AppComponent networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  
    /**
     * A null module fails here through checkNotNull, and the same Builder is returned.
     */
    public Builder setAppModule(ActivityModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }

  /**
   * Delegates to the fragment's members injector, which pulls the presenter from
   * presenterProvider.
   */
  @Override
  public void inject(TabSettingFragment target) {  
    membersInjector.injectMembers(target);
  }
}
