package com.dradenix.share.entity;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;

/**
 * 分享平台的 key 配置
 */
public class ShareKeyConfig {

    private static String qqAppId;
    private static String weixinAppId;
    private static String weixinSecret;

    /**
     * Computed once, when the class loads.
     */
    public static final String SHARE_BASE_URL =
            com.dradenix.tool.FilePathConfig.getBaseDir() + com.dradenix.tool.FilePathConfig.SEPARATOR;

    /**
     * @return the qqAppId
     */
    public static String getQqAppId() {

        // An empty or null key is reported through Logger.e and a placeholder string is returned
        // instead, so these getters never return null or empty. The two getters below follow the
        // same pattern.
        if (TextUtils.isEmpty(qqAppId)) {
            Logger.e(
                    "ShareNewConfig",
                    new Exception("keyQQ null"));
            return "YOUR_QQ_APP_ID";
        }
        return qqAppId;
    }


    /**
     * @return the weixinAppId
     */
    public static String getWeixinAppId() {

        if (TextUtils.isEmpty(weixinAppId)) {
            Logger.e(
                    "ShareNewConfig",
                    new Exception("keyWeixin null"));
            return "YOUR_WEIXIN_APP_ID";
        }
        return weixinAppId;
    }

    /**
     * @return the weixinSecret
     */
    public static String getWeixinSecret() {

        if (TextUtils.isEmpty(weixinSecret)) {
            Logger.e(
                    "ShareNewConfig",
                    new Exception("keyWeixinSecret null"));
            return "YOUR_WEIXIN_SECRET";
        }
        return weixinSecret;
    }

}
