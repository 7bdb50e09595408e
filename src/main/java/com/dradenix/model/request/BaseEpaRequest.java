/*
 * Base for requests whose relative path is appended to a base URL chosen by the static
 * useTestServer flag.
 */
package com.dradenix.model.request;

import com.dradenix.requestcore.JsonRequest;
import com.dradenix.requestcore.entity.RcResponse;

public abstract class BaseEpaRequest<M extends RcResponse> extends JsonRequest<M> {
    public static boolean useTestServer = false;

    protected BaseEpaRequest(String url) {
        // The base is read at construction, so changing useTestServer affects only requests
        // created afterward.
        super(getBaseUrl() + url);
    }

    private static String getBaseUrl() {
        if (useTestServer) {
            return "http://203.0.113.174:8081/epa-web";
        } else {
            return "http://epapi.example";
        }
    }
}
