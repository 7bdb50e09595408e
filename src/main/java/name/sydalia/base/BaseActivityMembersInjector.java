package name.sydalia.base;

import name.sydalia.base.mvp.BasePresenter;

public final class BaseActivityMembersInjector<P extends BasePresenter>
        implements dagger.b_2<BaseActivity<P>> {

    public static <P extends BasePresenter> void injectPresenter(
            BaseActivity<P> instance, d.a.a_2<P> presenterProvider) {
        // Writes the public field directly; the provider decides whether each call yields a new
        // presenter.
        instance.presenter = presenterProvider.get();
    }
}
