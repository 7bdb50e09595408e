/*
 * Gives subclasses one SharedPreferences file named by getFileName and opened with getMode,
 * storing numbers as strings: putNumber writes String.valueOf and applies it asynchronously, and
 * getLong parses the text back.
 */
package com.dradenix.mjcommontool.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class BasePreferences {

    protected SharedPreferences preferences;
    protected SharedPreferences.Editor editor;


    protected BasePreferences(Context context) {
        // getFileName and getMode run inside this constructor, before subclass fields are
        // initialized, so they must not depend on those fields.
        preferences = context.getSharedPreferences(getFileName(), getMode());
        editor = preferences.edit();
    }

    /**
     * @return 文件名
     */
    public abstract String getFileName();


    /**
     * 获取Long的值
     */
    public long getLong(PreferenceKey key, long defaultValue) {
        // Long.parseLong throws if the stored text is not a whole number, for example "1.5"
        // written by putNumber with a Double.
        return Long.parseLong(preferences.getString(key.name(), "" + defaultValue));
    }



    /**
     * 设置Long值
     */
    public void putLong(PreferenceKey key, Long value) {
        putNumber(key, value);
    }

    public <S extends Number> void putNumber(PreferenceKey key, S value) {
        editor.putString(key.name(), String.valueOf(value));
        editor.apply();
    }

    public abstract int getMode();

}
