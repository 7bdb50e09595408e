/*
 * Wires TabHomeFragment to a TabHomePresenter. initialize derives an AqiApi provider from the
 * ActivityModule, feeds it to TabHomePresenterFactory, and gives the resulting presenter provider
 * to TabHomeFragment_MembersInjector. A Builder must be given both the ActivityModule and the
 * AppComponent before build succeeds. inject then runs the stored members injector on each
 * fragment passed in.
 */
package com.lannovel.aqi.home.di;

import com.lannovel.aqi.home.TabHomeFragment;
import com.lannovel.aqi.home.TabHomeFragment_MembersInjector;
import com.lannovel.aqi.home.presenter.TabHomePresenter;
import com.lannovel.aqi.home.presenter.TabHomePresenterFactory;
import com.dradenix.model.api.AqiApi;

import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.di.module.ActivityModuleProvideModelFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerTabHomeComponent implements TabHomeComponent {
  private Provider<AqiApi> modelProvider;

  private Provider<TabHomePresenter> presenterProvider;

  private MembersInjector<TabHomeFragment> fragmentInjector;

  private DaggerTabHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // contextModule is non-null here because the constructor is private and only build calls it,
    // after its checks.
    this.modelProvider = ActivityModuleProvideModelFactory.create(builder.contextModule);

    // With the noOp injector, nothing is injected into the presenter beyond what the factory
    // supplies.
    this.presenterProvider =
        TabHomePresenterFactory.create(MembersInjectors.<TabHomePresenter>noOp(), modelProvider);

    this.fragmentInjector = TabHomeFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(TabHomeFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ActivityModule contextModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setContextModule(ActivityModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public TabHomeComponent build() {
      // The order of checks decides the message: an unset ActivityModule is reported before an
      // unset AppComponent.
      if (contextModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTabHomeComponent(this);
    }
  }
}
