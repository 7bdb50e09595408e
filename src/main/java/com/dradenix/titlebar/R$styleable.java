package com.dradenix.titlebar;

/**
 * Indexes into the MJTitleBar array below, used to read the TypedArray from
 * obtainStyledAttributes. Each index must point at its matching attribute id, so these constants
 * and the array change together; a shifted index would read another attribute's value without any
 * error.
 */
public final class R$styleable {
  public static final int MJTitleBar_mjTbActionTextColor = 0x00000000;
  public static final int MJTitleBar_mjTbActionTextSize = 0x00000001;
  public static final int MJTitleBar_mjTbBackgroundColor = 0x00000002;
  public static final int MJTitleBar_mjTbLeftText = 0x00000003;
  public static final int MJTitleBar_mjTbLeftTextColor = 0x00000004;
  public static final int MJTitleBar_mjTbLeftTextDrawablePaddingSize = 0x00000005;
  public static final int MJTitleBar_mjTbLeftTextIcon = 0x00000006;
  public static final int MJTitleBar_mjTbLeftTextSize = 0x00000007;
  public static final int MJTitleBar_mjTbMarquee = 0x00000008;
  public static final int MJTitleBar_mjTbMatchStatusBar = 0x00000009;
  public static final int MJTitleBar_mjTbSubTitleText = 0x0000000a;
  public static final int MJTitleBar_mjTbSubTitleTextColor = 0x0000000b;
  public static final int MJTitleBar_mjTbSubTitleTextSize = 0x0000000c;
  public static final int MJTitleBar_mjTbTitleText = 0x0000000d;
  public static final int MJTitleBar_mjTbTitleTextColor = 0x0000000e;
  public static final int MJTitleBar_mjTbTitleTextSize = 0x0000000f;
  public static final int MJTitleBar_mjWithMarginRight = 0x00000010;

  /**
   * Attributes that can be used with a MJTitleBar.
   * @see #MJTitleBar_mjTbActionTextColor
   * @see #MJTitleBar_mjTbActionTextSize
   * @see #MJTitleBar_mjTbBackgroundColor
   * @see #MJTitleBar_mjTbLeftText
   * @see #MJTitleBar_mjTbLeftTextColor
   * @see #MJTitleBar_mjTbLeftTextDrawablePaddingSize
   * @see #MJTitleBar_mjTbLeftTextIcon
   * @see #MJTitleBar_mjTbLeftTextSize
   * @see #MJTitleBar_mjTbMarquee
   * @see #MJTitleBar_mjTbMatchStatusBar
   * @see #MJTitleBar_mjTbSubTitleText
   * @see #MJTitleBar_mjTbSubTitleTextColor
   * @see #MJTitleBar_mjTbSubTitleTextSize
   * @see #MJTitleBar_mjTbTitleText
   * @see #MJTitleBar_mjTbTitleTextColor
   * @see #MJTitleBar_mjTbTitleTextSize
   * @see #MJTitleBar_mjWithMarginRight
   */
  public static final int[] MJTitleBar = {
      0x7f030136, 0x7f030137, 0x7f030138, 0x7f030139,
      0x7f03013a, 0x7f03013b, 0x7f03013c, 0x7f03013d,
      0x7f03013e, 0x7f03013f, 0x7f030140, 0x7f030141,
      0x7f030142, 0x7f030143, 0x7f030144, 0x7f030145,
      0x7f030146
  };

  private R$styleable() {
  }
}
