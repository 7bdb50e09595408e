/*
 * Bridges OkHttp's asynchronous Callback to a RequestListener. Transport failures become
 * MJException code 199 after the stack trace is logged. Responses go to the owning request's
 * parseResponse with the stored return type.
 */
package com.dradenix.requestcore;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Forwards the OkHttp call result to the request listener
 */
class ResponseCallbackAdapter implements Callback {

    final OkHttpRequest owner;
    final RequestListener listener;
    /**
     * Raw types let one adapter hold any request's listener and class; parseResponse receives them
     * unchecked.
     */
    final Class responseType;

    ResponseCallbackAdapter(OkHttpRequest owner, RequestListener listener, Class responseType) {
        this.owner = owner;
        this.listener = listener;
        this.responseType = responseType;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("===========", Log.getStackTraceString(e));
        listener.onError(new MJException(199, e));
    }

    @Override
    public void onResponse(Call call, Response response) {
        owner.parseResponse(response, responseType, listener);
    }
}
