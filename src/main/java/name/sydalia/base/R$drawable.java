/*
 * Resource identifiers for drawables, held as int constants that other code passes wherever a
 * drawable id is expected. Each value follows the Android resource id layout: the top byte 0x7f
 * marks the app package, the next byte 0x07 is the type that every constant in this class shares,
 * and the low 16 bits are the entry index. Within this class the values strictly ascend in
 * declaration order, so no two constants share an id. They are not contiguous, so code must name
 * each constant rather than derive one id by adding to another.
 */
package name.sydalia.base;

/**
 * Holds only static final int fields with constant initializers, so Java copies each value into
 * any code that reads it at compile time; if a value here changes, code built against the old
 * value keeps it until it is recompiled.
 */
public final class R$drawable {
  /**
   * Lowest value in the class: 0x7f070000 has entry index 0 under type 0x07.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070000;
  
  public static final int abc_action_bar_item_background_material = 0x7f070001;
  
  public static final int abc_btn_borderless_material = 0x7f070002;
  
  public static final int abc_btn_check_material = 0x7f070003;
  
  /**
   * These two are adjacent ids, entries 4 and 5; the 000 and 015 in the names do not relate to the
   * entry index.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f070004;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f070005;
  
  public static final int abc_btn_colored_material = 0x7f070006;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f070007;
  
  public static final int abc_btn_radio_material = 0x7f070008;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070009;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f07000a;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f07000b;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f07000c;
  
  public static final int abc_cab_background_internal_bg = 0x7f07000d;
  
  public static final int abc_cab_background_top_material = 0x7f07000e;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f07000f;
  
  public static final int abc_control_background_material = 0x7f070010;
  
  public static final int abc_dialog_material_background = 0x7f070011;
  
  public static final int abc_edit_text_material = 0x7f070012;
  
  public static final int abc_ic_ab_back_material = 0x7f070013;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f070014;
  
  public static final int abc_ic_clear_material = 0x7f070015;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070016;
  
  public static final int abc_ic_go_search_api_material = 0x7f070017;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070018;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070019;
  
  public static final int abc_ic_menu_overflow_material = 0x7f07001a;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f07001b;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f07001c;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f07001d;
  
  public static final int abc_ic_search_api_material = 0x7f07001e;
  
  public static final int abc_ic_star_black_16dp = 0x7f07001f;
  
  public static final int abc_ic_star_black_36dp = 0x7f070020;
  
  public static final int abc_ic_star_black_48dp = 0x7f070021;
  
  public static final int abc_ic_star_half_black_16dp = 0x7f070022;
  
  public static final int abc_ic_star_half_black_36dp = 0x7f070023;
  
  public static final int abc_ic_star_half_black_48dp = 0x7f070024;
  
  public static final int abc_ic_voice_search_api_material = 0x7f070025;
  
  public static final int abc_item_background_holo_dark = 0x7f070026;
  
  public static final int abc_item_background_holo_light = 0x7f070027;
  
  public static final int abc_list_divider_material = 0x7f070028;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f070029;
  
  public static final int abc_list_focused_holo = 0x7f07002a;
  
  public static final int abc_list_longpressed_holo = 0x7f07002b;
  
  public static final int abc_list_pressed_holo_dark = 0x7f07002c;
  
  public static final int abc_list_pressed_holo_light = 0x7f07002d;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f07002e;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f07002f;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f070030;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f070031;
  
  public static final int abc_list_selector_holo_dark = 0x7f070032;
  
  public static final int abc_list_selector_holo_light = 0x7f070033;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070034;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f070035;
  
  public static final int abc_ratingbar_indicator_material = 0x7f070036;
  
  public static final int abc_ratingbar_material = 0x7f070037;
  
  public static final int abc_ratingbar_small_material = 0x7f070038;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070039;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003a;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003b;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003c;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003d;
  
  public static final int abc_seekbar_thumb_material = 0x7f07003e;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f07003f;
  
  public static final int abc_seekbar_track_material = 0x7f070040;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f070041;
  
  public static final int abc_spinner_textfield_background_material = 0x7f070042;
  
  public static final int abc_switch_thumb_material = 0x7f070043;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f070044;
  
  public static final int abc_tab_indicator_material = 0x7f070045;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f070046;
  
  public static final int abc_text_cursor_material = 0x7f070047;
  
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070048;
  
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f070049;
  
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f07004a;
  
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f07004b;
  
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f07004c;
  
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f07004d;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004e;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f07004f;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070050;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070051;
  
  public static final int abc_textfield_search_material = 0x7f070052;
  
  /**
   * Entry 0x53 (83) is the last abc_ id; the next constant starts at 0x55, so the value one above
   * this is not declared here.
   */
  public static final int abc_vector_test = 0x7f070053;
  
  /**
   * The six aqi_bg_level ids run without a break from 0x55 for level 1 to 0x5a for level 6, with
   * aqi_bg_level_default right after at 0x5b.
   */
  public static final int aqi_bg_level_1 = 0x7f070055;
  
  public static final int aqi_bg_level_2 = 0x7f070056;
  
  public static final int aqi_bg_level_3 = 0x7f070057;
  
  public static final int aqi_bg_level_4 = 0x7f070058;
  
  public static final int aqi_bg_level_5 = 0x7f070059;
  
  public static final int aqi_bg_level_6 = 0x7f07005a;
  
  public static final int aqi_bg_level_default = 0x7f07005b;
  
  /**
   * Same shape as the aqi_bg_level run: levels 1 to 6 at 0x5c through 0x61, then the default at
   * 0x62.
   */
  public static final int aqi_bk_level_1 = 0x7f07005c;
  
  public static final int aqi_bk_level_2 = 0x7f07005d;
  
  public static final int aqi_bk_level_3 = 0x7f07005e;
  
  public static final int aqi_bk_level_4 = 0x7f07005f;
  
  public static final int aqi_bk_level_5 = 0x7f070060;
  
  public static final int aqi_bk_level_6 = 0x7f070061;
  
  public static final int aqi_bk_level_default = 0x7f070062;
  
  /**
   * The four aqi_image ids are ordered by name (bad, best, light, moderate), so their values do
   * not follow any ranking the names might suggest.
   */
  public static final int aqi_image_bad = 0x7f070063;
  
  public static final int aqi_image_best = 0x7f070064;
  
  public static final int aqi_image_light = 0x7f070065;
  
  public static final int aqi_image_moderate = 0x7f070066;
  
  /**
   * Seven numbered ids, 0x7d for level 1 through 0x83 for level 7, with bk_level_pop next at 0x84.
   */
  public static final int bk_level_1 = 0x7f07007d;
  
  public static final int bk_level_2 = 0x7f07007e;
  
  public static final int bk_level_3 = 0x7f07007f;
  
  public static final int bk_level_4 = 0x7f070080;
  
  public static final int bk_level_5 = 0x7f070081;
  
  public static final int bk_level_6 = 0x7f070082;
  
  public static final int bk_level_7 = 0x7f070083;
  
  public static final int bk_level_pop = 0x7f070084;
  
  /**
   * Only six round variants exist, 0x85 through 0x8a, one fewer than the plain bk_level run, so a
   * level 7 has no round id here.
   */
  public static final int bk_level_round_1 = 0x7f070085;
  
  public static final int bk_level_round_2 = 0x7f070086;
  
  public static final int bk_level_round_3 = 0x7f070087;
  
  public static final int bk_level_round_4 = 0x7f070088;
  
  public static final int bk_level_round_5 = 0x7f070089;
  
  public static final int bk_level_round_6 = 0x7f07008a;
  
  public static final int btn_light_normal = 0x7f07008d;
  
  public static final int btn_light_press = 0x7f07008e;
  
  public static final int btn_normal = 0x7f07008f;
  
  public static final int btn_press = 0x7f070090;
  
  public static final int calendar_item_bad_selector = 0x7f070091;
  
  public static final int calendar_item_best_selector = 0x7f070092;
  
  /**
   * The value jumps from 0x92 for the best selector to 0x94 here; 0x93 is not declared in this
   * class.
   */
  public static final int calendar_item_good_selector = 0x7f070094;
  
  public static final int calendar_item_mild_selector = 0x7f070095;
  
  public static final int calendar_item_moderate_selector = 0x7f070096;
  
  public static final int calendar_item_server_selector = 0x7f070097;
  
  /**
   * Callers must use this field name exactly as written, since it is the only declared name for
   * this id.
   */
  public static final int dafault_indexBar_background = 0x7f07009c;
  
  /**
   * Seven consecutive ids, 0xa2 for level 1 through 0xa8 for level 7.
   */
  public static final int env_bk_level_1 = 0x7f0700a2;
  
  public static final int env_bk_level_2 = 0x7f0700a3;
  
  public static final int env_bk_level_3 = 0x7f0700a4;
  
  public static final int env_bk_level_4 = 0x7f0700a5;
  
  public static final int env_bk_level_5 = 0x7f0700a6;
  
  public static final int env_bk_level_6 = 0x7f0700a7;
  
  public static final int env_bk_level_7 = 0x7f0700a8;
  
  /**
   * Dark and light variants sit next to each other, 0xbc and 0xbd, as the animated pair further
   * down does at 0xfa and 0xfb.
   */
  public static final int ic_loading_dark = 0x7f0700bc;
  
  public static final int ic_loading_light = 0x7f0700bd;
  
  public static final int icon_arrow_black = 0x7f0700c2;
  
  public static final int icon_arrow_down = 0x7f0700c3;
  
  public static final int icon_arrow_right_white = 0x7f0700c4;
  
  public static final int icon_arrow_up = 0x7f0700c5;
  
  public static final int icon_close = 0x7f0700c9;
  
  public static final int icon_close_pressed = 0x7f0700ca;
  
  public static final int icon_close_selector = 0x7f0700cb;
  
  public static final int icon_close_title = 0x7f0700cc;
  
  public static final int icon_close_title_pressed = 0x7f0700cd;
  
  /**
   * Placed between icon_close_title_pressed (0xcd) and icon_collapse (0xcf) because its value is
   * 0xce, which shows that the declaration order follows the values rather than the names.
   */
  public static final int icon_lannovel_sign = 0x7f0700ce;
  
  public static final int icon_collapse = 0x7f0700cf;
  
  public static final int icon_expand = 0x7f0700d1;
  
  public static final int icon_location = 0x7f0700d6;
  
  public static final int icon_loop = 0x7f0700d8;
  
  public static final int icon_point = 0x7f0700dc;
  
  public static final int icon_ret_white_normal = 0x7f0700dd;
  
  public static final int icon_return_normal = 0x7f0700de;
  
  public static final int icon_return_pressed = 0x7f0700df;
  
  public static final int icon_return_selector = 0x7f0700e0;
  
  public static final int indexable_bg_center_overlay = 0x7f0700ec;
  
  public static final int indexable_bg_md_overlay = 0x7f0700ed;
  
  public static final int ll_customer_selector = 0x7f0700f9;
  
  public static final int loading_animated_dark = 0x7f0700fa;
  
  public static final int loading_animated_light = 0x7f0700fb;
  
  public static final int na = 0x7f070104;
  
  /**
   * Entry 0x105 is 261, above one byte, so the entry index uses the full low 16 bits. Levels 1 to
   * 7 run from 0x105 to 0x10b.
   */
  public static final int non_bk_level_1 = 0x7f070105;
  
  public static final int non_bk_level_2 = 0x7f070106;
  
  public static final int non_bk_level_3 = 0x7f070107;
  
  public static final int non_bk_level_4 = 0x7f070108;
  
  public static final int non_bk_level_5 = 0x7f070109;
  
  public static final int non_bk_level_6 = 0x7f07010a;
  
  public static final int non_bk_level_7 = 0x7f07010b;
  
  /**
   * Each level has a plain id followed by its _white id, so for level N the plain id is 0x7f07010c
   * + 2(N-1) and the white one is one higher; level 3, for example, gives 0x110 and 0x111.
   */
  public static final int notif_level1 = 0x7f07010c;
  
  public static final int notif_level1_white = 0x7f07010d;
  
  public static final int notif_level2 = 0x7f07010e;
  
  public static final int notif_level2_white = 0x7f07010f;
  
  public static final int notif_level3 = 0x7f070110;
  
  public static final int notif_level3_white = 0x7f070111;
  
  public static final int notif_level4 = 0x7f070112;
  
  public static final int notif_level4_white = 0x7f070113;
  
  public static final int notif_level5 = 0x7f070114;
  
  public static final int notif_level5_white = 0x7f070115;
  
  public static final int notif_level6 = 0x7f070116;
  
  public static final int notif_level6_white = 0x7f070117;
  
  public static final int notif_level7 = 0x7f070118;
  
  public static final int notif_level7_white = 0x7f070119;
  
  /**
   * Consecutive from 0x11a to 0x120, then the icon background is at 0x122 with 0x121 not declared
   * here.
   */
  public static final int notification_action_background = 0x7f07011a;
  
  public static final int notification_bg = 0x7f07011b;
  
  public static final int notification_bg_low = 0x7f07011c;
  
  public static final int notification_bg_low_normal = 0x7f07011d;
  
  public static final int notification_bg_low_pressed = 0x7f07011e;
  
  public static final int notification_bg_normal = 0x7f07011f;
  
  public static final int notification_bg_normal_pressed = 0x7f070120;
  
  public static final int notification_icon_background = 0x7f070122;
  
  public static final int notification_template_icon_bg = 0x7f070123;
  
  public static final int notification_template_icon_low_bg = 0x7f070124;
  
  public static final int notification_tile_bg = 0x7f070125;
  
  public static final int notify_panel_notification_icon_bg = 0x7f070126;
  
  public static final int rational_background = 0x7f07012a;
  
  public static final int selector_close_btn = 0x7f07012e;
  
  public static final int selector_light_retry_btn = 0x7f07012f;
  
  public static final int selector_retry_btn = 0x7f070130;
  
  public static final int shape_round_black_50 = 0x7f070134;
  
  public static final int shape_round_bottm_black_50 = 0x7f070135;
  
  public static final int shape_round_tran = 0x7f070136;
  
  public static final int shape_round_tran_selected = 0x7f070137;
  
  /**
   * Combined ids such as 1and2 sit between their single levels: level 1 at 0x156, 1and2 at 0x157,
   * level 2 at 0x158.
   */
  public static final int textleft_level_1 = 0x7f070156;
  
  public static final int textleft_level_1and2 = 0x7f070157;
  
  public static final int textleft_level_2 = 0x7f070158;
  
  public static final int textleft_level_3 = 0x7f070159;
  
  public static final int textleft_level_3and4 = 0x7f07015a;
  
  public static final int textleft_level_4 = 0x7f07015b;
  
  public static final int textleft_level_5 = 0x7f07015c;
  
  public static final int textleft_level_5and6 = 0x7f07015d;
  
  public static final int textleft_level_6 = 0x7f07015e;
  
  /**
   * The default comes last in this run, at 0x15f, after level 6 at 0x15e.
   */
  public static final int textleft_level_defalt = 0x7f07015f;
  
  public static final int title_back = 0x7f070165;
  
  public static final int title_back_pressed = 0x7f070166;
  
  public static final int tooltip_frame_dark = 0x7f070167;
  
  public static final int tooltip_frame_light = 0x7f070168;
  
  public static final int view_gradient = 0x7f070175;
  
  public static final int view_gradient_vertical = 0x7f070176;
  
  /**
   * These ids are ordered by name as text, not by number: w1 (0x178) is followed by w10, w13 and
   * so on up to w21, and only then by w29 and w3. So w2 is 0x181, right after w19 at 0x180, and
   * the digits in a name cannot be used to compute its id.
   */
  public static final int w0 = 0x7f070177;
  
  public static final int w1 = 0x7f070178;
  
  public static final int w10 = 0x7f070179;
  
  public static final int w13 = 0x7f07017a;
  
  public static final int w14 = 0x7f07017b;
  
  public static final int w15 = 0x7f07017c;
  
  public static final int w16 = 0x7f07017d;
  
  public static final int w17 = 0x7f07017e;
  
  public static final int w18 = 0x7f07017f;
  
  public static final int w19 = 0x7f070180;
  
  public static final int w2 = 0x7f070181;
  
  public static final int w20 = 0x7f070182;
  
  public static final int w21 = 0x7f070183;
  
  public static final int w29 = 0x7f070184;
  
  public static final int w3 = 0x7f070185;
  
  public static final int w30 = 0x7f070186;
  
  public static final int w31 = 0x7f070187;
  
  public static final int w32 = 0x7f070188;
  
  public static final int w33 = 0x7f070189;
  
  public static final int w34 = 0x7f07018a;
  
  public static final int w35 = 0x7f07018b;
  
  public static final int w36 = 0x7f07018c;
  
  public static final int w4 = 0x7f07018d;
  
  public static final int w45 = 0x7f07018e;
  
  public static final int w5 = 0x7f07018f;
  
  public static final int w6 = 0x7f070190;
  
  public static final int w7 = 0x7f070191;
  
  public static final int w8 = 0x7f070192;
  
  /**
   * At 0x7f070193 this is the largest value in the class.
   */
  public static final int w9 = 0x7f070193;
  
  /**
   * The private constructor means the class cannot be instantiated; only its static fields are
   * used.
   */
  private R$drawable() {}
}
