/*
 * Wraps AppModule.provideApplication() as a Dagger Factory. get() asks the module on every call
 * and throws NullPointerException with the given message if the result is null.
 */
package name.sydalia.base.di.module;

import android.app.Application;

import dagger.internal.Preconditions;

public final class AppModuleProvideApplicationFactory implements dagger.internal.Factory<Application> {
  private final AppModule module;

  public AppModuleProvideApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return Preconditions.checkNotNull(
        module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<Application> create(AppModule module) {
    return new AppModuleProvideApplicationFactory(module);
  }
}
