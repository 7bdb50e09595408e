/*
 * Base for tracked requests whose response GsonConverter turns into a BaseResponse subtype. Being
 * abstract, it needs a subclass that fixes M, from which the return class is read when
 * mUseCallbackType is false. The two parameter overrides only delegate to the parent.
 */
package com.dradenix.requestcore;

import com.dradenix.requestcore.convert.GsonConverter;
import com.dradenix.requestcore.convert.ResponseConverter;
import com.dradenix.requestcore.entity.BaseResponse;

import java.util.Map;

/**
 * Request data returns json
 * Through Gson to return a generic object
 */
public abstract class JsonRequest<M extends BaseResponse> extends TrackedRequest<String, M> {

    public JsonRequest(String url) {
        super(url);
    }

    @Override
    protected void addKeyValue(String key, Object value) {
        super.addKeyValue(key, value);
    }

    @Override
    protected void addParamWithMap(Map<String, Object> paramMap) {
        super.addParamWithMap(paramMap);
    }

    @Override
    ResponseConverter<String, M> getResponseConverterImpl(String url) {
        return new GsonConverter<>(url);
    }

}
