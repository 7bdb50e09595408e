/*
 * Builds the WeChat OAuth request that trades an authorization code for an access token. App id,
 * app secret, code and grant type are added as key-value parameters. method returns a
 * ParamsRequestBuilder, the builder every request here uses.
 */
package com.dradenix.share.request;

import com.dradenix.requestcore.TextRequest;
import com.dradenix.requestcore.builder.ParamsRequestBuilder;
import com.dradenix.requestcore.builder.RequestBuilder;

public class WXAccessTokenRequest extends TextRequest {
    public WXAccessTokenRequest(String WX_APP_ID, String WX_APP_SECRET, String mCode, String AuthAuthorization){           //constructor
        super("https://api.weixin.qq.com/sns/oauth2/access_token");
        addKeyValue("appid",WX_APP_ID);
        addKeyValue("secret",WX_APP_SECRET);
        addKeyValue("code",mCode);
        addKeyValue("grant_type",AuthAuthorization);

    }

    @Override
    protected RequestBuilder method() {
        return new ParamsRequestBuilder();
    }
}
