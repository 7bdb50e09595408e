/*
 * Builds the application component from an AppModule. The builder refuses to build without a
 * module. initialize wraps each of the module's provide methods in a DoubleCheck provider, so each
 * value is created on its first get() and reused after that. The LiteOrm provider takes the cached
 * Application provider as input, so both work on the same Application.
 */
package name.sydalia.base.di.component;

import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;

import name.sydalia.base.di.module.AppModule;
import name.sydalia.base.di.module.AppModuleProvideApplicationFactory;
import name.sydalia.base.di.module.AppModuleProvideContextFactory;
import name.sydalia.base.di.module.AppModuleProvideLiteOrmFactory;

public final class DaggerAppComponent implements AppComponent {
  private javax.inject.Provider<Context> contextProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<com.litesuits.orm.LiteOrm> liteOrmProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.contextProvider =
        dagger.internal.DoubleCheck.provider(AppModuleProvideContextFactory.create(builder.appModule));

    this.applicationProvider =
        dagger.internal.DoubleCheck.provider(AppModuleProvideApplicationFactory.create(builder.appModule));

    // applicationProvider must already be assigned at this point, because it is passed into the
    // LiteOrm factory.
    this.liteOrmProvider =
        dagger.internal.DoubleCheck.provider(AppModuleProvideLiteOrmFactory.create(builder.appModule, applicationProvider));
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    /**
     * Throws IllegalStateException when setAppModule was never called; setAppModule itself rejects
     * null with NullPointerException.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder setAppModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
