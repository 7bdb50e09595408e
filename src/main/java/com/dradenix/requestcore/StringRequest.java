package com.dradenix.requestcore;

import com.dradenix.requestcore.convert.GsonConverter;
import com.dradenix.requestcore.convert.ResponseConverter;

/**
 * Return data is a String request
 * <p/>
 * Generic description: Incoming String data means to return the original json string
 */
public class StringRequest<M> extends BaseRequest<String, M> {


    /**
     * Parses the body with Gson into M. M has no bound, and because this class extends BaseRequest
     * directly, no statistics listener is attached.
     */
    public StringRequest(String url) {
        super(url);
    }

    @Override
    ResponseConverter<String, M> getResponseConverterImpl(String url) {
        return new GsonConverter<>(url);
    }

}
