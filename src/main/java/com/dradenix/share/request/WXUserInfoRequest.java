/*
 * Builds the WeChat user profile request, adding the access token and openid as key-value
 * parameters and sending them through a ParamsRequestBuilder.
 */
package com.dradenix.share.request;

import com.dradenix.requestcore.TextRequest;
import com.dradenix.requestcore.builder.ParamsRequestBuilder;
import com.dradenix.requestcore.builder.RequestBuilder;

public class WXUserInfoRequest extends TextRequest {
    public WXUserInfoRequest(String accessToken, String openId){           //constructor
        super("https://api.weixin.qq.com/sns/userinfo");
        addKeyValue("access_token",accessToken);
        addKeyValue("openid",openId);

    }
    @Override
    protected RequestBuilder method() {
        return new ParamsRequestBuilder();
    }
}
