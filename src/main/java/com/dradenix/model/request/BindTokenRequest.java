/*
 * Request to a fixed token-binding path that carries a city id and a token as key-values.
 */
package com.dradenix.model.request;

import com.dradenix.requestcore.entity.RcResponse;

public class BindTokenRequest extends BaseEpaRequest<RcResponse> {
    public BindTokenRequest() {
        super("/json/token/bind");
    }

    /**
     * Adds the keys cityid and token and returns this, so it can be chained after the constructor.
     */
    public BindTokenRequest setCityAndToken(int cityId, String token) {
        addKeyValue("cityid", cityId);
        addKeyValue("token", token);
        return this;
    }
}
