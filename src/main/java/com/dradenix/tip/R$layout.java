/*
 * Id of the layout that buildView inflates for each tip.
 */
package com.dradenix.tip;

public final class R$layout {
    public static final int tipview_layout_common = 0x7f0a0089;

    private R$layout() {
    }
}
