/*
 * Packages one server call: Builder gathers a URL and ordered name/value pairs, build hands them
 * to a new ApiRequest, and execute wraps them in a JsonRequest subclass with callback-type mode
 * switched on before running it with the caller's callback.
 */
package com.dradenix.model.api;

import com.dradenix.requestcore.JsonRequest;
import com.dradenix.requestcore.MainThreadCallback;
import com.dradenix.requestcore.NameValuePair;
import com.dradenix.requestcore.entity.RcResponse;

import java.util.ArrayList;
import java.util.List;

class ApiRequest<M extends RcResponse> {
    private List<NameValuePair> params = new ArrayList();
    private String url;

    private static class CallbackRequest<R extends RcResponse> extends JsonRequest<R> {
        CallbackRequest(String url) {
            super(url);
        }
    }

    public static class Builder {
        private List<NameValuePair> params = new ArrayList();
        private String url;

        /**
         * Returns the builder unchanged and sets nothing.
         */
        Builder configure() {
            return this;
        }

        Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        Builder addParam(String key, Object value) {
            this.params.add(new NameValuePair(key, value));
            return this;
        }

        public ApiRequest build() {
            return new ApiRequest(this);
        }
    }

    private ApiRequest(Builder builder) {
        this.url = builder.url;
        // The list is shared, not copied, so pairs added to the builder after build also reach
        // this request.
        this.params = builder.params;
    }

    void execute(MainThreadCallback<M> callback) {
        JsonRequest<M> request = new CallbackRequest(this.url);
        request.setUseCallbackType(true);
        request.addKeyValueSet(this.params);
        request.execute(callback);
    }
}
