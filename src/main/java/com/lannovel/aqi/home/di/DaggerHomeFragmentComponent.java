/*
 * Supplies CityStationListFragment with a CityStationListPresenter. initialize turns the
 * ActivityModule into an AqiApi provider, wraps it in CityStationListPresenter_Factory, and hands
 * the resulting provider to the fragment's members injector. A Builder collects the ActivityModule
 * and the AppComponent, and build refuses to continue unless both are set. inject then applies the
 * stored injector to a fragment.
 */
package com.lannovel.aqi.home.di;

import com.lannovel.aqi.home.fragment.CityStationListFragment;
import com.lannovel.aqi.home.fragment.CityStationListFragment_MembersInjector;
import com.lannovel.aqi.home.presenter.CityStationListPresenter;
import com.lannovel.aqi.home.presenter.CityStationListPresenter_Factory;
import com.dradenix.model.api.AqiApi;

import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.di.module.ActivityModuleProvideModelFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerHomeFragmentComponent implements HomeFragmentComponent {
  private Provider<AqiApi> modelProvider;

  private Provider<CityStationListPresenter> presenterProvider;

  private MembersInjector<CityStationListFragment> fragmentInjector;

  private DaggerHomeFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // initialize is only reached through build, so builder.contextModule is never null here.
    this.modelProvider = ActivityModuleProvideModelFactory.create(builder.contextModule);

    // noOp means no member injection runs on the presenter; its dependency arrives through the
    // factory's model provider.
    this.presenterProvider =
        CityStationListPresenter_Factory.create(MembersInjectors.<CityStationListPresenter>noOp(), modelProvider);

    this.fragmentInjector = CityStationListFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(CityStationListFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ActivityModule contextModule;

    private AppComponent appComponent;

    private Builder() {}

    public HomeFragmentComponent build() {
      // A missing module surfaces as an IllegalStateException naming the module's class, with
      // ActivityModule checked first.
      if (contextModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeFragmentComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setContextModule(ActivityModule contextModule) {
      // A null argument throws here rather than at build, so the error points at the caller that
      // passed it.
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
