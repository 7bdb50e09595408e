/*
 * String resource id constant; the private constructor blocks instantiation.
 */
package com.dradenix.tip;

public final class R$string {
    public static final int app_name = 0x7f0c003c;

    private R$string() {
    }
}
