/*
 * String resource ids; action_empty fills in an empty left text.
 */
package com.dradenix.titlebar;

public final class R$string {
  public static final int action_empty = 0x7f0c002a;
  public static final int app_name = 0x7f0c003c;

  private R$string() {
  }
}
