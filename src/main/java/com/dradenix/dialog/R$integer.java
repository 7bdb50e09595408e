/*
 * Holds the integer resource id for the default progress animation duration.
 */
package com.dradenix.dialog;

public final class R$integer {
  public static final int default_progress_anim_duration=0x7f090004;
  private R$integer() {} 
}
