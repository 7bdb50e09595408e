/*
 * Starts SDKs at app launch and toggles three manifest service components. initSDK logs its
 * arguments and calls the empty prepareSdk hook. It then queues statistics setup on the
 * ThreadUtils executor and initializes push on the calling thread without waiting for that work.
 * Enabling and disabling both go through setPushComponentsEnabled, which writes one state to every
 * listed service.
 */
package com.lannovel.aqi.util2;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.igexin.sdk.PushManager;
import com.dradenix.statistics.EventManager;
import com.dradenix.tool.ContextHolder;
import com.dradenix.tool.log.LogUtils;
import com.dradenix.tool.thread.ThreadUtils;

/**
 * 初始化 SDK
 */

public final class SdkInitHelper {

    private static void initPushSdk() {
        // Takes its context from ContextHolder, not from the context passed to initSDK.
        PushManager.getInstance().initialize(ContextHolder.getContext());
    }

    public static void enablePushComponents(Context context) {
        setPushComponentsEnabled(context, true);
    }

    public static void disablePushComponents(Context context) {
        setPushComponentsEnabled(context, false);
    }

    private static void setPushComponentsEnabled(Context context, boolean enabled) {
        int IS_ENABLED = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
        int IS_DISABLED = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        int status = enabled ? IS_ENABLED : IS_DISABLED;
        PackageManager packageManager = context.getPackageManager();
        String[] components = new String[]{
                "com.lannovel.mjpushmodule.MJGetuiPushService",
                "com.lannovel.mjpushmodule.MJIntentService",
                "com.amap.api.location.APSService",
        };
        for (String componentName : components) {
            ComponentName actualComponentName = new ComponentName(context.getPackageName(), componentName);
            // DONT_KILL_APP keeps the running process alive after the change; each class name is
            // resolved against this app's own package.
            packageManager.setComponentEnabledSetting(actualComponentName, status, PackageManager.DONT_KILL_APP);
        }
    }

    public static void initSDK(Context context, boolean isGray, boolean isDevelopMode, String channel) {
        LogUtils.logWarn("SDKInitHelper", "initSDK isGray:" + isGray + ", isDevelopMode:" + isDevelopMode + ", channel:" + channel);

        // prepareSdk runs synchronously before the background work is queued, so anything it sets
        // up is ready before runSdkInit starts.
        prepareSdk(context, isGray, isDevelopMode, channel);
        // 开始sdk初始化
        ThreadUtils.execute(() -> runSdkInit(context, isGray, isDevelopMode, channel));

        // 推送在主线程里初始化
        initPushSdk();
    }

    private static void prepareSdk(Context context, boolean isGray, boolean isDevelopMode, String channel) {
    }

    private static void runSdkInit(Context context, boolean isGrayApp, boolean isDevelopMode, String channel) {
        initStatistics(context, isGrayApp, isDevelopMode, channel);
    }

    /**
     * 初始化统计平台
     */
    private static void initStatistics(Context context, boolean isGrayApp, boolean isDevelopMode, String channel) {
        // preInit runs before init on the same background thread. The last argument is true for
        // gray or develop builds; for example, isGray=false with isDevelopMode=true passes true.
        EventManager.getInstance().preInit(context, channel);
        EventManager.getInstance().init(context, channel, isGrayApp || isDevelopMode);
    }

}
