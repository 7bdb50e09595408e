/*
 * Assigns a BaseActivity's public presenter field with whatever the given Provider returns from
 * get().
 */
package name.sydalia.base;

import name.sydalia.base.mvp.BasePresenter;

public final class BaseActivityMembersInjector<P extends BasePresenter> {

    public static <P extends BasePresenter> void injectPresenter(
            BaseActivity<P> instance, javax.inject.Provider<P> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
