/*
 * Wires the AqiWeatherFragment's presenter. initialize chains an AqiApi provider taken from the
 * ActivityModule into an AqiWeatherPresenter factory, and that factory into the fragment's members
 * injector. Callers obtain a Builder, set both the ActivityModule and the AppComponent, then call
 * build. After that, inject hands each fragment to the stored injector.
 */
package com.lannovel.aqi.home.di;

import com.lannovel.aqi.home.fragment.AqiWeatherFragment;
import com.lannovel.aqi.home.fragment.AqiWeatherFragment_MembersInjector;
import com.lannovel.aqi.home.presenter.AqiWeatherPresenter;
import com.lannovel.aqi.home.presenter.AqiWeatherPresenter_Factory;
import com.dradenix.model.api.AqiApi;

import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.di.module.ActivityModuleProvideModelFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAqiWeatherComponent implements AqiWeatherFragmentComponent {
  private Provider<AqiApi> modelProvider;

  private Provider<AqiWeatherPresenter> presenterProvider;

  private MembersInjector<AqiWeatherFragment> fragmentInjector;

  private DaggerAqiWeatherComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The three providers are created in dependency order, since each later one takes the earlier
    // one as input.
    this.modelProvider = ActivityModuleProvideModelFactory.create(builder.contextModule);

    // The noOp members injector injects no fields into the presenter, so it receives only what the
    // factory passes it.
    this.presenterProvider =
        AqiWeatherPresenter_Factory.create(MembersInjectors.<AqiWeatherPresenter>noOp(), modelProvider);

    this.fragmentInjector = AqiWeatherFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(AqiWeatherFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ActivityModule contextModule;

    private AppComponent appComponent;

    private Builder() {}

    public AqiWeatherFragmentComponent build() {
      // Both modules are required. When both are missing, the ActivityModule message is the one
      // thrown.
      if (contextModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAqiWeatherComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull rejects null with an exception, so a field stays null only when its setter
      // was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setContextModule(ActivityModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
