/*
 * Turns request params into a plain OkHttp GET to the params' URL, tagged with this builder; no
 * other params are read.
 */
package com.dradenix.requestcore.builder;

import com.dradenix.requestcore.RequestParams;

import okhttp3.Request;

public class DefaultRequestBuilder implements RequestBuilder {

    @Override
    public Request build(RequestParams params) {
        Request.Builder builder = new Request.Builder();
        builder.url(params.getUrl());
        builder.tag(this);
        return builder.build();
    }
}
