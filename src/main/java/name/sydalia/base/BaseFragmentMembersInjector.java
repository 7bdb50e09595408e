/*
 * Assigns a BaseFragment's public presenter field with whatever the given Provider returns from
 * get().
 */
package name.sydalia.base;

import name.sydalia.base.mvp.BasePresenter;

public final class BaseFragmentMembersInjector<P extends BasePresenter> {

  public static <P extends BasePresenter> void injectPresenter(
      BaseFragment<P> instance, javax.inject.Provider<P> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
