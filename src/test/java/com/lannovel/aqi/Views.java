package com.lannovel.aqi;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Looks up what a screen shows, as a user reads it. */
public final class Views {

    /** The first text view under view that shows exactly text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
