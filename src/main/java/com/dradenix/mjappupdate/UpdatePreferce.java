/*
 * Preference store for app update state in the APP_UPDATE file, built on BasePreferences with the
 * held context; only the time of the last update check has accessors here.
 */
package com.dradenix.mjappupdate;

import android.content.Context;

import com.dradenix.mjcommontool.preferences.BasePreferences;
import com.dradenix.mjcommontool.preferences.PreferenceKey;
import com.dradenix.mjcommontool.preferences.PreferenceNameEnum;
import com.dradenix.tool.ContextHolder;

public class UpdatePreferce extends BasePreferences {

    /**
     * Keys for stored update values; only CHECK_UPDATE_TIME is read or written in this class.
     */
    public enum KeyConstant implements PreferenceKey {
        CANCLE_UPDATE_ID,

        LAST_SHOW_TIME,

        CANCLE_INSTALL_ID,

        APP_SIGN,

        UPDATE_SHOW_COUNT,

        INSTALL_SHOW_COUNT,

        CHECK_UPDATE_TIME

    }

    public UpdatePreferce() {
        super(ContextHolder.getContext());
    }

    @Override
    public int getMode() {
        return Context.MODE_APPEND;
    }

    public void setCheckUpdateTime(long time) {
        putLong(KeyConstant.CHECK_UPDATE_TIME, time);
    }

    @Override
    public String getFileName() {
        return PreferenceNameEnum.APP_UPDATE.toString();
    }

    /**
     * Returns 0 when no check time has been stored yet.
     */
    public long getCheckUpdateTime(){
        return this.getLong(KeyConstant.CHECK_UPDATE_TIME, 0L);
    }
}
