/*
 * Drawable resource ids; MJTitleBar takes icon_return_selector as the back button's default
 * background when no icon attribute is given.
 */
package com.dradenix.titlebar;

public final class R$drawable {
  public static final int icon_close_selector = 0x7f0700cb;
  public static final int icon_close_title = 0x7f0700cc;
  public static final int icon_close_title_pressed = 0x7f0700cd;
  public static final int icon_return_selector = 0x7f0700e0;
  public static final int title_back = 0x7f070165;
  public static final int title_back_pressed = 0x7f070166;

  private R$drawable() {
  }
}
