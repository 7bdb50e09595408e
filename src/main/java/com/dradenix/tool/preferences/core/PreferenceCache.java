package com.dradenix.tool.preferences.core;

import android.content.Context;

/**
 * Preferences that also take batched writes: put() only stages a value, flush() saves them all.
 */
public abstract class PreferenceCache extends PreferenceBase {

    public PreferenceCache(Context context) {
        super(context);
    }

    /**
     * Integers and booleans are staged natively; anything else, longs included, as text, which
     * getString and getLong read back.
     */
    public void put(PreferenceKey key, Object value) {
        if (value instanceof Integer) {
            editor.putInt(key.name(), (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key.name(), (Boolean) value);
        } else {
            editor.putString(key.name(), String.valueOf(value));
        }
    }

    public void flush() {
        editor.apply();
    }
}
