/*
 * Holds integer resource id constants for drawables: the action button selector, dialog and
 * loading backgrounds, and light and dark loading icons and animations.
 */
package com.dradenix.dialog;

public final class R$drawable {
  public static final int action_button_selector=0x7f070054;
  public static final int bk_dialog=0x7f07007b;
  public static final int bk_dialog_loading=0x7f07007c;
  public static final int ic_loading_dark=0x7f0700bc;
  public static final int ic_loading_light=0x7f0700bd;
  public static final int loading_animated_dark=0x7f0700fa;
  public static final int loading_animated_light=0x7f0700fb;
  private R$drawable() {} 
}
