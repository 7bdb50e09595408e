/*
 * Static helpers built on the application context from ContextHolder: resource lookups, an SDK
 * check, number and date text, a double-click guard, a share chooser and a JSON test. Only
 * isFastClick keeps state, one timestamp shared by all its callers.
 */
package com.dradenix.tool;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonUtils {
    private static long lastClickTime;

    public static int getColor(int resId) {
        return ContextCompat.getColor(ContextHolder.getContext(), resId);
    }

    public static String getString(int resId) {
        return ContextHolder.getContext().getString(resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(ContextHolder.getContext(), resId);
    }

    public static boolean isKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * CO (mg/m³) keeps one decimal, e.g. 0.8; the other pollutants are rounded to whole numbers.
     */
    public static String formatDouble(double value, boolean isCO) {
        // DecimalFormat rounds half to even in the default locale, so 2.5 gives 2, and 0.25 with
        // isCO gives 0.2.
        return new DecimalFormat(isCO ? "0.0" : "0").format(value);
    }

    /**
     * @return true when the click may go ahead, false for a repeat within 500 ms of the last one
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < 500) {
            return false;
        }
        // Only accepted clicks move the timestamp, so taps at t, t+300 and t+600 ms give true,
        // false, true.
        lastClickTime = now;
        return true;
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, null);
        // NEW_TASK lets callers pass a non-activity context, such as the application context.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    public static boolean isJson(String text) {
        try {
            new JSONObject(text);
            return true;
        } catch (JSONException e) {
            // Falls back to the array parser, so text like [1,2] also counts; text that fails both
            // parsers gives false.
            try {
                new JSONArray(text);
                return true;
            } catch (JSONException e2) {
                return false;
            }
        }
    }

    /**
     * e.g. 03-05 14:00
     */
    public static String formatDate(long millis) {
        // A new formatter on each call means no formatter is shared across threads; the device's
        // default time zone applies.
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /**
     * e.g. 2024-03-05 14:00
     */
    public static String formatDateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }
}
