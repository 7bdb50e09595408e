/*
 * Holds integer style resource ids; MJ_Dialog_Light is the theme MJDialog passes to its
 * superclass, and the others cover progress, buttons and dividers.
 */
package com.dradenix.dialog;

public final class R$style {
  public static final int MJProgressLoadingDark=0x7f0d00bb;
  public static final int MJProgressLoadingLight=0x7f0d00bc;
  public static final int MJ_Action_Button=0x7f0d00be;
  public static final int MJ_Action_Button_Text=0x7f0d00bf;
  public static final int MJ_Dialog_Divider=0x7f0d00c0;
  public static final int MJ_Dialog_Light=0x7f0d00c1;
  private R$style() {} 
}
