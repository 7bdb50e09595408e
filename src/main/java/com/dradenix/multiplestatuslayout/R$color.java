/*
 * Color resource ids for the status layouts. MJMultipleStatusLayout reads white for message text
 * in light mode.
 */
package com.dradenix.multiplestatuslayout;

public final class R$color {

    //半透明黑色
    public static final int black_20p = 2131034171;

    //半透明黑色
    public static final int black_36p = 2131034172;

    public static final int black_float_tip_bk = 2131034174;

    //黑色
    public static final int dark_text = 2131034216;

    public static final int primary_color = 2131034271;

    //白色
    public static final int white = 2131034302;

    /**
     * Not instantiable; only the constants are used.
     */
    private R$color() {

    }
}
