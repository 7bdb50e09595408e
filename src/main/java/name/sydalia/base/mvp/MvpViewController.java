/*
 * View controller that creates its presenter in the constructor and attaches itself as that
 * presenter's view.
 */
package name.sydalia.base.mvp;

import android.content.Context;

import name.sydalia.viewcontroller.ViewController;

public abstract class MvpViewController<T,P extends BasePresenter> extends ViewController<T> implements MvpView {
    public P presenter;

    public MvpViewController(Context context) {
        super(context);
        // createPresenter runs inside this constructor, before subclass field initializers, and
        // must not return null.
        presenter = createPresenter();
        presenter.attachView(this);
    }

    protected abstract P createPresenter();

    @Override
    public Context getViewContext() {
        return getContext();
    }
    protected P getPresenter(){
        return presenter;
    }
}
