/*
 * getPreference picks the getter from the default's type and putPreference picks the setter from
 * the value's type. A key must therefore be read with a default of the same type it was written
 * with, or SharedPreferences throws ClassCastException. Writes go through EditorApplier, which
 * prefers the asynchronous apply and falls back to commit.
 */
package com.lannovel.aqi.util2;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reads and writes the private "lannovel" preferences file, choosing the typed call from the runtime
 * type of the value.
 */
public class PreferenceHelper {

    /**
     * The default decides which getter runs; a null default, or an unsupported type such as
     * Double, returns null without reading the file. Callers cast the result back, for example
     * (int) for an Integer default.
     */
    public static Object getPreference(Context context, final String key, final Object defaultValue) {
        final SharedPreferences sp = context.getSharedPreferences("lannovel", Context.MODE_PRIVATE);
        if (defaultValue instanceof String) {
            return sp.getString(key, (String) defaultValue);
        }
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        }
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        }
        if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }

        return null;
    }

    public static void putPreference(final Context context, final String key, final Object value) {

        final SharedPreferences sp = context.getSharedPreferences("lannovel", Context.MODE_PRIVATE);

        final SharedPreferences.Editor editor = sp.edit();

        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type is stored as its toString() text, so it reads back only with a String
            // default; a null value throws at toString().
            editor.putString(key, value.toString());
        }

        EditorApplier.applyOrCommit(editor);
    }

    private static class EditorApplier {
        /**
         * Looked up once, when EditorApplier is first used, so the reflection lookup runs a single
         * time.
         */
        private static final Method applyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                Method m = SharedPreferences.Editor.class.getMethod("apply");
                return m;
            } catch (NoSuchMethodException ignored) {
            }
            return null;
        }

        public static void applyOrCommit(SharedPreferences.Editor editor) {
            // If apply is absent or invoking it throws, control falls through to the synchronous
            // commit, so the edit is still written.
            if (applyMethod != null) {
                try {
                    applyMethod.invoke(editor);
                    return;
                } catch (IllegalArgumentException ignored) {
                } catch (IllegalAccessException ignored) {
                } catch (InvocationTargetException ignored) {
                }
            }
            editor.commit();
        }
    }
}
