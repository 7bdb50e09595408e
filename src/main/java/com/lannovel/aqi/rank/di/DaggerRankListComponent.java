/*
 * Wires a SortFragment to a TimeRankPresenter built around the AqiApi model that the
 * ActivityModule provides. Both the module and the AppComponent must be set on the builder before
 * build. initialize then chains the model provider, the presenter factory and the members injector
 * in that order, each taking the previous one as input.
 */
package com.lannovel.aqi.rank.di;

import com.lannovel.aqi.sort.SortFragment;
import com.lannovel.aqi.sort.SortFragment_MembersInjector;
import com.lannovel.aqi.rank.presenter.TimeRankPresenter;
import com.lannovel.aqi.rank.presenter.TimeRankPresenter_Factory;
import com.dradenix.model.api.AqiApi;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.di.module.ActivityModuleProvideModelFactory;

public final class DaggerRankListComponent implements RankListComponent {
  private MembersInjector<SortFragment> injector;

  private Provider<AqiApi> modelProvider;

  private Provider<TimeRankPresenter> presenterProvider;

  private DaggerRankListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Reads builder.baseModule, which build has already checked is non-null; the model provider
    // must exist before the presenter factory that consumes it.
    this.modelProvider = ActivityModuleProvideModelFactory.create(builder.baseModule);
    this.presenterProvider =
        TimeRankPresenter_Factory.create(
            MembersInjectors.<TimeRankPresenter>noOp(), modelProvider);
    // inject hands the fragment to this injector, which holds the presenter provider rather than a
    // presenter instance.
    this.injector = SortFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(SortFragment fragment) {
    injector.injectMembers(fragment);
  }

  public static final class Builder {
    private ActivityModule baseModule;

    private AppComponent baseComponent;

    private Builder() {}

    public RankListComponent build() {
      // The module is checked first, so when both inputs are absent the message names
      // ActivityModule.
      if (baseModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRankListComponent(this);
    }

    public Builder setBaseComponent(AppComponent appComponent) {
      this.baseComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setBaseModule(ActivityModule module) {
      this.baseModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
