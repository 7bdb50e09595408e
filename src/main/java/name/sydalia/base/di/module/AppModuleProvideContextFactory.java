/*
 * Wraps AppModule.provideContext() as a Dagger Factory, so the component's Context is the
 * Application object. get() rejects a null result with NullPointerException.
 */
package name.sydalia.base.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

public final class AppModuleProvideContextFactory implements dagger.internal.Factory<Context> {
  private final AppModule module;

  public AppModuleProvideContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<Context> create(AppModule module) {
    return new AppModuleProvideContextFactory(module);
  }
}
