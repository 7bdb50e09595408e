package com.dradenix.tool.log;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log; each method writes one line at the level its name gives.
 */
public class LogUtils {
    private static final String TAG = "LogUtils";

    /**
     * Callers pass a message here, not a tag: it is written at debug level under the default tag.
     */
    public static void initTag(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logJson(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logObject(String tag, Object obj) {
        Log.d(tag, String.valueOf(obj));
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logWarn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void logException(String tag, Throwable e) {
        Log.e(tag, String.valueOf(e.getMessage()), e);
    }
}
