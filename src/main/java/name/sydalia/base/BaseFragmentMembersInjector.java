package name.sydalia.base;

import name.sydalia.base.mvp.BasePresenter;

public final class BaseFragmentMembersInjector<P extends BasePresenter> implements dagger.b_2<BaseFragment<P>> {

  public static <P extends BasePresenter> void injectPresenter(
      BaseFragment<P> instance, d.a.a_2<P> presenterProvider) {
    // Sets the public field directly; it must run before BaseFragment.attachPresenter.
    instance.presenter = presenterProvider.get();
  }
}
