/*
 * Wraps AppModule.provideLiteOrm() as a Dagger Factory. On every get(), it pulls the Application
 * from a separate provider and passes it to the module.
 */
package name.sydalia.base.di.module;

import android.app.Application;

import dagger.internal.Preconditions;

public final class AppModuleProvideLiteOrmFactory implements dagger.internal.Factory<com.litesuits.orm.LiteOrm> {
  private final AppModule module;
  private final javax.inject.Provider<Application> applicationProvider;

  public AppModuleProvideLiteOrmFactory(AppModule module,
      javax.inject.Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public com.litesuits.orm.LiteOrm get() {
    // Each call here opens a new LiteOrm. DaggerAppComponent wraps this factory in DoubleCheck, so
    // the open runs only on the first request through the component.
    return Preconditions.checkNotNull(
        module.provideLiteOrm(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<com.litesuits.orm.LiteOrm> create(AppModule module,
      javax.inject.Provider<Application> applicationProvider) {
    return new AppModuleProvideLiteOrmFactory(module, applicationProvider);
  }
}
