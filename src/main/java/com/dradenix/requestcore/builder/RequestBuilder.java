/*
 * Strategy contract that turns RequestParams into an OkHttp Request; implementations that build
 * JSON may throw JSONException.
 */
package com.dradenix.requestcore.builder;

import com.dradenix.requestcore.RequestParams;

import okhttp3.Request;

import org.json.JSONException;

public interface RequestBuilder {
    /**
     * 根据request请求参数创建okhttp 网络请求
     */

    Request build(RequestParams params) throws JSONException;

}
