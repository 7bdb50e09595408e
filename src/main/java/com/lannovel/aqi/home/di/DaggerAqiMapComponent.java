/*
 * Dagger-style component: the builder collects an ActivityModule and an AppComponent, build()
 * checks both, and the constructor turns the module into a model provider. inject() then gives the
 * activity a presenter provider, so the model is resolved only when a presenter is made.
 */
package com.lannovel.aqi.home.di;

import com.lannovel.aqi.home.activity.AqiMapActivity;
import com.lannovel.aqi.home.presenter.AqiMapPresenter;
import com.dradenix.model.api.AqiApi;

import name.sydalia.base.BaseActivityMembersInjector;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.di.module.ActivityModuleProvideModelFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one AqiMapActivity: the ActivityModule supplies the model, which builds the
 * AqiMapPresenter injected into the activity.
 */
public final class DaggerAqiMapComponent {
  private final Provider<AqiApi> modelProvider;

  private DaggerAqiMapComponent(Builder builder) {
    // The module is read during construction, which is why build() must reject a missing module
    // first.
    this.modelProvider = ActivityModuleProvideModelFactory.create(builder.activityModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(AqiMapActivity activity) {
    BaseActivityMembersInjector.injectPresenter(activity, new Provider<AqiMapPresenter>() {
      @Override
      public AqiMapPresenter get() {
        // Each call builds a new presenter around whatever model the provider returns at that
        // moment.
        return new AqiMapPresenter(modelProvider.get());
      }
    });
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull throws on null at once, so a null argument fails here rather than in build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both the ActivityModule and the AppComponent must be set.
     */
    public DaggerAqiMapComponent build() {
      // The checks run in this order, so when both are missing the message names ActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAqiMapComponent(this);
    }
  }
}
