/*
 * Holds integer resource id constants for the dialog library's colors: background, button text
 * selector, content and title text, divider and selected item.
 */
package com.dradenix.dialog;

public final class R$color {
  public static final int bk_dialog=0x7f050038;
  public static final int mj_dialog_btn_color_selector=0x7f050094;
  public static final int mj_dialog_content_color=0x7f050095;
  public static final int mj_dialog_title_color=0x7f050096;
  public static final int mj_dialog_title_color_enable_false=0x7f050097;
  public static final int mj_divider_color=0x7f050098;
  public static final int mj_item_selected=0x7f050099;
  private R$color() {} 
}
