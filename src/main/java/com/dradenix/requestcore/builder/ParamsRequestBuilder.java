/*
 * Builds a GET whose query string carries each non-null param. In debug mode it logs the final URL
 * under a key derived from the raw URL.
 */
package com.dradenix.requestcore.builder;

import com.dradenix.requestcore.CacheKeys;
import com.dradenix.requestcore.HttpManager;
import com.dradenix.requestcore.NameValuePair;
import com.dradenix.requestcore.RequestParams;
import com.dradenix.tool.log.LogUtils;

import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class ParamsRequestBuilder implements RequestBuilder {

    private String buildUrl(RequestParams params) {
        HttpUrl tmpHttpUrl = HttpUrl.parse(params.getUrl());
        // If HttpUrl.parse returns null, the raw URL is used as is and none of the parameters are
        // added.
        if (tmpHttpUrl == null) {
            return params.getUrl();
        }
        HttpUrl.Builder tmpUrlBuilder = tmpHttpUrl.newBuilder();
        List<NameValuePair> tmpParams = params.getParams();
        // Null values are skipped and the others use toString(); e.g. params city=12 and lang=null
        // on a bare path give "?city=12". Parameters already in the URL are kept, and a repeated
        // name is appended again rather than replaced.
        for (NameValuePair param : tmpParams) {
            final Object tmpValue = param.getValue();
            if (tmpValue != null) {
                tmpUrlBuilder.addQueryParameter(param.getName(), tmpValue.toString());
            }
        }
        HttpUrl tmpUrl = tmpUrlBuilder.build();
        return tmpUrl.toString();
    }

    @Override
    public Request build(RequestParams params) {
        Request.Builder builder = new Request.Builder();
        final String tmpUrl = buildUrl(params);

        // The log runs on the finished URL string, so it shows the query exactly as it is sent.
        if (HttpManager.getInstance().isDebug()) {
            LogUtils.logWarn(CacheKeys.urlKey(params.getUrl()), tmpUrl);
        }

        builder.url(tmpUrl);
        builder.tag(this);
        builder.get();
        return builder.build();
    }
}
