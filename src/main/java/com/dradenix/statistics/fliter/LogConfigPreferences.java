/*
 * Private shared-preferences file named logConfig, read and written through the PreferenceCache
 * base, that holds the filter config's version and update time under the enum keys below.
 */
package com.dradenix.statistics.fliter;

import android.content.Context;

import com.dradenix.tool.preferences.core.PreferenceCache;
import com.dradenix.tool.preferences.core.PreferenceKey;

class LogConfigPreferences extends PreferenceCache {

    LogConfigPreferences(Context context) {
        super(context);
    }

    @Override
    public int getMode() {
        return Context.MODE_PRIVATE;
    }

    @Override
    public String getFileName() {
        return "logConfig";
    }


    enum Key implements PreferenceKey{
        VERSION,// 版本号,初始时肯定是-1
        UPDATE_TIME;
    }
}
