/*
 * OkHttp interceptor that, when a progress listener is configured, replaces the response body with
 * a ProgressResponseBody so that reading the body reports progress. Otherwise it passes the
 * response through unchanged.
 */
package com.dradenix.requestcore;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import com.dradenix.requestcore.progress.ProgressResponseBody;

class DownloadProgressInterceptor implements Interceptor {

    final OkHttpRequest owner;
    final RequestOptions config;

    DownloadProgressInterceptor(OkHttpRequest owner, RequestOptions builder) {
        this.owner = owner;
        this.config = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        // Without a listener there is nothing to report, so the response is not wrapped.
        if (config.listener == null) {
            return chain.proceed(chain.request());
        }

        Response originalResponse = chain.proceed(chain.request());
        ProgressResponseBody responseBody = new ProgressResponseBody(originalResponse.body(), config.listener);
        Response.Builder builder = originalResponse.newBuilder();
        builder.body(responseBody);
        return builder.build();
    }
}
