/*
 * Holds device and app values sent with requests. Version, channel and screen size are read once
 * when the class loads, while language, session and SNS ids are read from ProcessPrefer on each
 * call.
 */
package com.dradenix.requestcore;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import com.dradenix.tool.ContextHolder;
import com.dradenix.tool.DeviceTool;
import com.dradenix.tool.log.LogUtils;
import com.dradenix.tool.preferences.ProcessPrefer;

/**
 * Request public Parameters
 */
public class DeviceInfo {

    /**
     * Used by the static initializers below, so it must be declared before them.
     */
    static ProcessPrefer prefs = new ProcessPrefer();

    static String version = prefs.getString(ProcessPrefer.KeyConstant.VERSION, "");
    /**
     * Falls back to the given default when no channel is stored.
     */
    static String channel = prefs.getString(ProcessPrefer.KeyConstant.CHANNEL, "4999");

    static int screenWidth = 0;
    static int screenHeight = 0;

    static {
        // With no context or resources, both dimensions fall back to 256 instead of staying 0;
        // otherwise the display metrics in pixels are used.
        Context context = ContextHolder.getContext();
        if (context == null || context.getResources() == null) {
            screenWidth = 256;
            screenHeight = 256;
            LogUtils.logDebug("Property", "AppDelegate.getAppContext() is null or getResource null");
        } else {
            Resources rs = context.getResources();
            DisplayMetrics displayMetrics = rs.getDisplayMetrics();
            screenWidth = displayMetrics.widthPixels;
            screenHeight = displayMetrics.heightPixels;
        }
    }

    /**
     * Version Info
     */
    public static String getVersion() {
        return version;
    }

    /**
     * Channel
     */
    public static String getChannel() {
        return channel;
    }

    /**
     * Model mobile phone model
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * Height
     */
    public static int getScreenHeight() {
        return screenHeight;
    }

    /**
     * The language setting, e.g. CN
     */
    public static String getCurrentLanguage() {
        return prefs.getCurrentLanguage();
    }

    /**
     * Android Version Corresponding SDK Version
     */
    public static String getSdkVersion() {
        // Returned as text, e.g. SDK_INT 29 becomes "29".
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public static String getPackageName() {
        return DeviceTool.getPackageName();
    }

    /**
     * Platform Android/Phone
     */
    public static String getPlatform() {
        return "Android";
    }


    /**
     * session id
     */
    public static String getSessionId() {
        return prefs.getSessionId();
    }

    /**
     * SNS id
     */
    public static String getSnsId() {
        return prefs.getSnsId();
    }

    /**
     * width
     */
    public static int getScreenWidth() {
        return screenWidth;
    }
}
