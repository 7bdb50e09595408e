/*
 * Runs a request with OkHttp. newCall turns the RequestParams into an OkHttp Request through the
 * RequestBuilder and pairs it with a client. execute enqueues the call with a
 * ResponseCallbackAdapter, while executeSync runs it on the calling thread. Both paths end in
 * parseResponse, which converts the body and reports a success or an error to the listener unless
 * no return type is given. The last created Call is kept so cancel can stop it.
 */
package com.dradenix.requestcore;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;

import com.dradenix.requestcore.builder.RequestBuilder;
import com.dradenix.requestcore.convert.ResponseConverter;

class OkHttpRequest<T, M> extends RequestExecutor<T, M> {

    /**
     * Shared manager whose client is the base for every call.
     */
    private static final HttpManager settings = HttpManager.getInstance();

    private RequestParams params;
    private RequestBuilder method;
    private ResponseConverter<T, M> converter;
    /**
     * Overwritten on each execute, so cancel only affects the most recent call.
     */
    private Call call;

    OkHttpRequest(RequestBuilder method, ResponseConverter<T, M> converter, RequestParams params) {
        if (method == null) throw new RuntimeException("MJMethod is null");
        this.converter = converter;
        this.method = method;
        this.params = params;
    }

    /**
     * Error codes are 602 for a non-2xx status, 199 for an empty converted result or an
     * IOException, and 600 wrapping an MJException from the converter. A null mType closes the
     * response and returns null without notifying the listener.
     */
    final M parseResponse(Response response, Class<M> mType, RequestListener<M> listener) {
        M m = null;
        try {
            if (response.isSuccessful()) {
                if (mType == null) {
                    response.close();
                } else {
                    m = converter.convertResponse(response, mType);
                    if (m != null) {
                        listener.onSuccess(m);
                    } else {
                        listener.onError(new MJException(199, "Server response empty"));
                    }
                }
            } else {
                listener.onError(new MJException(602, "Server response is not successful"));
                response.close();
            }
        } catch (IOException e) {
            listener.onError(new MJException(199, e));
            response.close();
        } catch (MJException e) {
            listener.onError(new MJException(600, e));
            response.close();
        }

        return m;
    }

    @Override
    public void cancel() {
        if (call != null) call.cancel();
    }

    @Override
    public void execute(Class<M> returnType, RequestListener<M> listener) {
        Call call = newCall(listener);
        // When the request cannot be built the listener has already received error 1006, so
        // nothing is enqueued.
        if (call == null) return;
        this.call = call;
        call.enqueue(new ResponseCallbackAdapter(this, listener, returnType));
    }

    @Override
    public M executeSync(Class<M> returnType, RequestListener<M> listener) {
        M result = null;
        Call call = newCall(listener);
        if (call == null) return null;
        this.call = call;

        try {
            Response response = call.execute();
            result = parseResponse(response, returnType, listener);
        } catch (IOException e) {
            // Network failures are reported as code 199 and null is returned.
            listener.onError(new MJException(199, e));
        }

        return result;
    }

    private Call newCall(RequestListener<M> listener) {
        Call call = null;

        try {
            call = buildClient().newCall(buildRequest());
        } catch (JSONException e) {
            // A JSONException from the builder becomes error code 1006 and a null Call.
            listener.onError(new MJException(1006, e));
        }
        return call;
    }

    private Request buildRequest() throws JSONException {
        return method.build(params);
    }

    private OkHttpClient buildClient() {
        OkHttpClient client = settings.getClient();

        if (getConfig() != null) {
            //从getClient中获得OKHttp配置复本
            OkHttpClient.Builder builder = client.newBuilder();

            // newBuilder copies the shared client, so the per-request settings below leave it
            // unchanged; timeouts are in seconds, e.g. connectTimeout 15 means 15 s.
            RequestOptions configs = getConfig();
            builder.connectTimeout(configs.connectTimeout, TimeUnit.SECONDS);
            builder.readTimeout(configs.readTimeout, TimeUnit.SECONDS);

            //更新线程池
            ExecutorService executor = configs.executor;
            if (executor != null) {
                // A custom executor gets its own Dispatcher, so these calls run on that pool.
                builder.dispatcher(new Dispatcher(executor));
                builder.build();
            }

            //添加回调给下载
            if (configs.isSilent) builder.addInterceptor(new DownloadProgressInterceptor(this, configs));

            //添加回调给上载
            if (configs.isUpdate) builder.addInterceptor(new UploadProgressInterceptor(this, configs));

            // 添加缓存策略
            if (configs.isStrict) builder.addInterceptor(new CacheInterceptor(configs.cacheTime));

            // Interceptors run in the order added: download progress, upload progress, then cache
            // headers.
            client = builder.build();
        }

        return client;
    }

    private class CacheInterceptor implements Interceptor {

        private int maxAgeSeconds = 60;

        public CacheInterceptor(int maxAgeSeconds) {
            this.maxAgeSeconds = maxAgeSeconds;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Response originalResponse = chain.proceed(chain.request());

            // Replace the cache headers with a max-age
            Response.Builder builder = originalResponse.newBuilder();
            builder.removeHeader("Pragma");
            builder.removeHeader("Cache-Control");
            builder.header("Cache-Control", "max-age=" + maxAgeSeconds);
            return builder.build();
        }
    }
}
