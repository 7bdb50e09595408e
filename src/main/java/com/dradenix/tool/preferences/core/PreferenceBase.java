/*
 * Typed get and put by PreferenceKey on the inherited preferences and editor; each put saves on
 * its own rather than waiting for a batch.
 */
package com.dradenix.tool.preferences.core;

import android.content.Context;

import com.dradenix.mjcommontool.preferences.BasePreferences;

/**
 * Typed preferences over BasePreferences, which keeps longs as text (getLong/putLong); the other
 * types are stored natively.
 */
public abstract class PreferenceBase extends BasePreferences {

    public PreferenceBase(Context context) {
        super(context);
    }

    public String getString(PreferenceKey key, String defaultValue) {
        // The key's name() is the stored key, so renaming a key constant leaves its saved value
        // behind.
        return preferences.getString(key.name(), defaultValue);
    }

    public void putString(PreferenceKey key, String value) {
        editor.putString(key.name(), value);
        // apply() updates memory at once and writes to disk in the background, and it reports no
        // failure.
        editor.apply();
    }

    public int getInt(PreferenceKey key, int defaultValue) {
        return preferences.getInt(key.name(), defaultValue);
    }

    public void putInt(PreferenceKey key, int value) {
        editor.putInt(key.name(), value);
        editor.apply();
    }

    public boolean getBoolean(PreferenceKey key, boolean defaultValue) {
        return preferences.getBoolean(key.name(), defaultValue);
    }

    public void putBoolean(PreferenceKey key, boolean value) {
        editor.putBoolean(key.name(), value);
        editor.apply();
    }
}
