/*
 * Wraps a single HTTP request. The constructor builds a RequestParams holding the url. It then
 * passes it, with a converter and a request builder chosen by subclass overrides, to an
 * OkHttpRequest that does the network work. Callers add parameters, may set RequestOptions, and
 * then call execute or executeSync. Each run resolves the return class M and wraps the caller's
 * MainThreadCallback in a ResponseCallback that also notifies the subclass's common listener.
 * Parameters and options are shared state, so they must be set before execution starts.
 */
package com.dradenix.requestcore;

import android.text.TextUtils;

import com.dradenix.requestcore.builder.JsonRequestBuilder;
import com.dradenix.requestcore.builder.RequestBuilder;
import com.dradenix.requestcore.convert.ResponseConverter;
import com.dradenix.requestcore.reflect.GenericTypes;
import com.dradenix.tool.log.LogUtils;

import java.util.List;
import java.util.Map;

/**
 * Basic network request data
 * <p/>
 * T——Adapter type
 * M——Return value type
 */
abstract class BaseRequest<T, M> {

    /**
     * Created once in the constructor; every execute, cancel and options call goes through it.
     */
    private RequestExecutor<T, M> mRequest;
    private RequestParams mRequestParams;
    /**
     * When true, the return class is read from the callback's class instead of from this request's
     * class; see getReturnType.
     */
    private boolean mUseCallbackType = false;

    /**
     * Build request param
     */
    public RequestParams getRequestParam() {
        return mRequestParams;
    }

    private MainThreadCallback<M> generateEmptyCallback() {
        return new EmptyCallback(this);
    }

    /**
     * Return dataParser source
     */
    abstract ResponseConverter<T, M> getResponseConverterImpl(String url);

    /**
     * getResponseConverterImpl, method and setUpRequestParam are called from this constructor, so
     * subclass overrides run before the subclass's own field initializers and must not rely on
     * them. An empty or null url throws NullPointerException before anything is built.
     */
    BaseRequest(String url) {

        if (TextUtils.isEmpty(url)) {
            throw new NullPointerException("request url can not be null, please check you request.");
        }

        // Parameters are built first because initRequestImpl takes them as an argument.
        mRequestParams = getMJRequestParam(url);
        mRequest = initRequestImpl(getResponseConverterImpl(url), method(), mRequestParams);

        // Print the log
        if (HttpManager.getInstance().isDebug()) {
            LogUtils.logWarn(CacheKeys.urlKey(url), url);
        }

    }

    /**
     * Set up request specific configuration
     */
    public void setRequestBuilder(RequestOptions options) {
        // Replaces any options set earlier; OkHttpRequest reads them each time it builds a client,
        // so a change applies to the next execute.
        mRequest.setConfig(options);
    }

    /********************************************* callback ***********************************************/

    /**
     * Inner request callback
     */
    private BaseRequest<T, M>.ResponseCallback getInnerCallback(MainThreadCallback<M> callback) {
        return new ResponseCallback(callback, getCommonListener());
    }

    /********************************************* param settings ***********************************************/

    /**
     * Return an internal parameter container with url
     */
    private RequestParams getMJRequestParam(String url) {
        RequestParams requestParams = new RequestParams();
        requestParams.setUrl(url);
        // Runs before mRequestParams is assigned, so overrides must fill the passed container and
        // not call addKeyValue, which writes to mRequestParams.
        setUpRequestParam(requestParams);
        return requestParams;
    }

    protected void setUpRequestParam(RequestParams requestParams) {
    }

    /**
     * Pass key-value pairs directly
     */
    protected void addKeyValue(String key, Object value) {
        mRequestParams.addParam(key, value);
    }

    /**
     * Pass in key-value pairs using Map
     */
    protected void addParamWithMap(Map<String, Object> paramsMap) {
        // Each entry goes through addKeyValue, so a subclass override of it also sees map entries.
        for (String key : paramsMap.keySet()) {
            addKeyValue(key, paramsMap.get(key));
        }
    }

    /**
     * add key & value
     */
    public void addKeyValueSet(List<NameValuePair> params) {
        mRequestParams.addParams(params);
    }

    /**
     * Set request return type
     */
    public void setUseCallbackType(boolean b) {
        this.mUseCallbackType = b;
    }

    /********************************************* callback ***********************************************/
    protected RequestCallback getCommonListener() {
        // Null means no common handling; ResponseCallback checks for it.
        return null;
    } // Used to handle common logic processing

    interface RequestCallback {
        void onSuccess();

        void onError(MJException exception);
    }

    /********************************************* api ************************************************/

    /**
     * Return request builder method
     */
    protected RequestBuilder method() {
        return new JsonRequestBuilder();
    }

    /**
     * Cancel the request
     */
    public void cancelRequest() {
        mRequest.cancel();
    }

    /**
     * Asynchronous request
     */
    public void execute() {
        // With a null callback the result only reaches the common listener, and a callback is
        // required when mUseCallbackType is true.
        execute(null);
    }

    /**
     * Asynchronous request
     */
    public void execute(MainThreadCallback<M> callback) {
        // The return class is resolved before the call is enqueued, so a missing type throws
        // IllegalStateException on the calling thread.
        mRequest.execute(getReturnType(callback, mUseCallbackType), getInnerCallback(callback));
    }

    /**
     * Sync request
     */
    public M executeSync() {
        return executeSync(null);
    }

    /**
     * Sync request
     */
    public M executeSync(MainThreadCallback<M> callback) {
        // Blocks the calling thread; the callback is notified and the result is also returned,
        // which is null when the request fails.
        return mRequest.executeSync(getReturnType(callback, mUseCallbackType), getInnerCallback(callback));
    }

    /******************************************** private functions *****************************************/

    /**
     * Initialize custom request
     */
    private RequestExecutor<T, M> initRequestImpl(ResponseConverter<T, M> adapter,
                                                  RequestBuilder builder, RequestParams params) {
        return new OkHttpRequest<>(builder, adapter, params);
    }

    /**
     * Does the cache policy be enabled
     */
    private boolean useCache() {
        RequestOptions options = mRequest.getConfig();
        return options != null && options.isStrict;
    }

    /**
     * 通过回调获取参数正确的泛型
     */
    private Class<M> getReturnType(MainThreadCallback<M> callback, boolean useReturnType) {
        // Reads the type argument from the callback's class or from this request's class, so the
        // class used must declare M; a null from GenericTypes refuses the request.
        Class<M> type = null;
        if (useReturnType) {
            type = GenericTypes.getTypeArgument(callback.getClass());
        } else {
            type = GenericTypes.getTypeArgument(this.getClass());
        }

        if (type == null) {
            throw new IllegalStateException("please indicate your return type for this request by MJBaseRequest");
        }
        return type;
    }

    /**
     * ResponseCallback
     */
    private class ResponseCallback implements RequestListener<M> {

        private MainThreadCallback<M> callback;
        private RequestCallback listener;

        ResponseCallback(MainThreadCallback<M> callback, RequestCallback listener) {
            this.callback = callback;
            this.listener = listener;
        }

        @Override
        public void onSuccess(M model) {
            // The caller's callback is notified before the common listener, and either may be
            // null.
            if (callback != null) callback.notifySuccess(model);
            if (listener != null) listener.onSuccess();
        }

        @Override
        public void onError(MJException mjException) {
            if (callback != null) callback.notifyError(mjException);
            if (listener != null) listener.onError(mjException);
        }

    }

}
