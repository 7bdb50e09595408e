/*
 * Holds integer view id constants that the dialog helpers look up in inflated layouts, among them
 * the title frame and title, message content, the two action buttons with their divider and bar,
 * and the loading progress, message and spacer.
 */
package com.dradenix.dialog;

public final class R$id {
  public static final int buttonDefaultNegative=0x7f08003c;
  public static final int buttonDefaultPositive=0x7f08003d;
  public static final int content=0x7f08004f;
  public static final int divider_line_bottom=0x7f08005d;
  public static final int divider_line_title=0x7f08005e;
  public static final int ll_dialog_bottom=0x7f0800fa;
  public static final int pb_progress=0x7f080137;
  public static final int space=0x7f08019f;
  public static final int title=0x7f0801bd;
  public static final int titleFrame=0x7f0801bf;
  public static final int tv_loading_message=0x7f080228;
  public static final int view_center_line=0x7f08027d;
  private R$id() {} 
}
