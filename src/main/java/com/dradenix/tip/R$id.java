/*
 * View ids that buildView looks up in the inflated tip layout.
 */
package com.dradenix.tip;

public final class R$id {
    public static final int content_view = 0x7f080051;
    public static final int image_view_icon = 0x7f0800ae;
    public static final int text_view_message = 0x7f0801ba;

    private R$id() {
    }
}
