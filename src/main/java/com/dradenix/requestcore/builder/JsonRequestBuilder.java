/*
 * Builds a POST whose body is the params serialized as JSON. When an encrypter is set, it also
 * adds one query parameter to the URL, derived from that exact body string. The body string is
 * computed once and used both for the body and the URL, so the added parameter always matches what
 * is sent.
 */
package com.dradenix.requestcore.builder;

import com.dradenix.requestcore.CacheKeys;
import com.dradenix.requestcore.RequestParams;
import com.dradenix.requestcore.encrypt.EncryptInfoProvider;
import com.dradenix.requestcore.entity.EncryptInfo;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;

public class JsonRequestBuilder implements RequestBuilder {
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
    private EncryptInfoProvider encrypter;

    /**
     * Returns rawUrl unchanged when no encrypter is set or OkHttp cannot parse it. Otherwise it
     * appends the encrypter's name=value pair and keeps the existing query parameters.
     */
    private String encryptUrl(final String rawUrl, final String postEntity) {
        String url = rawUrl;
        if (hasEncrypter()) {
            final EncryptInfo tmpInfo = encrypter.getEncryptInfo(postEntity);
            HttpUrl tmpHttpUrl = HttpUrl.parse(url);
            if (tmpHttpUrl != null) {
                HttpUrl.Builder tmpUrlBuilder = tmpHttpUrl.newBuilder();
                tmpUrlBuilder.addQueryParameter(tmpInfo.name, tmpInfo.value);
                HttpUrl tmpUrl = tmpUrlBuilder.build();
                url = tmpUrl.toString();
            }
        }
        return url;
    }

    private boolean hasEncrypter() {
        return encrypter != null;
    }

    @Override
    public Request build(RequestParams params) throws JSONException {
        Request.Builder builder = new Request.Builder();

        final String tmpRawUrl = params.getUrl();
        // The JSON key comes from the raw URL, before any parameter is appended to it.
        final String tmpPostEntity = params.buildJson(CacheKeys.paramKey(tmpRawUrl));
        final RequestBody tmpRequestBody = RequestBody.create(MEDIA_TYPE_JSON, tmpPostEntity);
        final String tmpUrl = encryptUrl(tmpRawUrl, tmpPostEntity);

        builder.url(tmpUrl); //设置URL
        builder.post(tmpRequestBody); //设置参数
        builder.tag(this); //设置tag
        return builder.build();
    }

}
