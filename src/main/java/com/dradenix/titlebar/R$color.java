/*
 * Color resource ids; MJTitleBar uses mj_title_text_selector as its default left and action text
 * color.
 */
package com.dradenix.titlebar;

public final class R$color {
  public static final int black = 0x7f05003a;
  public static final int color_white_unable = 0x7f050067;
  public static final int mj_title_text_selector = 0x7f05009a;
  public static final int red = 0x7f0500a9;
  public static final int white = 0x7f0500be;

  private R$color() {
  }
}
