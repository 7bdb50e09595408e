/*
 * Holds integer layout resource ids; the basic and loading ones are what the two helpers return
 * from getLayoutId.
 */
package com.dradenix.dialog;

public final class R$layout {
  public static final int mj_dialog_basic=0x7f0a005e;
  public static final int mj_dialog_loading=0x7f0a005f;
  public static final int mj_stub_action_buttons=0x7f0a0061;
  public static final int mj_stub_title_frame=0x7f0a0062;
  private R$layout() {} 
}
