/*
 * Adapts ActivityModule.provideModel() to a Dagger Factory. Each get() calls the module again, so
 * every call returns a new AqiApiImpl, and a null result would throw NullPointerException.
 */
package name.sydalia.base.di.module;

import com.dradenix.model.api.AqiApi;

import dagger.internal.Preconditions;

public final class ActivityModuleProvideModelFactory implements dagger.internal.Factory<AqiApi> {
  private final ActivityModule module;

  public ActivityModuleProvideModelFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AqiApi get() {
    return Preconditions.checkNotNull(
        module.provideModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<AqiApi> create(ActivityModule module) {
    return new ActivityModuleProvideModelFactory(module);
  }
}
