/*
 * Builds a JSON location query request whose response parses into ServerLocationResp; every entry
 * in the given map is added as a request parameter.
 */
package com.dradenix.location.request;

import com.dradenix.model.api.ApiUrl;
import com.dradenix.requestcore.JsonRequest;

import java.util.Map;

public class ServerLocationRequest extends JsonRequest<ServerLocationResp> {
    private static final String HOST_RELEASE = "http://lbs.weather.example";
    private static final String PATH = "location/json/query";

    public ServerLocationRequest(Map<String, Object> map){
        super(ApiUrl.getBaseUrl(HOST_RELEASE) + "/" + PATH);
        addParamWithMap(map);
    }
}
