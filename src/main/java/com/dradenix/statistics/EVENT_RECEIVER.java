/*
 * Lists where an event can be sent, each constant carrying the EventHandler subclass that does the
 * delivery for that destination.
 */
package com.dradenix.statistics;

public enum EVENT_RECEIVER {
    /**
     * 友盟
     */
    UMENG(UmengEventHelper.class),


    /**
     * 发服务器
     */
    SERVER(TimedServerEventHelper.class),

    /**
     * 发服务器
     */
    RT_SERVER(ServerEventHelper.class),

    /**
     * 广告发服务器
     */
    AD_SERVER(AdServerEventHelper.class),

    /**
     * 秒针统计
     */
    MIAOZHEN(MiaozhenEventHelper.class),

    /**
     * 实时 发服务器
     */
    PERMISSION_RT(PermissionEventHelper.class);


    /**
     * Handler class per destination; public and non-final, so it is readable directly from the
     * constant.
     */
    public Class<? extends EventHandler> mReceiverClz;

    EVENT_RECEIVER(Class<? extends EventHandler> cls) {
        mReceiverClz = cls;
    }
}
