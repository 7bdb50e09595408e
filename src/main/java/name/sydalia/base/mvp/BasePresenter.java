/*
 * Base presenter that keeps one attached view and, as a CallbackOwner, reacts to request outcomes.
 * attachView and detachView set and clear the view; getView, getContext and isViewAttached read
 * it, so callers get null while it is detached. A failed request is mapped from its error code to
 * a toast, and an unsuccessful response shows the response's own description. The city and rank
 * managers are created lazily from the shared LiteOrm instance and cached in this presenter.
 */
package name.sydalia.base.mvp;

import android.content.Context;

import com.dradenix.model.api.AqiApi;
import com.dradenix.requestcallback.CallbackOwner;
import com.dradenix.model.rank.RankManager;
import com.dradenix.requestcore.MJException;
import com.dradenix.requestcore.R;
import com.dradenix.requestcore.entity.BaseResponse;
import com.dradenix.tool.ToastUtils;
import com.dradenix.tool.log.LogUtils;
import com.dradenix.tool.preferences.DefaultPrefer;

import com.litesuits.orm.LiteOrm;
import name.sydalia.base.database.DatabaseCopier;
import name.sydalia.base.database.LiteOrmHelper;
import name.sydalia.base.provider.CityManager;

public class BasePresenter<V extends MvpView> implements MvpPresenter<V>, CallbackOwner {
    protected AqiApi modelCache;
    private RankManager modelStore;
    private CityManager cityManager;
    private V view;

    /**
     * Presenter 与 MvpView 解绑
     */
    public void detachView() {
        this.view = null;
    }

    @Override
    public void onFailed(MJException exception, boolean isShowToast) {
        LogUtils.logWarn("BasePresenter", "onFailed code " + exception.getErrorCode());
        // Codes 199, 1001 and 1002 toast only when isShowToast is true, 998 toasts in every case,
        // and any other code is only logged.
        switch (exception.getErrorCode()) {
            case 199: {
                if (isShowToast) {
                    // This string comes from this module's resources, while the next two come from
                    // the request core's R imported above.
                    ToastUtils.showToast(name.sydalia.base.R.string.server_exception);
                }
                break;
            }
            case 1001: {
                if (isShowToast) {
                    ToastUtils.showToast(R.string.network_exception);
                }
                break;
            }
            case 1002: {
                if (isShowToast) {
                    ToastUtils.showToast(R.string.network_permission);
                }
                break;
            }
            case 998: {
                ToastUtils.showToast("方法参数名异常，网络请求方法名必须以 get 开头");
                break;
            }
            default:
        }
    }

    /**
     * Presenter 与 MvpView 绑定
     */
    public void attachView(V mvpView) {
        this.view = mvpView;
    }

    @Override
    public boolean checkResponse(BaseResponse response, boolean isShowToast) {
        // The toast text comes from formatBaseDescInfo(false), and the result of OK() is returned
        // unchanged whether or not a toast is shown.
        boolean isSucceed = response.OK();
        if (!isSucceed) {
            if (isShowToast) {
                ToastUtils.showToast(response.formatBaseDescInfo(false));
            }
        }
        return isSucceed;
    }

    public CityManager getCityManager() {
        // The LiteOrm instance is fetched on every call, but it is used only on the first call to
        // create the manager; later calls return the cached one.
        LiteOrm type = LiteOrmHelper.getInstance().getLiteOrm();
        if (cityManager == null) {
            cityManager = CityManager.getInstance(type);
        }
        return cityManager;
    }

    public Context getContext() {
        Context context = null;
        // Yields null while no view is attached.
        if (view != null) context = view.getViewContext();
        return context;
    }

    public V getView() {
        return view;
    }

    public RankManager getModelStore() {
        LiteOrm type = LiteOrmHelper.getInstance().getLiteOrm();
        if (modelStore == null) {
            modelStore = RankManager.getInstance(type);
        }
        return modelStore;
    }

    /**
     * View 是否已 attach 到 presenter
     * @return true 已绑定，false 未绑定
     */
    public boolean isViewAttached() {
        return view != null;
    }

    public void initConfig() {
        // Needs an attached view, because the copier is built from the view's context.
        DatabaseCopier databaseCopier = new DatabaseCopier(getContext());
        boolean isCopySucceed = databaseCopier.copyDatabaseIfMissing();
        // The copy result is stored through DefaultPrefer, so false is recorded when
        // copyDatabaseIfMissing reports failure.
        new DefaultPrefer().setHasLoadCityDbByLocal(isCopySucceed);
    }

    public static class MvpViewNotAttachedException extends RuntimeException {
        public MvpViewNotAttachedException() {
            super("Please call Presenter.attachView(MvpView) before" + " requesting data to the Presenter");
        }
    }
}
