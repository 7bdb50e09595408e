/*
 * Request callback that writes its key as the client id into process preferences once the request
 * succeeds. Failures are ignored, so the stored id changes only on success. Its constructor passes
 * no lifecycle owner to the superclass.
 */
package com.lannovel.aqi.main.presenter;

import com.dradenix.requestcore.MJException;
import com.dradenix.requestcore.entity.RcResponse;
import com.dradenix.tool.preferences.ProcessPrefer;

import com.dradenix.requestcallback.RequestCallback;

class PrefStringSaveAltCallback extends RequestCallback<RcResponse> {
    final MainPresenter presenter;

    final ProcessPrefer prefer;

    /**
     * Value saved as the client id, unchanged from construction until the response arrives.
     */
    final String key;

    PrefStringSaveAltCallback(MainPresenter presenter, ProcessPrefer prefer, String key) {
        this.presenter = presenter;
        this.prefer = prefer;
        this.key = key;
    }

    @Override
    protected void onRequestSuccess(RcResponse response) {
        prefer.setClientId(key);
    }

    @Override
    protected void onFailed(MJException e) {
    }
}
