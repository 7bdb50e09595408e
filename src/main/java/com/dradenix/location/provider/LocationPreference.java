/*
 * Private preferences file, named by PreferenceNameEnum.LOCATION_INFO, that holds each source's
 * last-save time in milliseconds. SetLocationTask writes these values and
 * HistoryLocationHelper.isLocationNeeded reads them, both while holding
 * HistoryLocationHelper.lock.
 */
package com.dradenix.location.provider;

import android.content.Context;

import com.dradenix.tool.preferences.core.PreferenceBase;
import com.dradenix.tool.preferences.core.PreferenceKey;
import com.dradenix.mjcommontool.preferences.PreferenceNameEnum;

public final class LocationPreference extends PreferenceBase {
    public LocationPreference(Context context) {
        super(context);
    }

    @Override
    public int getMode() {
        return Context.MODE_PRIVATE;
    }

    @Override
    public String getFileName() {
        return PreferenceNameEnum.LOCATION_INFO.toString();
    }

    public enum KeyConstant implements PreferenceKey {
        /**
         * One timestamp key per location source, as chosen by the switches in
         * HistoryLocationHelper and SetLocationTask.
         */
        AMAP_TIME, MJ_TIME, EPA_TIME, GSM_TIME, CDMA_TIME, IP_TIME, TV_TIME, TEST
    }
}
