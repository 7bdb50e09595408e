/*
 * Reports whether a share channel can be used on this device by switching on the channel type. QQ
 * asks the Tencent SDK whether single sign-on is supported. Both WeChat targets ask the WeChat SDK
 * whether the app is installed. MESSAGE always counts as available, and Weibo and any unlisted
 * type never do. Each check builds a fresh SDK instance from the configured app id, so no state is
 * kept between calls.
 */
package com.dradenix.share;

import android.app.Activity;
import android.content.Context;

import com.dradenix.share.entity.ShareChannelType;
import com.dradenix.share.entity.ShareKeyConfig;
import com.dradenix.tool.ContextHolder;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

public class ChannelAvailability {
    private boolean isQqAvailable(Activity activity) {
        Tencent tencent = Tencent.createInstance(ShareKeyConfig.getQqAppId(), activity);
        // A null instance from createInstance counts as unavailable, and so does an installed QQ
        // without single sign-on support.
        if (tencent != null && tencent.isSupportSSOLogin(activity)) {
            return true;
        }
        return false;
    }

    private boolean isWeiboAvailable(Context context) {
        return false;
    }

    private boolean isWeChatAvailable(Context context) {
        IWXAPI weixinApi = WXAPIFactory.createWXAPI(context, ShareKeyConfig.getWeixinAppId(), true);
        return weixinApi.isWXAppInstalled();
    }

    public boolean isChannelAvailable(ShareChannelType channelType, Activity activity) {
        switch (channelType) {
            case QQ:
                return isQqAvailable(activity);
            case WX_FRIEND:
            case WX_TIMELINE:
                // These checks use the holder's context, so the passed Activity is not used for
                // WeChat or Weibo.
                return isWeChatAvailable(ContextHolder.getContext());
            case WB:
                return isWeiboAvailable(ContextHolder.getContext());
            case MESSAGE:
                return true;

            default:
                return false;
        }
    }
}
