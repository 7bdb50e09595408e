package name.sydalia.base.di.module;

import android.app.Application;

import dagger.internal.Preconditions;

public final class AppModuleProvideLiteOrmFactory implements dagger.internal.b_2<c.b.a.a_2> {
  private final AppModule module;
  private final d.a.a_2<Application> applicationProvider;

  public AppModuleProvideLiteOrmFactory(AppModule module,
      d.a.a_2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public c.b.a.a_2 get() {
    // applicationProvider is read on every get(); a null from provideLiteOrm throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLiteOrm(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.b_2<c.b.a.a_2> create(AppModule module,
      d.a.a_2<Application> applicationProvider) {
    return new AppModuleProvideLiteOrmFactory(module, applicationProvider);
  }
}
