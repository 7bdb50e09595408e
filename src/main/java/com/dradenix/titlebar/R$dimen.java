/*
 * Dimension resource ids; MJTitleBar pads title icons with _4dp and _5dp.
 */
package com.dradenix.titlebar;

public final class R$dimen {
  public static final int _4dp = 0x7f060023;
  public static final int _5dp = 0x7f060026;
  public static final int zero = 0x7f0600e2;

  private R$dimen() {
  }
}
