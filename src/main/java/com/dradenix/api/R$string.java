/*
 * Holds the generated Android string resource identifier for app_name.
 */
package com.dradenix.api;

public final class R$string {

  private R$string() {
  }

  public static final int app_name = 2131492924;

}
