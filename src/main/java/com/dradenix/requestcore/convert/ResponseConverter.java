/*
 * Defines a two-step conversion: a subclass extracts a raw value of type T from the OkHttp body,
 * then converts that value to M, and convertResponse chains the two steps. The log tag comes from
 * the constructor tag through CacheKeys.responseKey.
 */
package com.dradenix.requestcore.convert;

import com.dradenix.requestcore.CacheKeys;
import com.dradenix.requestcore.MJException;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class ResponseConverter<T, M> {
    private String tag;

    public ResponseConverter(String tag) {
        this.tag = tag;
    }

    public abstract M convert(T response, Class<M> clazz) throws MJException;

    public M convertResponse(Response response, Class<M> clazz)
            throws IOException, MJException {
        return convert(extractBody(response.body()), clazz);
    }

    abstract T extractBody(ResponseBody body) throws IOException;

    String getTag() {
        return CacheKeys.responseKey(this.tag);
    }

}
