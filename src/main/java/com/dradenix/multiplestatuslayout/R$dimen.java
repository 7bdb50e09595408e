/*
 * Dimension resource ids, kept as static constants in a class that cannot be instantiated.
 */
package com.dradenix.multiplestatuslayout;

public final class R$dimen {

    public static final int distance_margin = 2131099800;

    public static final int float_view_icon_padding = 2131099804;

    public static final int icon_drawable_size = 2131099813;

    public static final int text_msg_size = 2131099850;

    private R$dimen() {

    }
}
