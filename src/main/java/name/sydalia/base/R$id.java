/*
 * Resource identifiers under type byte 0x08, one int constant per id name. Values use the same
 * layout as the drawable ids: the package byte 0x7f, the type byte, then a 16-bit entry. They
 * strictly ascend in declaration order, and the names follow byte-wise text order, where uppercase
 * letters and digits sort before the underscore. The ids have gaps, so each one must be referenced
 * by name.
 */
package name.sydalia.base;

/**
 * The fields are compile-time constants, so code that reads them holds copies of their values
 * until it is recompiled.
 */
public final class R$id {
  /**
   * The first entry here is 0x0a (10), not 0; the lower entries of this type are not declared in
   * this class.
   */
  public static final int action0 = 0x7f08000a;
  
  public static final int action_bar = 0x7f08000b;
  
  public static final int action_bar_activity_content = 0x7f08000c;
  
  public static final int action_bar_container = 0x7f08000d;
  
  public static final int action_bar_root = 0x7f08000e;
  
  public static final int action_bar_spinner = 0x7f08000f;
  
  public static final int action_bar_subtitle = 0x7f080010;
  
  public static final int action_bar_title = 0x7f080011;
  
  public static final int action_container = 0x7f080012;
  
  public static final int action_context_bar = 0x7f080013;
  
  public static final int action_divider = 0x7f080014;
  
  public static final int action_image = 0x7f080015;
  
  public static final int action_menu_divider = 0x7f080016;
  
  public static final int action_menu_presenter = 0x7f080017;
  
  public static final int action_mode_bar = 0x7f080018;
  
  public static final int action_mode_bar_stub = 0x7f080019;
  
  public static final int action_mode_close_button = 0x7f08001a;
  
  public static final int action_text = 0x7f08001b;
  
  public static final int actions = 0x7f08001c;
  
  /**
   * The value jumps from 0x1c to 0x1f; code must not step from one id to the next.
   */
  public static final int activity_chooser_view_content = 0x7f08001f;
  
  public static final int add = 0x7f080021;
  
  public static final int alertTitle = 0x7f080022;
  
  public static final int always = 0x7f080024;
  
  public static final int async = 0x7f080029;
  
  public static final int beginning = 0x7f08002c;
  
  public static final int blocking = 0x7f08002d;
  
  public static final int bottom = 0x7f08002e;
  
  public static final int buttonPanel = 0x7f08003e;
  
  public static final int cancel_action = 0x7f080040;
  
  public static final int checkbox = 0x7f080045;
  
  public static final int chronometer = 0x7f080046;
  
  public static final int collapseActionView = 0x7f08004d;
  
  /**
   * Byte-wise ordering puts contentPanel (0x50) before content_view (0x51), because uppercase P
   * sorts before the underscore.
   */
  public static final int content = 0x7f08004f;
  
  public static final int contentPanel = 0x7f080050;
  
  public static final int content_view = 0x7f080051;
  
  public static final int custom = 0x7f080053;
  
  public static final int customPanel = 0x7f080054;
  
  public static final int decor_content_parent = 0x7f080056;
  
  public static final int default_activity_button = 0x7f080057;
  
  public static final int disableHome = 0x7f08005c;
  
  public static final int edit_query = 0x7f080062;
  
  /**
   * Each retry id sits directly before its matching view id: empty at 0x63 and 0x64, error at 0x67
   * and 0x68, and no_network at 0x123 and 0x124.
   */
  public static final int empty_retry_view = 0x7f080063;
  
  public static final int empty_view = 0x7f080064;
  
  public static final int end = 0x7f080065;
  
  public static final int end_padder = 0x7f080066;
  
  public static final int error_retry_view = 0x7f080067;
  
  public static final int error_view = 0x7f080068;
  
  public static final int expand_activities_button = 0x7f08006c;
  
  public static final int expanded_menu = 0x7f08006f;
  
  public static final int forever = 0x7f08007a;
  
  public static final int group_divider = 0x7f0800a0;
  
  public static final int home = 0x7f0800a3;
  
  public static final int homeAsUp = 0x7f0800a4;
  
  public static final int icon = 0x7f0800a8;
  
  public static final int icon_group = 0x7f0800a9;
  
  public static final int ifRoom = 0x7f0800ab;
  
  public static final int image = 0x7f0800ac;
  
  public static final int info = 0x7f0800b4;
  
  public static final int italic = 0x7f0800b6;
  
  public static final int item_touch_helper_previous_elevation = 0x7f0800b7;
  
  public static final int left = 0x7f0800d7;
  
  public static final int line1 = 0x7f0800d9;
  
  public static final int line3 = 0x7f0800da;
  
  public static final int listMode = 0x7f0800dd;
  
  public static final int list_item = 0x7f0800df;
  
  /**
   * Entry 0x100 is 256, the first id here above one byte in its entry index.
   */
  public static final int ll_root = 0x7f080100;
  
  public static final int loading_view = 0x7f080107;
  
  public static final int media_actions = 0x7f08011b;
  
  public static final int message = 0x7f08011c;
  
  public static final int middle = 0x7f08011d;
  
  public static final int multiply = 0x7f080120;
  
  public static final int never = 0x7f080122;
  
  public static final int no_network_retry_view = 0x7f080123;
  
  public static final int no_network_view = 0x7f080124;
  
  public static final int none = 0x7f080126;
  
  public static final int normal = 0x7f080127;
  
  public static final int notification_background = 0x7f08012c;
  
  public static final int notification_main_column = 0x7f08012d;
  
  public static final int notification_main_column_container = 0x7f08012e;
  
  public static final int parentPanel = 0x7f080136;
  
  public static final int pb_progress = 0x7f080137;
  
  public static final int progress_circular = 0x7f08013b;
  
  public static final int progress_horizontal = 0x7f08013c;
  
  public static final int radio = 0x7f08013e;
  
  public static final int rational_positive = 0x7f08013f;
  
  public static final int rational_text = 0x7f080140;
  
  public static final int right = 0x7f08015e;
  
  public static final int right_icon = 0x7f08015f;
  
  public static final int right_side = 0x7f080160;
  
  /**
   * The name screen sorts before scrollIndicatorDown (e before o), so it takes the lower value,
   * 0x17a.
   */
  public static final int screen = 0x7f08017a;
  
  public static final int scrollIndicatorDown = 0x7f08017b;
  
  public static final int scrollIndicatorUp = 0x7f08017c;
  
  public static final int scrollView = 0x7f08017d;
  
  public static final int search_badge = 0x7f080180;
  
  public static final int search_bar = 0x7f080181;
  
  public static final int search_button = 0x7f080182;
  
  public static final int search_close_btn = 0x7f080184;
  
  public static final int search_edit_frame = 0x7f080185;
  
  public static final int search_go_btn = 0x7f080186;
  
  public static final int search_mag_icon = 0x7f080187;
  
  public static final int search_plate = 0x7f080188;
  
  public static final int search_src_text = 0x7f080189;
  
  public static final int search_voice_btn = 0x7f08018b;
  
  public static final int select_dialog_listview = 0x7f08018c;
  
  public static final int shortcut = 0x7f080195;
  
  public static final int showCustom = 0x7f080196;
  
  public static final int showHome = 0x7f080197;
  
  public static final int showTitle = 0x7f080198;
  
  public static final int spacer = 0x7f0801a0;
  
  public static final int split_action_bar = 0x7f0801a1;
  
  public static final int src_atop = 0x7f0801a4;
  
  public static final int src_in = 0x7f0801a5;
  
  public static final int src_over = 0x7f0801a6;
  
  public static final int start = 0x7f0801a8;
  
  public static final int status_bar_latest_event_content = 0x7f0801a9;
  
  public static final int status_layout = 0x7f0801aa;
  
  public static final int submenuarrow = 0x7f0801ab;
  
  public static final int submit_area = 0x7f0801ac;
  
  public static final int tabMode = 0x7f0801b1;
  
  public static final int tag_transition_group = 0x7f0801b3;
  
  public static final int tag_unhandled_key_event_manager = 0x7f0801b4;
  
  public static final int tag_unhandled_key_listeners = 0x7f0801b5;
  
  public static final int text = 0x7f0801b6;
  
  public static final int text2 = 0x7f0801b7;
  
  public static final int textSpacerNoButtons = 0x7f0801b8;
  
  public static final int textSpacerNoTitle = 0x7f0801b9;
  
  public static final int time = 0x7f0801bc;
  
  public static final int title = 0x7f0801bd;
  
  public static final int titleDividerNoCustom = 0x7f0801be;
  
  public static final int title_template = 0x7f0801c2;
  
  public static final int top = 0x7f0801c4;
  
  public static final int topPanel = 0x7f0801c5;
  
  /**
   * The tv_ ids are widely spaced, 0x1fc, 0x22b and 0x241, so large gaps between neighbours are
   * normal here.
   */
  public static final int tv_close = 0x7f0801fc;
  
  public static final int tv_message = 0x7f08022b;
  
  public static final int tv_retry_view = 0x7f080241;
  
  public static final int uniform = 0x7f080276;
  
  public static final int up = 0x7f080277;
  
  public static final int useLogo = 0x7f080278;
  
  public static final int view_gap_line = 0x7f08027f;
  
  public static final int withText = 0x7f080287;
  
  /**
   * At 0x7f08028b this is the largest id in the class.
   */
  public static final int wrap_content = 0x7f08028b;
  
  /**
   * The private constructor blocks instantiation; the class serves only as a holder for its
   * constants.
   */
  private R$id() {}
}
