/*
 * Drawable resource ids; TipMode uses the success, fail and warning icons.
 */
package com.dradenix.tip;

public final class R$drawable {
    public static final int tipview_bk = 0x7f070161;
    public static final int tipview_fail = 0x7f070162;
    public static final int tipview_success = 0x7f070163;
    public static final int tipview_warning = 0x7f070164;

    private R$drawable() {
    }
}
