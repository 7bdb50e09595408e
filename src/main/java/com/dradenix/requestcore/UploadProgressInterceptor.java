/*
 * OkHttp interceptor that, when a progress listener is set, wraps the request body in a
 * ProgressRequestBody so that writing the body reports upload progress. Otherwise it forwards the
 * request unchanged.
 */
package com.dradenix.requestcore;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import com.dradenix.requestcore.progress.ProgressRequestBody;

class UploadProgressInterceptor implements Interceptor {

    final OkHttpRequest owner;
    final RequestOptions config;

    UploadProgressInterceptor(OkHttpRequest owner, RequestOptions config) {
        this.owner = owner;
        this.config = config;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request requestWrapper;

        if (config.listener == null) {
            requestWrapper = chain.request();
        } else {
            RequestBody body = chain.request().body();
            ProgressRequestBody requestBody = new ProgressRequestBody(body, config.listener);
            Request.Builder builder = chain.request().newBuilder();
            // post sets the method to POST along with the wrapped body, so a request sent through
            // here with a listener goes out as POST.
            builder.post(requestBody);
            requestWrapper = builder.build();
        }

        return chain.proceed(requestWrapper);
    }
}
