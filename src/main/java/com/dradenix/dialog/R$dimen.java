/*
 * Holds integer resource id constants for dialog dimensions: progress size, button height and text
 * size, content text size, frame margin, title size and divider height.
 */
package com.dradenix.dialog;

public final class R$dimen {
  public static final int default_progress_size=0x7f060094;
  public static final int mj_button_height=0x7f0600ad;
  public static final int mj_button_text_size=0x7f0600ae;
  public static final int mj_content_text_size=0x7f0600af;
  public static final int mj_dialog_frame_margin=0x7f0600b0;
  public static final int mj_dialog_title_size=0x7f0600b1;
  public static final int mj_divider_height=0x7f0600b2;
  private R$dimen() {} 
}
