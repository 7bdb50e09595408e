/*
 * Holds Android dimension resource IDs as named int constants for code in this package to pass to
 * the platform's resource lookups, which turn each one into a size for the current screen. Every
 * value is a compile-time constant sharing the upper bits 0x7f06, and the low 16 bits rise
 * strictly from 0x0023 at the first field to 0x00e2 at the last, so each ID is distinct. The class
 * has no state and no methods. A caller reads a field and then asks Resources for the size,
 * choosing the call by how it needs the number rounded.
 */
package com.lannovel.mjpushmodule;

/**
 * As with the color constants, the '$' gives this class the binary name
 * com.lannovel.mjpushmodule.R$dimen, the form Java uses for a nested class dimen inside R.
 */
public final class R$dimen {
    /**
     * A Java identifier may not begin with a digit, so this name needs its leading underscore, and
     * callers must write _4dp as shown. The name is not a measurement: the field holds the ID
     * 0x7f060023, and the size comes only from a lookup such as
     * Resources.getDimensionPixelSize(R$dimen._4dp).
     */
    public static final int _4dp							 										= 0x7f060023;
    /**
     * IDs are not consecutive. _4dp is 0x7f060023 and _5dp is 0x7f060026, a step of 3, so code
     * must never derive one dimension's ID by adding to another's.
     */
    public static final int _5dp							 										= 0x7f060026;
    /**
     * getDimension returns the raw size in pixels as a float, getDimensionPixelOffset truncates it
     * toward zero, and getDimensionPixelSize rounds it and returns at least 1 in magnitude for any
     * nonzero size. For 2.4 pixels the three calls give 2.4, 2 and 2; for 0.3 pixels they give
     * 0.3, 0 and 1.
     */
    public static final int		   abc_action_bar_content_inset_material									= 0x7f060030;
    public static final int		   abc_action_bar_content_inset_with_nav									= 0x7f060031;
    public static final int		   abc_action_bar_default_height_material									= 0x7f060032;
    public static final int		   abc_action_bar_default_padding_end_material								= 0x7f060033;
    public static final int		   abc_action_bar_default_padding_start_material								= 0x7f060034;
    public static final int		   abc_action_bar_elevation_material										= 0x7f060035;
    public static final int		   abc_action_bar_icon_vertical_padding_material								= 0x7f060036;
    public static final int		   abc_action_bar_overflow_padding_end_material								= 0x7f060037;
    public static final int		   abc_action_bar_overflow_padding_start_material								= 0x7f060038;
    public static final int		   abc_action_bar_stacked_max_height											= 0x7f060039;
    public static final int		   abc_action_bar_stacked_tab_max_width										= 0x7f06003a;
    public static final int		   abc_action_bar_subtitle_bottom_margin_material								= 0x7f06003b;
    public static final int		   abc_action_bar_subtitle_top_margin_material									= 0x7f06003c;
    public static final int		   abc_action_button_min_height_material										= 0x7f06003d;
    public static final int		   abc_action_button_min_width_material										= 0x7f06003e;
    public static final int		   abc_action_button_min_width_overflow_material								= 0x7f06003f;
    public static final int		   abc_alert_dialog_button_bar_height											= 0x7f060040;
    public static final int		   abc_alert_dialog_button_dimen												= 0x7f060041;
    public static final int		   abc_button_inset_horizontal_material										= 0x7f060042;
    public static final int		   abc_button_inset_vertical_material											= 0x7f060043;
    public static final int		   abc_button_padding_horizontal_material										= 0x7f060044;
    public static final int		   abc_button_padding_vertical_material										= 0x7f060045;
    public static final int		   abc_cascading_menus_min_smallest_width										= 0x7f060046;
    public static final int		   abc_config_prefDialogWidth													= 0x7f060047;
    public static final int		   abc_control_corner_material													= 0x7f060048;
    public static final int		   abc_control_inset_material													= 0x7f060049;
    public static final int		   abc_control_padding_material												= 0x7f06004a;
    public static final int		   abc_dialog_corner_radius_material											= 0x7f06004b;
    public static final int		   abc_dialog_fixed_height_major												= 0x7f06004c;
    public static final int		   abc_dialog_fixed_height_minor												= 0x7f06004d;
    public static final int		   abc_dialog_fixed_width_major													= 0x7f06004e;
    public static final int		   abc_dialog_fixed_width_minor													= 0x7f06004f;
    public static final int		   abc_dialog_list_padding_bottom_no_buttons									= 0x7f060050;
    public static final int		   abc_dialog_list_padding_top_no_title											= 0x7f060051;
    public static final int		   abc_dialog_min_width_major													= 0x7f060052;
    public static final int		   abc_dialog_min_width_minor													= 0x7f060053;
    public static final int		   abc_dialog_padding_material												= 0x7f060054;
    public static final int		   abc_dialog_padding_top_material												= 0x7f060055;
    public static final int		   abc_dialog_title_divider_material											= 0x7f060056;
    /**
     * A dimen entry can point at a resource that is not a length, such as a fraction or a plain
     * number. getDimension and its pixel variants throw Resources.NotFoundException when the
     * resolved value is not of dimension type, so the read call must match the resource's format.
     */
    public static final int		   abc_disabled_alpha_material_dark											= 0x7f060057;
    public static final int		   abc_disabled_alpha_material_light											= 0x7f060058;
    public static final int		   abc_dropdownitem_icon_width													= 0x7f060059;
    public static final int		   abc_dropdownitem_text_padding_left											= 0x7f06005a;
    public static final int		   abc_dropdownitem_text_padding_right											= 0x7f06005b;
    public static final int		   abc_edit_text_inset_bottom_material											= 0x7f06005c;
    public static final int		   abc_edit_text_inset_horizontal_material										= 0x7f06005d;
    public static final int		   abc_edit_text_inset_top_material												= 0x7f06005e;
    public static final int		   abc_floating_window_z														= 0x7f06005f;
    public static final int		   abc_list_item_padding_horizontal_material									= 0x7f060060;
    public static final int		   abc_panel_menu_list_width													= 0x7f060061;
    public static final int		   abc_progress_bar_height_material												= 0x7f060062;
    public static final int		   abc_search_view_preferred_height												= 0x7f060063;
    public static final int		   abc_search_view_preferred_width												= 0x7f060064;
    public static final int		   abc_seekbar_track_background_height_material									= 0x7f060065;
    public static final int		   abc_seekbar_track_progress_height_material									= 0x7f060066;
    public static final int		   abc_select_dialog_padding_start_material										= 0x7f060067;
    public static final int		   abc_switch_padding															= 0x7f060068;
    public static final int		   abc_text_size_body_1_material												= 0x7f060069;
    public static final int		   abc_text_size_body_2_material												= 0x7f06006a;
    public static final int		   abc_text_size_button_material												= 0x7f06006b;
    public static final int		   abc_text_size_caption_material												= 0x7f06006c;
    public static final int		   abc_text_size_display_1_material												= 0x7f06006d;
    public static final int		   abc_text_size_display_2_material												= 0x7f06006e;
    public static final int		   abc_text_size_display_3_material												= 0x7f06006f;
    public static final int		   abc_text_size_display_4_material												= 0x7f060070;
    public static final int		   abc_text_size_headline_material												= 0x7f060071;
    public static final int		   abc_text_size_large_material													= 0x7f060072;
    public static final int		   abc_text_size_medium_material												= 0x7f060073;
    public static final int		   abc_text_size_menu_header_material											= 0x7f060074;
    public static final int		   abc_text_size_menu_material													= 0x7f060075;
    public static final int		   abc_text_size_small_material													= 0x7f060076;
    public static final int		   abc_text_size_subhead_material												= 0x7f060077;
    public static final int		   abc_text_size_subtitle_material_toolbar										= 0x7f060078;
    public static final int		   abc_text_size_title_material													= 0x7f060079;
    public static final int		   abc_text_size_title_material_toolbar											= 0x7f06007a;
    /**
     * When a resource is given in dp or sp, the pixel count it yields depends on the device's
     * density and font scale. The same ID can therefore give different numbers on different
     * screens or after a configuration change, so the size should be read from the current
     * Resources rather than kept from an earlier read.
     */
    public static final int			   base_drawable_padding								= 0x7f06007c;
    public static final int			   base_drawable_padding_small							= 0x7f06007d;
    public static final int			   base_item_title_height								= 0x7f06007e;
    public static final int			   base_margin_normal									= 0x7f06007f;
    public static final int			   base_margin_small									= 0x7f060080;
    public static final int			   base_margin_smaller									= 0x7f060081;
    public static final int			   base_text_size										= 0x7f060082;
    public static final int			   base_text_size_big									= 0x7f060083;
    public static final int			   base_text_title_size									= 0x7f060084;
    /**
     * Each field is a constant variable, so javac copies its number into every class that reads
     * it, and callers built against other numbers keep them until recompiled. The same property
     * lets the fields act as switch case labels, and their strictly rising values keep those
     * labels distinct.
     */
    public static final int		   compat_button_inset_horizontal_material										= 0x7f060088;
    public static final int		   compat_button_inset_vertical_material										= 0x7f060089;
    public static final int		   compat_button_padding_horizontal_material									= 0x7f06008a;
    public static final int		   compat_button_padding_vertical_material										= 0x7f06008b;
    public static final int		   compat_control_corner_material												= 0x7f06008c;
    public static final int		   compat_notification_large_icon_max_height									= 0x7f06008d;
    public static final int		   compat_notification_large_icon_max_width										= 0x7f06008e;
    /**
     * A lookup with an ID that the running app's resource table lacks throws
     * Resources.NotFoundException instead of returning 0. An int here that matches no resource
     * therefore fails at the call rather than giving a silent zero size.
     */
    public static final int		   default_indexBar_layout_width								    			= 0x7f060091;
    public static final int		   default_indexBar_textSize															= 0x7f060092;
    public static final int		   default_indexBar_textSpace														= 0x7f060093;
    public static final int		   default_progress_size														= 0x7f060094;
    public static final int		   default_progress_size_small														= 0x7f060095;
    public static final int		   disabled_alpha_material_dark													= 0x7f060096;
    public static final int		   disabled_alpha_material_light												= 0x7f060097;
    public static final int			   distance_margin														= 0x7f060098;
    public static final int		   fastscroll_default_thickness													= 0x7f060099;
    public static final int		   fastscroll_margin															= 0x7f06009a;
    public static final int		   fastscroll_minimum_range														= 0x7f06009b;
    public static final int			   float_view_icon_padding			    				= 0x7f06009c;
    public static final int		   highlight_alpha_material_colored												= 0x7f06009d;
    public static final int		   highlight_alpha_material_dark												= 0x7f06009e;
    public static final int		   highlight_alpha_material_light												= 0x7f06009f;
    public static final int		   hint_alpha_material_dark														= 0x7f0600a0;
    public static final int		   hint_alpha_material_light													= 0x7f0600a1;
    public static final int		   hint_pressed_alpha_material_dark												= 0x7f0600a2;
    public static final int		   hint_pressed_alpha_material_light											= 0x7f0600a3;
    public static final int			   icon_drawable_size							    					= 0x7f0600a5;
    public static final int		   item_touch_helper_max_drag_scroll_per_frame									= 0x7f0600a6;
    public static final int		   item_touch_helper_swipe_escape_max_velocity									= 0x7f0600a7;
    public static final int		   item_touch_helper_swipe_escape_velocity										= 0x7f0600a8;
    public static final int			   main_title_bar_real_left_margin			    				= 0x7f0600ac;
    public static final int		   notification_action_icon_size												= 0x7f0600b3;
    public static final int		   notification_action_text_size												= 0x7f0600b4;
    public static final int		   notification_big_circle_margin												= 0x7f0600b5;
    public static final int		   notification_content_margin_start											= 0x7f0600b6;
    public static final int		   notification_large_icon_height												= 0x7f0600b7;
    public static final int		   notification_large_icon_width												= 0x7f0600b8;
    public static final int		   notification_main_column_padding_top										= 0x7f0600b9;
    public static final int		   notification_media_narrow_margin												= 0x7f0600ba;
    public static final int		   notification_right_icon_size													= 0x7f0600bb;
    public static final int		   notification_right_side_padding_top											= 0x7f0600bc;
    public static final int		   notification_small_icon_background_padding									= 0x7f0600bd;
    public static final int		   notification_small_icon_size_as_large										= 0x7f0600be;
    public static final int		   notification_subtext_size													= 0x7f0600bf;
    public static final int		   notification_top_pad															= 0x7f0600c0;
    public static final int		   notification_top_pad_large_text												= 0x7f0600c1;
    /**
     * A text size read through these IDs with getDimension is already in pixels.
     * TextView.setTextSize must then be given TypedValue.COMPLEX_UNIT_PX; the one-argument form
     * treats the number as sp and would scale it a second time.
     */
    public static final int			   text_msg_size														= 0x7f0600ca;
    public static final int			   title_bar_height										= 0x7f0600d8;
    public static final int			   titlebar_title_text_size									= 0x7f0600d9;
    public static final int		   tooltip_corner_radius														= 0x7f0600da;
    public static final int		   tooltip_horizontal_padding													= 0x7f0600db;
    public static final int		   tooltip_margin																= 0x7f0600dc;
    public static final int		   tooltip_precise_anchor_extra_offset											= 0x7f0600dd;
    public static final int		   tooltip_precise_anchor_threshold												= 0x7f0600de;
    public static final int		   tooltip_vertical_padding														= 0x7f0600df;
    public static final int		   tooltip_y_offset_non_touch													= 0x7f0600e0;
    public static final int		   tooltip_y_offset_touch														= 0x7f0600e1;
    
    /**
     * The name zero is only an identifier. Like every other field, it holds an ID, 0x7f0600e2, the
     * highest in this class, and the size it stands for comes from the lookup, not from the name.
     */
    public static final int			   zero								= 0x7f0600e2;

    /**
     * The private constructor stops instantiation. All members are static, so callers read R$dimen
     * fields directly through the class name.
     */
    private R$dimen() {}
}
