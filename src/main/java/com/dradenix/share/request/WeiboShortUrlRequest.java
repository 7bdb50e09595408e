/*
 * Requests a Weibo short link for a long URL, typed to ShortUrlResp. The long URL is appended to
 * the query string exactly as passed, and the request goes out through a ParamsRequestBuilder.
 */
package com.dradenix.share.request;

import com.dradenix.requestcore.StringRequest;
import com.dradenix.requestcore.builder.ParamsRequestBuilder;
import com.dradenix.requestcore.builder.RequestBuilder;
import com.dradenix.share.entity.ShortUrlResp;

public class WeiboShortUrlRequest extends StringRequest<ShortUrlResp>{
    public WeiboShortUrlRequest(String url) {
        super("https://api.weibo.com/2/short_url/shorten.json?source=YOUR_WEIBO_APP_KEY&url_long="+url);
    }

    @Override
    protected RequestBuilder method() {
        return new ParamsRequestBuilder();
    }

}
