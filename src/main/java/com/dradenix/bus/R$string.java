/*
 * Holds the integer resource id constant for the app name string.
 */
package com.dradenix.bus;

public final class R$string {
  public static final int app_name=0x7f0c003c;
  private R$string() {} 
}
