package com.lannovel.aqi.copyright.di;

import com.lannovel.aqi.copyright.activity.CopyRightExplainActivity;
import com.lannovel.aqi.copyright.activity.CopyRightExplainActivity_Factory;
import com.lannovel.aqi.copyright.presenter.CopyRightPresenter;
import com.lannovel.aqi.copyright.presenter.CopyRightPresenter_Factory;
import com.dradenix.model.api.AqiApi;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.di.module.ActivityModuleProvideModelFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerCopyRightComponent implements CopyRightComponent {
  private MembersInjector<CopyRightExplainActivity> injector;

  private Provider<AqiApi> modelProvider;

  private Provider<CopyRightPresenter> presenterProvider;

  private DaggerCopyRightComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.modelProvider = ActivityModuleProvideModelFactory.create(builder.appModule);

    // The presenter gets a no-op members injector, so only its constructor argument is supplied.
    this.presenterProvider =
        CopyRightPresenter_Factory.create(MembersInjectors.<CopyRightPresenter>noOp(), modelProvider);

    // This create call returns the MembersInjector that inject() uses.
    this.injector = CopyRightExplainActivity_Factory.create(presenterProvider);
  }

  @Override
  public void inject(CopyRightExplainActivity copyRight) {
    injector.injectMembers(copyRight);
  }

  public static final class Builder {
    private ActivityModule appModule;

    private AppComponent baseModule;

    private Builder() {}

    /**
     * Fails with IllegalStateException unless both setters were called; the setters themselves
     * reject null through checkNotNull.
     */
    public CopyRightComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (baseModule == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCopyRightComponent(this);
    }

    public Builder setBaseComponent(AppComponent baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }

    public Builder setAppModule(ActivityModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
