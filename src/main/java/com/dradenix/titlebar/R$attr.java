/*
 * Integer ids of the custom attributes MJTitleBar accepts in layout XML, one constant per
 * attribute. MJTitleBar reads the values through the index constants and the MJTitleBar id array
 * in R$styleable, which lists these ids in the same order. The private constructor blocks
 * instantiation.
 */
package com.dradenix.titlebar;

public final class R$attr {
  public static final int mjTbActionTextColor = 0x7f030136;
  public static final int mjTbActionTextSize = 0x7f030137;
  public static final int mjTbBackgroundColor = 0x7f030138;
  public static final int mjTbLeftText = 0x7f030139;
  public static final int mjTbLeftTextColor = 0x7f03013a;
  public static final int mjTbLeftTextDrawablePaddingSize = 0x7f03013b;
  public static final int mjTbLeftTextIcon = 0x7f03013c;
  public static final int mjTbLeftTextSize = 0x7f03013d;
  public static final int mjTbMarquee = 0x7f03013e;
  public static final int mjTbMatchStatusBar = 0x7f03013f;
  public static final int mjTbSubTitleText = 0x7f030140;
  public static final int mjTbSubTitleTextColor = 0x7f030141;
  public static final int mjTbSubTitleTextSize = 0x7f030142;
  public static final int mjTbTitleText = 0x7f030143;
  public static final int mjTbTitleTextColor = 0x7f030144;
  public static final int mjTbTitleTextSize = 0x7f030145;
  public static final int mjWithMarginRight = 0x7f030146;

  private R$attr() {
  }
}
