package com.dradenix.tool.preferences.core;

/**
 * The key contract of mjcommontool's preferences, so these keys work with BasePreferences too.
 * Enums implement this with no body; their built-in name() satisfies it.
 */
public interface PreferenceKey extends com.dradenix.mjcommontool.preferences.PreferenceKey {
}
