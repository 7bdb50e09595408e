/*
 * Holds the integer resource identifiers for the app's dimension resources, one public static
 * final int per named dimension, so code can pass a name-checked constant to the Android Resources
 * API instead of a raw number. Each value follows the Android resource ID layout 0xPPTTEEEE. The
 * top byte 0x7f is the application package, the next byte 0x06 is the type that every entry here
 * shares, and the low 16 bits are the entry index. Entries are numbered consecutively from 0x0000
 * to 0x00e2 in ASCII order of their names. No field holds an actual size: a caller resolves the ID
 * at runtime, for example with Resources.getDimensionPixelSize, and gets the value configured for
 * the current device.
 */
package com.lannovel.aqi;

/**
 * Declared final, with only static constants, so it is never subclassed and carries no instance
 * state. Each field is a compile-time constant, so javac copies the number into every class that
 * reads it, and a changed ID only reaches callers that are recompiled against the new value.
 */
public final class R$dimen {
    /**
     * Index 0 of the type. Names starting with '_' come first because the underscore (0x5F) sorts
     * below every lowercase letter. The digits after it are compared character by character, not
     * numerically, which is why _119dp (index 1) comes before _12dp (index 2).
     */
    public static final int _10dp = 0x7f060000;
    public static final int _119dp = 0x7f060001;
    public static final int _12dp = 0x7f060002;
    public static final int _134dp = 0x7f060003;
    public static final int _13dp = 0x7f060004;
    public static final int _14dp = 0x7f060005;
    public static final int _15dp = 0x7f060006;
    public static final int _170dp = 0x7f060007;
    public static final int _17dp = 0x7f060008;
    public static final int _189dp = 0x7f060009;
    public static final int _18dp = 0x7f06000a;
    public static final int _19dp = 0x7f06000b;
    /**
     * _1dp lands at index 0x0c = 12, after _19dp, because at the third character 'd' (0x64) sorts
     * above '9' (0x39). The number in a name tells nothing about where its entry falls, so look a
     * constant up by name rather than by position.
     */
    public static final int _1dp = 0x7f06000c;
    public static final int _20dp = 0x7f06000d;
    public static final int _21dp = 0x7f06000e;
    public static final int _22dp = 0x7f06000f;
    public static final int _230dp = 0x7f060010;
    public static final int _240dp = 0x7f060011;
    public static final int _24dp = 0x7f060012;
    public static final int _25dp = 0x7f060013;
    public static final int _269dp = 0x7f060014;
    public static final int _270dp = 0x7f060015;
    public static final int _28dp = 0x7f060016;
    public static final int _29dp = 0x7f060017;
    public static final int _2dp = 0x7f060018;
    public static final int _300dp = 0x7f060019;
    public static final int _30dp = 0x7f06001a;
    public static final int _323dp = 0x7f06001b;
    public static final int _38dp = 0x7f06001c;
    public static final int _40dp = 0x7f06001d;
    public static final int _42dp = 0x7f06001e;
    public static final int _43dp = 0x7f06001f;
    public static final int _44dp = 0x7f060020;
    public static final int _45dp = 0x7f060021;
    public static final int _48dp = 0x7f060022;
    public static final int _4dp = 0x7f060023;
    public static final int _50dp = 0x7f060024;
    public static final int _52dp = 0x7f060025;
    public static final int _5dp = 0x7f060026;
    public static final int _60dp = 0x7f060027;
    public static final int _68dp = 0x7f060028;
    public static final int _6dp = 0x7f060029;
    public static final int _80dp = 0x7f06002a;
    public static final int _85dp = 0x7f06002b;
    public static final int _87dp = 0x7f06002c;
    public static final int _8dp = 0x7f06002d;
    public static final int _90dp = 0x7f06002e;
    public static final int _98dp = 0x7f06002f;
    /**
     * The first name without a leading underscore gets index 0x30 = 48, exactly one past the 48
     * underscore entries above (0x00 to 0x2f), so the numbering runs on between groups with no
     * gap.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f060030;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f060031;
    public static final int abc_action_bar_default_height_material = 0x7f060032;
    public static final int abc_action_bar_default_padding_end_material = 0x7f060033;
    public static final int abc_action_bar_default_padding_start_material = 0x7f060034;
    public static final int abc_action_bar_elevation_material = 0x7f060035;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f060036;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f060037;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f060038;
    public static final int abc_action_bar_stacked_max_height = 0x7f060039;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f06003a;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f06003b;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f06003c;
    public static final int abc_action_button_min_height_material = 0x7f06003d;
    public static final int abc_action_button_min_width_material = 0x7f06003e;
    public static final int abc_action_button_min_width_overflow_material = 0x7f06003f;
    public static final int abc_alert_dialog_button_bar_height = 0x7f060040;
    public static final int abc_alert_dialog_button_dimen = 0x7f060041;
    public static final int abc_button_inset_horizontal_material = 0x7f060042;
    public static final int abc_button_inset_vertical_material = 0x7f060043;
    public static final int abc_button_padding_horizontal_material = 0x7f060044;
    public static final int abc_button_padding_vertical_material = 0x7f060045;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f060046;
    public static final int abc_config_prefDialogWidth = 0x7f060047;
    public static final int abc_control_corner_material = 0x7f060048;
    public static final int abc_control_inset_material = 0x7f060049;
    public static final int abc_control_padding_material = 0x7f06004a;
    public static final int abc_dialog_corner_radius_material = 0x7f06004b;
    public static final int abc_dialog_fixed_height_major = 0x7f06004c;
    public static final int abc_dialog_fixed_height_minor = 0x7f06004d;
    public static final int abc_dialog_fixed_width_major = 0x7f06004e;
    public static final int abc_dialog_fixed_width_minor = 0x7f06004f;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f060050;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f060051;
    public static final int abc_dialog_min_width_major = 0x7f060052;
    public static final int abc_dialog_min_width_minor = 0x7f060053;
    public static final int abc_dialog_padding_material = 0x7f060054;
    public static final int abc_dialog_padding_top_material = 0x7f060055;
    public static final int abc_dialog_title_divider_material = 0x7f060056;
    /**
     * The type byte is what separates these IDs from those of other resource kinds: an ID here and
     * an ID of another type with the same entry index differ only in their second byte.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f060057;
    public static final int abc_disabled_alpha_material_light = 0x7f060058;
    public static final int abc_dropdownitem_icon_width = 0x7f060059;
    public static final int abc_dropdownitem_text_padding_left = 0x7f06005a;
    public static final int abc_dropdownitem_text_padding_right = 0x7f06005b;
    public static final int abc_edit_text_inset_bottom_material = 0x7f06005c;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f06005d;
    public static final int abc_edit_text_inset_top_material = 0x7f06005e;
    public static final int abc_floating_window_z = 0x7f06005f;
    public static final int abc_list_item_padding_horizontal_material = 0x7f060060;
    public static final int abc_panel_menu_list_width = 0x7f060061;
    public static final int abc_progress_bar_height_material = 0x7f060062;
    public static final int abc_search_view_preferred_height = 0x7f060063;
    public static final int abc_search_view_preferred_width = 0x7f060064;
    public static final int abc_seekbar_track_background_height_material = 0x7f060065;
    public static final int abc_seekbar_track_progress_height_material = 0x7f060066;
    public static final int abc_select_dialog_padding_start_material = 0x7f060067;
    public static final int abc_switch_padding = 0x7f060068;
    public static final int abc_text_size_body_1_material = 0x7f060069;
    public static final int abc_text_size_body_2_material = 0x7f06006a;
    public static final int abc_text_size_button_material = 0x7f06006b;
    public static final int abc_text_size_caption_material = 0x7f06006c;
    public static final int abc_text_size_display_1_material = 0x7f06006d;
    public static final int abc_text_size_display_2_material = 0x7f06006e;
    public static final int abc_text_size_display_3_material = 0x7f06006f;
    public static final int abc_text_size_display_4_material = 0x7f060070;
    public static final int abc_text_size_headline_material = 0x7f060071;
    public static final int abc_text_size_large_material = 0x7f060072;
    public static final int abc_text_size_medium_material = 0x7f060073;
    public static final int abc_text_size_menu_header_material = 0x7f060074;
    public static final int abc_text_size_menu_material = 0x7f060075;
    public static final int abc_text_size_small_material = 0x7f060076;
    public static final int abc_text_size_subhead_material = 0x7f060077;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f060078;
    public static final int abc_text_size_title_material = 0x7f060079;
    public static final int abc_text_size_title_material_toolbar = 0x7f06007a;
    /**
     * activity_horizontal_margin is index 0x7b = 123. An entry's index equals its position in the
     * sorted list, so the low 16 bits of any constant give how many names here sort before it.
     */
    public static final int activity_horizontal_margin = 0x7f06007b;
    public static final int base_drawable_padding = 0x7f06007c;
    public static final int base_drawable_padding_small = 0x7f06007d;
    public static final int base_item_title_height = 0x7f06007e;
    public static final int base_margin_normal = 0x7f06007f;
    public static final int base_margin_small = 0x7f060080;
    public static final int base_margin_smaller = 0x7f060081;
    public static final int base_text_size = 0x7f060082;
    public static final int base_text_size_big = 0x7f060083;
    public static final int base_text_title_size = 0x7f060084;
    /**
     * capture_cancel (0x85 = 133) follows the base_ group because comparison stops at the first
     * differing letter, 'c' after 'b'; the rest of each name plays no part in the order.
     */
    public static final int capture_cancel = 0x7f060085;
    public static final int capture_gv = 0x7f060086;
    public static final int capture_tip = 0x7f060087;
    public static final int compat_button_inset_horizontal_material = 0x7f060088;
    public static final int compat_button_inset_vertical_material = 0x7f060089;
    public static final int compat_button_padding_horizontal_material = 0x7f06008a;
    public static final int compat_button_padding_vertical_material = 0x7f06008b;
    public static final int compat_control_corner_material = 0x7f06008c;
    public static final int compat_notification_large_icon_max_height = 0x7f06008d;
    public static final int compat_notification_large_icon_max_width = 0x7f06008e;
    public static final int default_circle_indicator_radius = 0x7f06008f;
    public static final int default_circle_indicator_stroke_width = 0x7f060090;
    public static final int default_indexBar_layout_width = 0x7f060091;
    public static final int default_indexBar_textSize = 0x7f060092;
    public static final int default_indexBar_textSpace = 0x7f060093;
    public static final int default_progress_size = 0x7f060094;
    public static final int default_progress_size_small = 0x7f060095;
    /**
     * This name and abc_disabled_alpha_material_dark are distinct entries with distinct IDs even
     * though one name ends the other, so resolving one never yields the other's value.
     */
    public static final int disabled_alpha_material_dark = 0x7f060096;
    public static final int disabled_alpha_material_light = 0x7f060097;
    public static final int distance_margin = 0x7f060098;
    public static final int fastscroll_default_thickness = 0x7f060099;
    public static final int fastscroll_margin = 0x7f06009a;
    public static final int fastscroll_minimum_range = 0x7f06009b;
    public static final int float_view_icon_padding = 0x7f06009c;
    public static final int highlight_alpha_material_colored = 0x7f06009d;
    public static final int highlight_alpha_material_dark = 0x7f06009e;
    public static final int highlight_alpha_material_light = 0x7f06009f;
    public static final int hint_alpha_material_dark = 0x7f0600a0;
    public static final int hint_alpha_material_light = 0x7f0600a1;
    public static final int hint_pressed_alpha_material_dark = 0x7f0600a2;
    public static final int hint_pressed_alpha_material_light = 0x7f0600a3;
    public static final int home_line_chart_height = 0x7f0600a4;
    public static final int icon_drawable_size = 0x7f0600a5;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0600a6;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0600a7;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0600a8;
    public static final int main_hour24_temp_axis_width = 0x7f0600a9;
    public static final int main_hour24_view_height = 0x7f0600aa;
    public static final int main_hour24_y_axis_width = 0x7f0600ab;
    public static final int main_title_bar_real_left_margin = 0x7f0600ac;
    /**
     * mj_button_height (0xad = 173) sorts after main_title_bar_real_left_margin because 'j'
     * follows 'a' at the second character. The mj_ entries therefore sit between the main_ and
     * notification_ groups.
     */
    public static final int mj_button_height = 0x7f0600ad;
    public static final int mj_button_text_size = 0x7f0600ae;
    public static final int mj_content_text_size = 0x7f0600af;
    public static final int mj_dialog_frame_margin = 0x7f0600b0;
    public static final int mj_dialog_title_size = 0x7f0600b1;
    public static final int mj_divider_height = 0x7f0600b2;
    public static final int notification_action_icon_size = 0x7f0600b3;
    public static final int notification_action_text_size = 0x7f0600b4;
    public static final int notification_big_circle_margin = 0x7f0600b5;
    public static final int notification_content_margin_start = 0x7f0600b6;
    public static final int notification_large_icon_height = 0x7f0600b7;
    public static final int notification_large_icon_width = 0x7f0600b8;
    public static final int notification_main_column_padding_top = 0x7f0600b9;
    public static final int notification_media_narrow_margin = 0x7f0600ba;
    public static final int notification_right_icon_size = 0x7f0600bb;
    public static final int notification_right_side_padding_top = 0x7f0600bc;
    public static final int notification_small_icon_background_padding = 0x7f0600bd;
    public static final int notification_small_icon_size_as_large = 0x7f0600be;
    public static final int notification_subtext_size = 0x7f0600bf;
    public static final int notification_top_pad = 0x7f0600c0;
    public static final int notification_top_pad_large_text = 0x7f0600c1;
    public static final int qr_height = 0x7f0600c2;
    public static final int qr_width = 0x7f0600c3;
    public static final int share_image_width = 0x7f0600c4;
    public static final int share_qr_height = 0x7f0600c5;
    public static final int subtitle_corner_radius = 0x7f0600c6;
    public static final int subtitle_outline_width = 0x7f0600c7;
    public static final int subtitle_shadow_offset = 0x7f0600c8;
    public static final int subtitle_shadow_radius = 0x7f0600c9;
    public static final int text_msg_size = 0x7f0600ca;
    /**
     * The text_size_ entries run 11, 12, 13, 14, 16, 17, 18, 3, 45, 7 because their digits are
     * sorted as text. '1' sorts below '3', '4' and '7', so every two-digit name starting with 1
     * comes first, at indexes 0xcb = 203 through 0xd1 = 209.
     */
    public static final int text_size_11dp = 0x7f0600cb;
    public static final int text_size_12dp = 0x7f0600cc;
    public static final int text_size_13dp = 0x7f0600cd;
    public static final int text_size_14dp = 0x7f0600ce;
    public static final int text_size_16dp = 0x7f0600cf;
    public static final int text_size_17dp = 0x7f0600d0;
    public static final int text_size_18dp = 0x7f0600d1;
    /**
     * text_size_3dp takes index 0xd2 = 210, directly after text_size_18dp. Its position comes from
     * the character '3', not from the number 3.
     */
    public static final int text_size_3dp = 0x7f0600d2;
    public static final int text_size_45dp = 0x7f0600d3;
    public static final int text_size_7dp = 0x7f0600d4;
    public static final int tipview_margin_larger = 0x7f0600d5;
    public static final int tipview_margin_normal = 0x7f0600d6;
    public static final int tipview_padding_larger = 0x7f0600d7;
    /**
     * title_bar_height (0xd8) comes before titlebar_title_text_size (0xd9) because at the sixth
     * character '_' (0x5F) sorts below 'b' (0x62). Both follow the tipview_ entries because 'p'
     * sorts below 't' at the third character.
     */
    public static final int title_bar_height = 0x7f0600d8;
    public static final int titlebar_title_text_size = 0x7f0600d9;
    public static final int tooltip_corner_radius = 0x7f0600da;
    public static final int tooltip_horizontal_padding = 0x7f0600db;
    public static final int tooltip_margin = 0x7f0600dc;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f0600dd;
    public static final int tooltip_precise_anchor_threshold = 0x7f0600de;
    public static final int tooltip_vertical_padding = 0x7f0600df;
    public static final int tooltip_y_offset_non_touch = 0x7f0600e0;
    public static final int tooltip_y_offset_touch = 0x7f0600e1;
    /**
     * zero holds the last index, 0xe2 = 226, so the type has 227 entries in all. Every ID in this
     * class therefore lies between 0x7f060000 and 0x7f0600e2 inclusive, and a value with package
     * byte 0x7f and type byte 0x06 outside that range names no entry here.
     */
    public static final int zero = 0x7f0600e2;
}
