/*
 * Compile-time debug switches; AqiApplication copies DEBUG into initialized.
 */
package com.lannovel.aqi;

public final class BuildFlags {

    public static final Boolean DEBUG_BOXED = false;
    public static final boolean DEBUG = false;

}
