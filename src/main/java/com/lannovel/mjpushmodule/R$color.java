/*
 * Holds Android color resource IDs as named int constants, one per color, for code in this package
 * to pass to the platform's resource lookups. Each value is a compile-time constant, so nothing is
 * computed at run time, and the class has no state and no calls that must happen in any order.
 * Every value shares the upper bits 0x7f05, and the low 16 bits rise strictly from the first field
 * to the last, so no two fields hold the same ID. A value is an ID and not a color; it must be
 * resolved through Resources or ContextCompat to get the ARGB int.
 */
package com.lannovel.mjpushmodule;

/**
 * The '$' is a legal identifier character, and here it gives this top-level class the binary name
 * com.lannovel.mjpushmodule.R$color. That is the same form Java uses for a nested class color
 * inside R, so a lookup by that binary name, as with Class.forName, reaches this class.
 */
public final class R$color {
    /**
     * The name is used as it stands, and like every field here its value 0x7f050000 is an ID.
     * Under the Android resource ID layout, the top byte 0x7f picks the package, the next byte
     * 0x05 picks the resource type, and the low 16 bits 0x0000 pick the entry. All fields in this
     * class therefore differ only in those low bits.
     */
    public static final int			   a04a7c								= 0x7f050000;
    /**
     * Each field is static final with a constant initializer, so javac copies the number into
     * every class that reads it. If a value here changes, callers compiled earlier keep the old
     * number until they are rebuilt. The same rule lets these fields serve as case labels in a
     * switch, and because all values are distinct, no two labels clash.
     */
    public static final int		   abc_background_cache_hint_selector_material_dark				= 0x7f050001;
    public static final int		   abc_background_cache_hint_selector_material_light			= 0x7f050002;
    public static final int		   abc_btn_colored_borderless_text_material						= 0x7f050003;
    public static final int		   abc_btn_colored_text_material								= 0x7f050004;
    public static final int		   abc_color_highlight_material									= 0x7f050005;
    public static final int		   abc_hint_foreground_material_dark							= 0x7f050006;
    public static final int		   abc_hint_foreground_material_light							= 0x7f050007;
    public static final int		   abc_input_method_navigation_guard								= 0x7f050008;
    public static final int		   abc_primary_text_disable_only_material_dark					= 0x7f050009;
    public static final int		   abc_primary_text_disable_only_material_light					= 0x7f05000a;
    public static final int		   abc_primary_text_material_dark								= 0x7f05000b;
    public static final int		   abc_primary_text_material_light								= 0x7f05000c;
    public static final int		   abc_search_url_text											= 0x7f05000d;
    public static final int		   abc_search_url_text_normal									= 0x7f05000e;
    public static final int		   abc_search_url_text_pressed									= 0x7f05000f;
    public static final int		   abc_search_url_text_selected									= 0x7f050010;
    public static final int		   abc_secondary_text_material_dark								= 0x7f050011;
    public static final int		   abc_secondary_text_material_light							= 0x7f050012;
    public static final int		   abc_tint_btn_checkable										= 0x7f050013;
    public static final int		   abc_tint_default												= 0x7f050014;
    public static final int		   abc_tint_edittext											= 0x7f050015;
    public static final int		   abc_tint_seek_thumb											= 0x7f050016;
    public static final int		   abc_tint_spinner												= 0x7f050017;
    public static final int		   abc_tint_switch_track											= 0x7f050018;
    public static final int		   accent_material_dark											= 0x7f050019;
    public static final int		   accent_material_light										= 0x7f05001a;
    /**
     * Values rise but are not consecutive. aqi_main_severe is 0x7f050021, and the next field,
     * background_floating_material_dark, is 0x7f050024, so code must never reach one color by
     * adding an offset to another color's ID.
     */
    public static final int			   aqi_main_bad											= 0x7f05001b;
    public static final int			   aqi_main_best											= 0x7f05001c;
    public static final int			   aqi_main_good										= 0x7f05001d;
    public static final int			   aqi_main_mild										= 0x7f05001e;
    public static final int			   aqi_main_moderate									= 0x7f05001f;
    public static final int			   aqi_main_other										= 0x7f050020;
    public static final int			   aqi_main_severe										= 0x7f050021;
    public static final int		   background_floating_material_dark							= 0x7f050024;
    public static final int		   background_floating_material_light							= 0x7f050025;
    public static final int		   background_material_dark										= 0x7f050026;
    public static final int		   background_material_light									= 0x7f050027;
    public static final int			   base_black_normal_05									= 0x7f050028;
    public static final int			   base_black_normal_10									= 0x7f050029;
    public static final int			   base_black_normal_20									= 0x7f05002a;
    public static final int			   base_black_normal_25									= 0x7f05002b;
    public static final int			   base_dark_deep_normal								= 0x7f05002c;
    public static final int			   base_dark_normal										= 0x7f05002d;
    public static final int			   base_dark_shadow_normal								= 0x7f05002e;
    public static final int			   base_text_color										= 0x7f05002f;
    public static final int			   base_text_shadow_color								= 0x7f050030;
    public static final int			   base_white_normal									= 0x7f050031;
    public static final int			   base_white_normal_10									= 0x7f050032;
    public static final int			   base_white_normal_20									= 0x7f050033;
    public static final int			   base_white_normal_50									= 0x7f050034;
    public static final int			   base_white_pressed									= 0x7f050035;
    public static final int			   bk_application										= 0x7f050037;
    public static final int			   bk_splash											= 0x7f050039;
    public static final int			   black												= 0x7f05003a;
    public static final int			   black_20p											= 0x7f05003b;
    public static final int			   black_36p											= 0x7f05003c;
    public static final int			   black_float_tip_bk									= 0x7f05003e;
    public static final int		   bright_foreground_disabled_material_dark						= 0x7f05003f;
    public static final int		   bright_foreground_disabled_material_light					= 0x7f050040;
    public static final int		   bright_foreground_inverse_material_dark						= 0x7f050041;
    public static final int		   bright_foreground_inverse_material_light						= 0x7f050042;
    public static final int		   bright_foreground_material_dark								= 0x7f050043;
    public static final int		   bright_foreground_material_light								= 0x7f050044;
    public static final int		   button_material_dark											= 0x7f050045;
    public static final int		   button_material_light										= 0x7f050046;
    public static final int		   colorAccent													= 0x7f05004a;
    public static final int		   colorPrimary50												= 0x7f05004b;
    public static final int		   colorPrimaryAqi												= 0x7f05004c;
    /**
     * The hex-like digits in names such as color_5045e27d are only part of the identifier. The
     * field holds 0x7f050056, and passing it straight to a method like View.setBackgroundColor
     * would paint a color built from the ID's bits rather than from the resource's value.
     */
    public static final int			   color_5045e27d										= 0x7f050056;
    public static final int			   color_507c63d4										= 0x7f050057;
    public static final int		   color_50FFE600											= 0x7f050058;
    public static final int			   color_50a04a7c										= 0x7f050059;
    public static final int			   color_50e16952										= 0x7f05005a;
    public static final int			   color_50f69a00										= 0x7f05005b;
    public static final int			   color_7c63d4											= 0x7f05005e;
    public static final int			   color_80465261										= 0x7f050060;
    public static final int			   color_dadcdf											= 0x7f050063;
    public static final int			   color_eaebec											= 0x7f050065;
    public static final int			   color_white_unable									= 0x7f050067;
    public static final int			   dark_text											= 0x7f050068;
    public static final int		   default_indexBar_selectedTextColor						    = 0x7f05006c;
    public static final int		   default_indexBar_textColor									= 0x7f05006d;
    public static final int		   dim_foreground_disabled_material_dark						= 0x7f05006f;
    public static final int		   dim_foreground_disabled_material_light						= 0x7f050070;
    public static final int		   dim_foreground_material_dark									= 0x7f050071;
    public static final int		   dim_foreground_material_light								= 0x7f050072;
    public static final int			   e16952												= 0x7f050073;
    public static final int			   e3fbec												= 0x7f050074;
    public static final int		   error_color_material_dark									= 0x7f050076;
    public static final int		   error_color_material_light									= 0x7f050077;
    public static final int			   f0eefa												= 0x7f050078;
    public static final int			   f1e5ec												= 0x7f050079;
    public static final int			   f69a00												= 0x7f05007b;
    public static final int			   fbe9e5												= 0x7f05007c;
    public static final int			   fef1da												= 0x7f05007d;
    public static final int			   fffbd4												= 0x7f050082;
    public static final int		   foreground_material_dark										= 0x7f050083;
    public static final int		   foreground_material_light									= 0x7f050084;
    public static final int		   highlighted_text_material_dark								= 0x7f050085;
    public static final int		   highlighted_text_material_light								= 0x7f050086;
    public static final int			   material_blue_grey_800								= 0x7f050088;
    public static final int			   material_blue_grey_900								= 0x7f050089;
    public static final int			   material_blue_grey_950								= 0x7f05008a;
    public static final int			   material_deep_teal_200								= 0x7f05008b;
    public static final int			   material_deep_teal_500								= 0x7f05008c;
    public static final int			   material_grey_100									= 0x7f05008d;
    public static final int			   material_grey_300									= 0x7f05008e;
    public static final int			   material_grey_50										= 0x7f05008f;
    public static final int			   material_grey_600									= 0x7f050090;
    public static final int			   material_grey_800									= 0x7f050091;
    public static final int			   material_grey_850									= 0x7f050092;
    public static final int			   material_grey_900									= 0x7f050093;
    /**
     * If an ID refers to a color state list rather than one color, Resources.getColor returns only
     * the list's default color. getColorStateList keeps the per-state colors, so the lookup must
     * match how the value is used.
     */
    public static final int			   mj_title_text_selector								= 0x7f05009a;
    public static final int			   notification_action_color_filter						 = 0x7f05009b;
    public static final int			   notification_icon_bg_color							 = 0x7f05009c;
    public static final int		   notification_material_background_media_default_color			= 0x7f05009d;
    public static final int			   primary_color										= 0x7f05009f;
    public static final int		   primary_dark_material_dark									= 0x7f0500a0;
    public static final int		   primary_dark_material_light									= 0x7f0500a1;
    public static final int		   primary_material_dark										= 0x7f0500a2;
    public static final int		   primary_material_light										= 0x7f0500a3;
    public static final int		   primary_text_default_material_dark							= 0x7f0500a4;
    public static final int		   primary_text_default_material_light							= 0x7f0500a5;
    public static final int		   primary_text_disabled_material_dark							= 0x7f0500a6;
    public static final int		   primary_text_disabled_material_light							= 0x7f0500a7;
    /**
     * Names such as red, black or white say nothing binding about the resolved value; only the
     * resource lookup does. Code that needs a specific ARGB value should compare the looked-up
     * int, not the ID or the name.
     */
    public static final int			   red													= 0x7f0500a9;
    public static final int		   ripple_material_dark											= 0x7f0500aa;
    public static final int		   ripple_material_light										= 0x7f0500ab;
    public static final int		   secondary_text_default_material_dark							= 0x7f0500ac;
    public static final int		   secondary_text_default_material_light						= 0x7f0500ad;
    public static final int		   secondary_text_disabled_material_dark						= 0x7f0500ae;
    public static final int		   secondary_text_disabled_material_light						= 0x7f0500af;
    public static final int			   selector_tab_text									= 0x7f0500b0;
    
    public static final int		   switch_thumb_disabled_material_dark							= 0x7f0500b4;
    public static final int		   switch_thumb_disabled_material_light							= 0x7f0500b5;
    public static final int		   switch_thumb_material_dark									= 0x7f0500b6;
    public static final int		   switch_thumb_material_light									= 0x7f0500b7;
    public static final int		   switch_thumb_normal_material_dark							= 0x7f0500b8;
    public static final int		   switch_thumb_normal_material_light							= 0x7f0500b9;
    /**
     * Lookups with these IDs need a Context or Resources. From API 23, Resources.getColor also
     * takes a Theme, which matters for colors that refer to theme attributes, and
     * ContextCompat.getColor picks the matching call on older releases.
     */
    public static final int			   text_normal											= 0x7f0500ba;
    public static final int		   tooltip_background_dark										= 0x7f0500bb;
    public static final int		   tooltip_background_light										= 0x7f0500bc;
    /**
     * Fields here are ints and can never be null. A lookup with an ID the running resource table
     * does not hold throws Resources.NotFoundException rather than returning a default.
     */
    public static final int			   transparent						= 0x7f0500bd;
    public static final int			   white							= 0x7f0500be;

    /**
     * The private constructor blocks instances. Every member is a static constant, so an object
     * would carry no data, and code reads the fields through the class name.
     */
    private R$color() {}
}
