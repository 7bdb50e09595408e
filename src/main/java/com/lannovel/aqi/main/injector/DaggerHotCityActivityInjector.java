/*
 * Builds and applies the dependency graph for HotCityActivity. The Builder collects an
 * ActivityModule and an AppComponent, and build() throws unless both were supplied. Construction
 * then links a model provider from the ActivityModule, a HotCityPresenter provider built on that
 * model, and a members injector that places the presenter into the activity. inject() forwards
 * each call to that injector.
 */
package com.lannovel.aqi.main.injector;

import com.lannovel.aqi.main.activity.HotCityActivity;
import com.lannovel.aqi.main.activity.HotCityActivity_MembersInjector;
import com.lannovel.aqi.main.presenter.HotCityPresenter;
import com.lannovel.aqi.main.presenter.HotCityPresenterFactory;
import com.dradenix.model.api.AqiApi;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.di.module.ActivityModuleProvideModelFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHotCityActivityInjector implements HotCityActivityInjector {
  private Provider<AqiApi> modelProvider;

  private Provider<HotCityPresenter> presenterProvider;

  private MembersInjector<HotCityActivity> membersInjector;

  private DaggerHotCityActivityInjector(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment depends on the field set just before it, so the three steps must run in this
   * order.
   */
  private void initialize(final Builder builder) {

    this.modelProvider = ActivityModuleProvideModelFactory.create(builder.dataModule);

    // The no-op members injector means the presenter receives only its constructor dependency, the
    // model provider.
    this.presenterProvider = HotCityPresenterFactory.create(MembersInjectors.<HotCityPresenter>noOp(), modelProvider);

    this.membersInjector = HotCityActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(HotCityActivity arg0) {
    membersInjector.injectMembers(arg0);
  }


  public static final class Builder {
    private ActivityModule dataModule;

    private AppComponent baseModule;

    private Builder() {
    }

    public Builder baseModule(AppComponent baseModule) {
      // A null argument fails immediately instead of being reported later by build().
      Preconditions.checkNotNull(baseModule);
      this.baseModule = (AppComponent) baseModule;
      return this;
    }

    public Builder dataModule(ActivityModule dataModule) {
      Preconditions.checkNotNull(dataModule);
      this.dataModule = (ActivityModule) dataModule;
      return this;
    }

    public HotCityActivityInjector build() {
      // The ActivityModule check runs first, so if both are missing the exception names
      // ActivityModule.
      if (dataModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (baseModule == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHotCityActivityInjector(this);
    }
  }


}
