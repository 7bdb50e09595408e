/*
 * Wires a CityRankFragment to a new CityRankPresenter using Dagger's runtime classes. The builder
 * collects its inputs, build creates the component, and initialize chains a presenter factory into
 * a members injector that inject later runs on the fragment.
 */
package com.lannovel.aqi.rank.di;

import com.lannovel.aqi.rank.presenter.CityRankPresenter;
import com.lannovel.aqi.rank.presenter.CityRankPresenter_Factory;
import com.lannovel.aqi.rank.ui.CityRankFragment;
import com.lannovel.aqi.rank.ui.CityRankFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;

public final class DaggerRankComponent implements RankComponent {
  private Provider<CityRankPresenter> presenterProvider;

  private MembersInjector<CityRankFragment> injector;

  private DaggerRankComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The presenter factory gets a no-op members injector, so each presenter it makes is only
    // constructed and nothing further is injected into it.
    this.presenterProvider =
        CityRankPresenter_Factory.create(
            MembersInjectors.<CityRankPresenter>noOp());
    // The injector is given the presenter provider rather than a presenter instance.
    this.injector = CityRankFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(CityRankFragment fragment) {
    injector.injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent baseComponent;

    private Builder() {}

    public RankComponent build() {
      // build throws until setBaseComponent has supplied a non-null AppComponent.
      if (baseComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRankComponent(this);
    }

    @Deprecated
    public Builder setBaseModule(ActivityModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setBaseComponent(AppComponent appComponent) {
      this.baseComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
