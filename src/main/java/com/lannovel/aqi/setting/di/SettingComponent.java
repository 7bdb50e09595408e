/*
 * The builder collects an ActivityModule, build() copies it into the component, and each inject()
 * call then creates a new SettingPresenter from the model the module's factory provides and
 * assigns it to the activity's presenter field.
 */
package com.lannovel.aqi.setting.di;

import com.lannovel.aqi.setting.activity.KnowMoreActivity;
import com.lannovel.aqi.setting.presenter.SettingPresenter;

import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.di.module.ActivityModuleProvideModelFactory;

/**
 * Supplies a SettingPresenter, built around the activity module's AqiApi, to KnowMoreActivity.
 * The app component is accepted but nothing here needs it.
 */
public final class SettingComponent {
  private final ActivityModule activityModule;

  private SettingComponent(Builder builder) {
    this.activityModule = builder.activityModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(KnowMoreActivity target) {
    // activityModule(...) must be set before build(), because the factory reads the module held
    // here when inject runs.
    target.presenter = new SettingPresenter(ActivityModuleProvideModelFactory.create(activityModule).get());
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = activityModule;
      return this;
    }

    public SettingComponent build() {
      return new SettingComponent(this);
    }
  }
}
