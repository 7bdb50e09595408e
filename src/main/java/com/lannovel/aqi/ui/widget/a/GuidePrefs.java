/*
 * Keeps named boolean flags in a private shared-preferences file named after the app package; a
 * name counts as first run until a true flag is saved under it.
 */
package com.lannovel.aqi.ui.widget.a;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class GuidePrefs {

    public static void saveFlag(Context context, String name, boolean flag) {
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putBoolean(name, flag);
        // commit writes synchronously, so the flag is stored before this method returns.
        editor.commit();
    }

    public static boolean isFirstRun(Activity activity, String name) {
        return !readFlag(activity, name);
    }

    private static boolean readFlag(Context context, String name) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getBoolean(name, false);
    }
}
