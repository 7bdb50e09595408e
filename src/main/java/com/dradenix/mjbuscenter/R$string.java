/*
 * Holds a single int resource id constant named app_name; the private constructor keeps the class
 * from being instantiated.
 */
package com.dradenix.mjbuscenter;

public final class R$string {
    public static final int app_name = 2131492924;

    private R$string() {
    }
}
