/*
 * Assembles the dependencies of StationTrendDetailItemFragment. An AqiApi provider made from the
 * ActivityModule goes into StationTrendDetailItemPresenterFactory, and the presenter provider it
 * returns is given to StationTrendDetailItemFragment_MembersInjector. The nested Builder must
 * receive both the ActivityModule and the AppComponent before build creates the component, which
 * wires everything once in initialize. Each later inject call reuses those same providers.
 */
package com.lannovel.aqi.home.di;

import com.lannovel.aqi.home.fragment.StationTrendDetailItemFragment;
import com.lannovel.aqi.home.fragment.StationTrendDetailItemFragment_MembersInjector;
import com.lannovel.aqi.home.presenter.StationTrendDetailItemPresenter;
import com.lannovel.aqi.home.presenter.StationTrendDetailItemPresenterFactory;
import com.dradenix.model.api.AqiApi;

import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.di.module.ActivityModuleProvideModelFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerStationTrendDetailComponent implements StationTrendDetailComponent {
  private Provider<AqiApi> modelProvider;

  private Provider<StationTrendDetailItemPresenter> presenterProvider;

  private MembersInjector<StationTrendDetailItemFragment> fragmentInjector;

  private DaggerStationTrendDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each provider is built from the previous one, so this order cannot be rearranged.
    this.modelProvider = ActivityModuleProvideModelFactory.create(builder.contextModule);

    // The presenter factory gets a noOp members injector, so no fields of the presenter are
    // injected.
    this.presenterProvider =
        StationTrendDetailItemPresenterFactory.create(MembersInjectors.<StationTrendDetailItemPresenter>noOp(), modelProvider);

    this.fragmentInjector =
        StationTrendDetailItemFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(StationTrendDetailItemFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ActivityModule contextModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters return the same Builder so calls can be chained, and null is refused by
     * checkNotNull.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setContextModule(ActivityModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public StationTrendDetailComponent build() {
      // build throws an IllegalStateException naming whichever module is still unset, checking
      // ActivityModule first.
      if (contextModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStationTrendDetailComponent(this);
    }
  }
}
