/*
 * Ids for integer resources under type 0x09; each constant is a key for looking up the integer,
 * not the integer value itself.
 */
package name.sydalia.base;

public final class R$integer {
  public static final int abc_config_activityDefaultDur = 0x7f090000;
  
  public static final int abc_config_activityShortDur = 0x7f090001;
  
  public static final int cancel_button_image_alpha = 0x7f090002;
  
  public static final int config_tooltipAnimTime = 0x7f090003;
  
  public static final int default_progress_anim_duration = 0x7f090004;
  
  public static final int status_bar_notification_info_maxnum = 0x7f090008;
  
  private R$integer() {}
}
