package com.dradenix.dialog;

/**
 * String resource ids; app_name has the same id as in com.dradenix.bus.
 */
public final class R$string {
  public static final int app_name=0x7f0c003c;
  private R$string() {} 
}
