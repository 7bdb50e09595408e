/*
 * Integer ids of the tip module's dimension resources; the private constructor blocks
 * instantiation.
 */
package com.dradenix.tip;

public final class R$dimen {
    public static final int tipview_margin_larger = 0x7f0600d5;
    public static final int tipview_margin_normal = 0x7f0600d6;
    public static final int tipview_padding_larger = 0x7f0600d7;

    private R$dimen() {
    }
}
