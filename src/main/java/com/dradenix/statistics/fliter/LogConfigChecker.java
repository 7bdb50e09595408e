/*
 * Treats the filter config as loaded once a stored version other than -1 exists.
 */
package com.dradenix.statistics.fliter;

import android.content.Context;

class LogConfigChecker {

    /**
     * 是否成功加载配置
     */
    boolean isConfigLoaded(final Context context) {
        return -1L != new LogConfigPreferences(context).getLong(LogConfigPreferences.Key.VERSION, -1L);
    }
}
