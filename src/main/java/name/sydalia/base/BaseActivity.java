/*
 * Gives MVP screen activities one setup sequence. onCreate inflates the layout, binds views with
 * ButterKnife, lets the subclass inject its presenter through setupComponent, attaches the
 * activity as the presenter's view, and registers with EventBus if asked. onDestroy undoes these
 * steps in turn: it detaches the presenter, unbinds the views, unregisters from EventBus, then
 * clears both references. Pause and resume are reported to MobclickAgent only when the privacy
 * preference has been agreed.
 */
package name.sydalia.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaeger.library.StatusBarUtil;
import com.dradenix.tool.preferences.DefaultPrefer;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.mvp.BasePresenter;
import name.sydalia.base.mvp.MvpView;

/**
 * Base Activity.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements MvpView {

    /**
     * Must be non-null by the time attachPresenter runs, so setupComponent has to assign it;
     * onDestroy sets it back to null.
     */
    public P presenter;

    private Unbinder unbinder;

    @Override
    public Context getViewContext() {
        return this;
    }

    /**
     * @return layout resource to inflate as content view
     */
    protected abstract int getLayoutId();

    protected int getStatusBarColor() {
        return getResources().getColor(R.color.black);
    }

    /**
     * setup Activity component
     */
    protected abstract void setupComponent(AppComponent appComponent, ActivityModule activityModule);

    /**
     * register eventBus？
     *
     * @return flag
     */
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView is overridden below, so this call also tints the status bar with
        // getStatusBarColor().
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // The component comes from BaseApplication, so its onCreate must have built it before any
        // activity is created.
        setupComponent(BaseApplication.getInstance().getAppComponent(), new ActivityModule(this));
        attachPresenter();
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        // Unbinder.EMPTY is skipped because it holds no bindings to release.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        // useEventBus() must return the same value here as in onCreate, so that unregister always
        // pairs with an earlier register.
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        presenter = null;
        unbinder = null;
    }

    /**
     * attach View to Presenter
     */
    private void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (new DefaultPrefer().isAgreePrivacy())
            MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (new DefaultPrefer().isAgreePrivacy())
            MobclickAgent.onResume(this);
    }


    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        StatusBarUtil.setColor(this, getStatusBarColor());
    }
}
