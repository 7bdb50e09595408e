/*
 * Static readers for two boolean flags in the app's default shared preferences, each returning
 * false when its key has never been stored.
 */
package com.lannovel.aqi.setting.presenter;

import android.content.Context;
import android.preference.PreferenceManager;

import name.sydalia.base.mvp.BasePresenter;
import name.sydalia.base.mvp.MvpView;

/**
 * Holds no instance state; both methods are static and need only a context.
 */
public final class SettingPrefs extends BasePresenter<MvpView> {

    public static boolean isDebugEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_key_debug", false);
    }

    public static boolean isShowMapZoomEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_key_show_map_zoom", false);
    }

}
