/*
 * Mirrors the activity base class for fragments. onCreate registers with EventBus if asked, lets
 * the subclass inject its presenter, and attaches the fragment as the presenter's view; it uses
 * the host activity both for the ActivityModule and as the view context. onCreateView either
 * inflates a fresh root view each time or, when isRootViewCacheable() returns true, reuses the
 * weakly held earlier view after removing it from its old parent. onDestroy detaches the
 * presenter, unbinds, unregisters, and drops all three references.
 */
package name.sydalia.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dradenix.tool.log.LogUtils;
import com.dradenix.tool.preferences.DefaultPrefer;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.mvp.BasePresenter;
import name.sydalia.base.mvp.MvpView;

/**
 * Base Fragment.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements MvpView {

    public P presenter;

    /**
     * Held weakly, so a cached root view may already have been collected; in that case
     * onCreateView inflates again.
     */
    private WeakReference<View> rootView;
    private Unbinder unbinder;

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    /**
     * @return layout resource to inflate as root view
     */
    protected abstract int getLayoutId();

    /**
     * setup Fragment component
     */
    protected abstract void setupComponent(AppComponent appComponent,
                                           ActivityModule activityModule);

    /**
     * register eventBus？
     *
     * @return flag
     */
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        // The presenter must be assigned inside setupComponent, because attachPresenter calls
        // attachView on it directly afterwards.
        setupComponent(BaseApplication.getInstance().getAppComponent(),
                new ActivityModule(getActivity()));
        attachPresenter();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (!isRootViewCacheable()) {
            inflateView(inflater, container, savedInstanceState);
        } else {
            // Cache miss: either no view has been inflated yet, or the weak reference has been
            // cleared.
            if (rootView == null || rootView.get() == null) {
                LogUtils.logDebug("BaseFragment", "mRootView is null le");
                inflateView(inflater, container, savedInstanceState);
            } else {
                // A view can have only one parent, so the cached view is removed from its previous
                // container before it is returned to be attached again.
                ViewGroup parent = (ViewGroup) getRootView().getParent();
                if (parent != null) {
                    parent.removeView(getRootView());
                }
                LogUtils.logJson("BaseFragment", "mRootView is not null");
            }
        }
        return getRootView();
    }

    private void inflateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View _rootView = inflater.inflate(getLayoutId(), container, false);
        // Binds the fragment's view fields against the newly inflated root, so they refer to this
        // inflation.
        unbinder = ButterKnife.bind(this, _rootView);
        rootView = new WeakReference<>(_rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        presenter = null;
        unbinder = null;
        rootView = null;
    }

    /**
     * attach View to Presenter
     */
    private void attachPresenter() {
        presenter.attachView(this);
    }

    /**
     * Subclasses return true to keep one root view across view recreations instead of inflating
     * again.
     */
    protected boolean isRootViewCacheable() {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (new DefaultPrefer().isAgreePrivacy())
            MobclickAgent.onPause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (new DefaultPrefer().isAgreePrivacy())
            MobclickAgent.onResume(getActivity());
    }

    /**
     * Reads through the weak reference; the result is null once the view has been collected.
     */
    public View getRootView() {
        return rootView.get();
    }


}
