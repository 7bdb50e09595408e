package com.dradenix.requestcallback;

import com.dradenix.requestcore.MJException;
import com.dradenix.requestcore.MainThreadCallback;
import com.dradenix.requestcore.entity.BaseResponse;
import com.dradenix.requestcore.entity.BaseResult;

/**
 * Base of the app's request callbacks. onDataReceived runs on the request thread; every other hook
 * runs where MainThreadCallback delivers, the creating thread's looper. Subclasses override the
 * hooks they need; the hooks of one kind are called one after another, and all are empty here.
 */
public abstract class RequestCallback<M extends BaseResponse> extends MainThreadCallback<M> {
    private final CallbackOwner owner;
    private final boolean isShowToast;

    public RequestCallback() {
        this(null, false);
    }

    public RequestCallback(CallbackOwner owner) {
        this(owner, true);
    }

    public RequestCallback(CallbackOwner owner, boolean isShowToast) {
        this.owner = owner;
        this.isShowToast = isShowToast;
    }

    /**
     * Only a response whose rc is OK reaches onDataReceived.
     */
    @Override
    protected void onResult(M m) {
        if (m.OK()) onDataReceived(m);
    }

    /**
     * The owner checks the code when there is one. Subclasses that override this skip the check.
     */
    @Override
    protected void onSuccess(M m) {
        if (owner != null ? owner.checkResponse(m, isShowToast) : m.OK()) {
            onRequestSuccess(m);
        } else {
            BaseResult result = m.getResult();
            onResultFailed(result);
            onFailure(result);
            onResultError(result);
        }
    }

    @Override
    protected void onError(MJException e) {
        if (owner != null) owner.onFailed(e, isShowToast);
        onFailed(e);
        onFailure(e);
        onRequestError(e);
        onRequestFailed(e);
    }

    protected void onDataReceived(M m) {
    }

    protected void onRequestSuccess(M m) {
    }

    protected void onResultFailed(BaseResult result) {
    }

    protected void onFailure(BaseResult result) {
    }

    protected void onResultError(BaseResult result) {
    }

    protected void onFailed(MJException e) {
    }

    protected void onFailure(MJException e) {
    }

    protected void onRequestError(MJException e) {
    }

    protected void onRequestFailed(MJException e) {
    }
}
