/*
 * Request callback that turns a list request's outcome into PageView states. A successful response
 * goes to dispatchResult, which shows the content and then either the empty state or onDataLoaded,
 * as isEmptyResult decides. Result errors show the result's description, and request failures show
 * an error chosen by error code. Every view update is skipped when the view is null.
 */
package name.sydalia.base.presenter;

import com.dradenix.requestcallback.CallbackOwner;
import com.dradenix.requestcallback.RequestCallback;
import com.dradenix.requestcore.MJException;
import com.dradenix.requestcore.entity.BaseResponse;
import com.dradenix.requestcore.entity.BaseResult;
import com.dradenix.requestcore.entity.RcResponse;
import com.dradenix.tool.log.LogUtils;

import name.sydalia.base.view.PageView;

public abstract class BaseListRequestCallback<M extends RcResponse> extends RequestCallback {
    private PageView view;

    public BaseListRequestCallback(CallbackOwner type, PageView view) {
        super(type, true);
        this.view = view;
    }

    @Override
    protected final void onResultError(BaseResult result) {
        super.onResultError(result);
        if (view == null) {
            return;
        }
        view.showErrorState(result.getDesc());
    }

    protected abstract boolean isEmptyResult(M body);

    @Override
    public final void onRequestError(MJException response) {
        super.onRequestError(response);
    }

    @Override
    protected void onRequestSuccess(BaseResponse response) {
        // Only the cast to RcResponse is checked at runtime; the cast to M is erased, so a body of
        // the wrong type fails later, where a subclass uses it as M.
        dispatchResult((M) (RcResponse) response);
    }

    protected abstract void onDataLoaded(M body);

    @Override
    protected final void onRequestFailed(MJException exception) {
        super.onRequestFailed(exception);
        if (view == null) {
            return;
        }
        // The exception message is shown first. For 199 the fixed server-error text then replaces
        // it, and for 1001 the no-network state follows it.
        view.showContentState();
        view.showErrorState(exception.getMessage());
        switch (exception.getErrorCode()) {
            case 199:
                view.showErrorState("服务端异常");
                break;
            case 1001:
                view.showNoNetworkState();
                break;
            default:
                break;
        }
        LogUtils.logException("MJListRequestCallback", exception);
    }

    /**
     * Returns before isEmptyResult or onDataLoaded run when no view is attached, so subclasses
     * never get the body then.
     */
    protected final void dispatchResult(M response) {
        if (view == null) {
            return;
        }
        view.showContentState();
        if (isEmptyResult(response)) {
            view.showEmpty();
        } else {
            onDataLoaded(response);
        }
    }
}
