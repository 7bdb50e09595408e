/*
 * Integer resource id constant; the private constructor blocks instantiation.
 */
package com.dradenix.tip;

public final class R$integer {
    public static final int lineSpacingMultiplier = 0x7f090007;

    private R$integer() {
    }
}
