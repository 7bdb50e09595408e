/*
 * Key type for BasePreferences, whose name() result becomes the stored key string.
 */
package com.dradenix.mjcommontool.preferences;

public interface PreferenceKey {
    public String name();
}
