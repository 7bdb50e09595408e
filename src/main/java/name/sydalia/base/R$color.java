/*
 * Holds a flat table of int identifiers, one public static final field per named entry, which
 * other code reads through the class and never through an instance. Most fields get their value in
 * their own declaration, which makes them compile-time constants, so the compiler copies the
 * number into every class that reads them. The eleven fields declared without a value are assigned
 * in the static block instead. That makes them ordinary static fields: they are read at run time,
 * and the first read forces this class to be initialized.
 */
package name.sydalia.base;

public final class R$color {
  /**
   * A blank final: the static block below must assign it exactly once, or the class fails to
   * compile. It ends up holding 0x7f050000, the lowest value in this file.
   */
  public static final int a04a7c;

  /**
   * Every value starts with 0x7f05, and the last four hex digits rise with each field in source
   * order. They run from 0x0000 for a04a7c to 0x00be for white, counting the blank fields at the
   * values the static block gives them, so no two fields share a value.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f050001;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f050002;

  public static final int abc_btn_colored_borderless_text_material = 0x7f050003;

  public static final int abc_btn_colored_text_material = 0x7f050004;

  public static final int abc_color_highlight_material = 0x7f050005;

  public static final int abc_hint_foreground_material_dark = 0x7f050006;

  public static final int abc_hint_foreground_material_light = 0x7f050007;

  public static final int abc_input_method_navigation_guard = 0x7f050008;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f050009;

  public static final int abc_primary_text_disable_only_material_light = 0x7f05000a;

  public static final int abc_primary_text_material_dark = 0x7f05000b;

  public static final int abc_primary_text_material_light = 0x7f05000c;

  public static final int abc_search_url_text = 0x7f05000d;

  public static final int abc_search_url_text_normal = 0x7f05000e;

  public static final int abc_search_url_text_pressed = 0x7f05000f;

  public static final int abc_search_url_text_selected = 0x7f050010;

  public static final int abc_secondary_text_material_dark = 0x7f050011;

  public static final int abc_secondary_text_material_light = 0x7f050012;

  public static final int abc_tint_btn_checkable = 0x7f050013;

  public static final int abc_tint_default = 0x7f050014;

  public static final int abc_tint_edittext = 0x7f050015;

  public static final int abc_tint_seek_thumb = 0x7f050016;

  public static final int abc_tint_spinner = 0x7f050017;

  public static final int abc_tint_switch_track = 0x7f050018;

  public static final int accent_material_dark = 0x7f050019;

  public static final int accent_material_light = 0x7f05001a;

  /**
   * These AQI fields mix blank and initialized declarations, yet their values stay in sequence.
   * For example, aqi_main_moderate gets 0x7f05001f in the static block, aqi_main_other is
   * 0x7f050020 here, and aqi_main_severe gets 0x7f050021 in the static block.
   */
  public static final int aqi_main_bad;

  public static final int aqi_main_best;

  public static final int aqi_main_good;

  public static final int aqi_main_mild;

  public static final int aqi_main_moderate;

  /**
   * As a compile-time constant, this value is copied into callers when they are compiled, so a
   * changed value reaches them only after they are recompiled. The blank neighbours are read at
   * run time and do not carry that rule.
   */
  public static final int aqi_main_other = 0x7f050020;

  public static final int aqi_main_severe;

  /**
   * The sequence jumps from 0x7f050021 to 0x7f050024 here, and later from 0x7f050035 to
   * 0x7f050037. Values are therefore not contiguous, and no field's value can be worked out by
   * adding an offset to another's.
   */
  public static final int background_floating_material_dark = 0x7f050024;

  public static final int background_floating_material_light = 0x7f050025;

  public static final int background_material_dark = 0x7f050026;

  public static final int background_material_light = 0x7f050027;

  public static final int base_black_normal_05 = 0x7f050028;

  public static final int base_black_normal_10 = 0x7f050029;

  public static final int base_black_normal_20 = 0x7f05002a;

  public static final int base_black_normal_25 = 0x7f05002b;

  public static final int base_dark_deep_normal = 0x7f05002c;

  public static final int base_dark_normal = 0x7f05002d;

  public static final int base_dark_shadow_normal = 0x7f05002e;

  public static final int base_text_color = 0x7f05002f;

  public static final int base_text_shadow_color = 0x7f050030;

  public static final int base_white_normal = 0x7f050031;

  public static final int base_white_normal_10 = 0x7f050032;

  public static final int base_white_normal_20 = 0x7f050033;

  public static final int base_white_normal_50 = 0x7f050034;

  public static final int base_white_pressed = 0x7f050035;

  public static final int bk_application = 0x7f050037;

  public static final int bk_splash = 0x7f050039;

  /**
   * Blank, so it is read at run time; the static block sets it to 0x7f05003a, between bk_splash at
   * 0x7f050039 and black_20p at 0x7f05003b.
   */
  public static final int black;

  public static final int black_20p = 0x7f05003b;

  public static final int black_36p = 0x7f05003c;

  public static final int black_float_tip_bk = 0x7f05003e;

  public static final int bright_foreground_disabled_material_dark = 0x7f05003f;

  public static final int bright_foreground_disabled_material_light = 0x7f050040;

  public static final int bright_foreground_inverse_material_dark = 0x7f050041;

  public static final int bright_foreground_inverse_material_light = 0x7f050042;

  public static final int bright_foreground_material_dark = 0x7f050043;

  public static final int bright_foreground_material_light = 0x7f050044;

  public static final int button_material_dark = 0x7f050045;

  public static final int button_material_light = 0x7f050046;

  public static final int colorAccent = 0x7f05004a;

  public static final int colorPrimary50 = 0x7f05004b;

  public static final int colorPrimaryAqi = 0x7f05004c;

  /**
   * The hex digits in these names play no part in the values. This field holds 0x7f050056 like any
   * other entry, and its neighbours follow at 0x7f050057 through 0x7f05005b.
   */
  public static final int color_5045e27d = 0x7f050056;

  public static final int color_507c63d4 = 0x7f050057;

  public static final int color_50FFE600 = 0x7f050058;

  public static final int color_50a04a7c = 0x7f050059;

  public static final int color_50e16952 = 0x7f05005a;

  public static final int color_50f69a00 = 0x7f05005b;

  /**
   * Blank, assigned 0x7f05005e in the static block, which leaves a gap of two after color_50f69a00
   * at 0x7f05005b.
   */
  public static final int color_7c63d4;

  public static final int color_80465261 = 0x7f050060;

  public static final int color_dadcdf = 0x7f050063;

  public static final int color_eaebec = 0x7f050065;

  public static final int color_white_unable = 0x7f050067;

  public static final int dark_text = 0x7f050068;

  public static final int default_indexBar_selectedTextColor = 0x7f05006c;

  public static final int default_indexBar_textColor = 0x7f05006d;

  public static final int dim_foreground_disabled_material_dark = 0x7f05006f;

  public static final int dim_foreground_disabled_material_light = 0x7f050070;

  public static final int dim_foreground_material_dark = 0x7f050071;

  public static final int dim_foreground_material_light = 0x7f050072;

  /**
   * Blank, assigned 0x7f050073 in the static block; e3fbec follows directly at 0x7f050074.
   */
  public static final int e16952;

  public static final int e3fbec = 0x7f050074;

  public static final int error_color_material_dark = 0x7f050076;

  public static final int error_color_material_light = 0x7f050077;

  public static final int f0eefa = 0x7f050078;

  public static final int f1e5ec = 0x7f050079;

  /**
   * Blank, assigned 0x7f05007b in the static block; f1e5ec sits just below at 0x7f050079.
   */
  public static final int f69a00;

  public static final int fbe9e5 = 0x7f05007c;

  public static final int fef1da = 0x7f05007d;

  public static final int fffbd4 = 0x7f050082;

  public static final int foreground_material_dark = 0x7f050083;

  public static final int foreground_material_light = 0x7f050084;

  public static final int highlighted_text_material_dark = 0x7f050085;

  public static final int highlighted_text_material_light = 0x7f050086;

  public static final int material_blue_grey_800 = 0x7f050088;

  public static final int material_blue_grey_900 = 0x7f050089;

  public static final int material_blue_grey_950 = 0x7f05008a;

  public static final int material_deep_teal_200 = 0x7f05008b;

  public static final int material_deep_teal_500 = 0x7f05008c;

  public static final int material_grey_100 = 0x7f05008d;

  public static final int material_grey_300 = 0x7f05008e;

  public static final int material_grey_50 = 0x7f05008f;

  public static final int material_grey_600 = 0x7f050090;

  public static final int material_grey_800 = 0x7f050091;

  public static final int material_grey_850 = 0x7f050092;

  public static final int material_grey_900 = 0x7f050093;

  public static final int mj_title_text_selector = 0x7f05009a;

  public static final int notification_action_color_filter = 0x7f05009b;

  public static final int notification_icon_bg_color = 0x7f05009c;

  public static final int notification_material_background_media_default_color = 0x7f05009d;

  public static final int primary_color = 0x7f05009f;

  public static final int primary_dark_material_dark = 0x7f0500a0;

  public static final int primary_dark_material_light = 0x7f0500a1;

  public static final int primary_material_dark = 0x7f0500a2;

  public static final int primary_material_light = 0x7f0500a3;

  public static final int primary_text_default_material_dark = 0x7f0500a4;

  public static final int primary_text_default_material_light = 0x7f0500a5;

  public static final int primary_text_disabled_material_dark = 0x7f0500a6;

  public static final int primary_text_disabled_material_light = 0x7f0500a7;

  public static final int red = 0x7f0500a9;

  public static final int ripple_material_dark = 0x7f0500aa;

  public static final int ripple_material_light = 0x7f0500ab;

  public static final int secondary_text_default_material_dark = 0x7f0500ac;

  public static final int secondary_text_default_material_light = 0x7f0500ad;

  public static final int secondary_text_disabled_material_dark = 0x7f0500ae;

  public static final int secondary_text_disabled_material_light = 0x7f0500af;

  public static final int selector_tab_text = 0x7f0500b0;

  public static final int switch_thumb_disabled_material_dark = 0x7f0500b4;

  public static final int switch_thumb_disabled_material_light = 0x7f0500b5;

  public static final int switch_thumb_material_dark = 0x7f0500b6;

  public static final int switch_thumb_material_light = 0x7f0500b7;

  public static final int switch_thumb_normal_material_dark = 0x7f0500b8;

  public static final int switch_thumb_normal_material_light = 0x7f0500b9;

  public static final int text_normal = 0x7f0500ba;

  public static final int tooltip_background_dark = 0x7f0500bb;

  public static final int tooltip_background_light = 0x7f0500bc;

  public static final int transparent = 0x7f0500bd;

  /**
   * The highest value in the table, 0x7f0500be.
   */
  public static final int white = 0x7f0500be;

  static {
    // Runs once, when the class is first initialized, and gives each blank final its only
    // assignment. None of these lines reads another field, so their order does not matter. A field
    // added to this block must be declared without an initializer, and every blank field declared
    // above must appear here.
    a04a7c = 0x7f050000;
    aqi_main_bad = 0x7f05001b;
    aqi_main_best = 0x7f05001c;
    aqi_main_good = 0x7f05001d;
    aqi_main_mild = 0x7f05001e;
    aqi_main_moderate = 0x7f05001f;
    aqi_main_severe = 0x7f050021;
    black = 0x7f05003a;
    color_7c63d4 = 0x7f05005e;
    e16952 = 0x7f050073;
    f69a00 = 0x7f05007b;
  }

  /**
   * Private, so no instance can be created; together with final, this leaves the static fields as
   * the only way to use the class.
   */
  private R$color() {
  }
}
