/*
 * Maps string names to integer resource identifiers as static final int fields and holds nothing
 * else. The values rise in declaration order. Most fields are initialised where they are declared.
 * Three are blank finals that the static initializer at the end of the class assigns, which makes
 * them ordinary static fields rather than compile-time constants.
 */
package app.res;

/**
 * Declared final so it cannot be extended. Every member is a static field, so code reads the
 * values through the class name and never needs an instance.
 */
public final class StringResources {
  public static final int abc_action_bar_home_description = 2131820545;
  
  public static final int abc_action_bar_up_description = 2131820546;
  
  public static final int abc_action_menu_overflow_description = 2131820547;
  
  public static final int abc_action_mode_done = 2131820548;
  
  public static final int abc_activity_chooser_view_see_all = 2131820549;
  
  public static final int abc_activitychooserview_choose_application = 2131820550;
  
  public static final int abc_capital_off = 2131820551;
  
  public static final int abc_capital_on = 2131820552;
  
  public static final int abc_search_hint = 2131820563;
  
  public static final int abc_searchview_description_clear = 2131820564;
  
  public static final int abc_searchview_description_query = 2131820565;
  
  public static final int abc_searchview_description_search = 2131820566;
  
  public static final int abc_searchview_description_submit = 2131820567;
  
  public static final int abc_searchview_description_voice = 2131820568;
  
  public static final int abc_shareactionprovider_share_with = 2131820569;
  
  public static final int abc_shareactionprovider_share_with_application = 2131820570;
  
  public static final int abc_toolbar_collapse_description = 2131820571;
  
  public static final int app_name = 2131820579;
  
  public static final int default_app_font_path = 2131820615;
  
  public static final int search_hint = 2131820981;
  
  public static final int search_menu_title = 2131820982;
  
  public static final int status_bar_notification_info_overflow = 2131821005;
  
  public static final int stfEmptyMessage = 2131821006;
  
  public static final int stfErrorMessage = 2131821007;
  
  public static final int stfLoadingMessage = 2131821008;
  
  public static final int stfLocationOffMessage = 2131821009;
  
  public static final int stfOfflineMessage = 2131821010;
  
  public static final int stfRetryButtonText = 2131821011;
  
  public static final int stf_retry = 2131821012;
  
  public static final int xui_lab_button_cancel = 2131821059;

  public static final int xui_lab_button_reset = 2131821060;
  
  public static final int xui_lab_button_submit = 2131821061;

  public static final int xui_picker_view_cancel = 2131821062;

  public static final int xui_picker_view_day = 2131821063;

  public static final int xui_picker_view_hours = 2131821064;

  public static final int xui_picker_view_minutes = 2131821065;

  public static final int xui_picker_view_month = 2131821066;

  public static final int xui_picker_view_seconds = 2131821067;

  public static final int xui_picker_view_submit = 2131821068;

  public static final int xui_picker_view_year = 2131821069;
  
  /**
   * Blank final that the static block assigns exactly once. Because it is not a constant
   * expression, it cannot serve as a switch case label or an annotation value, which the
   * inline-initialised fields allow.
   */
  public static final int xui_preview_count_string;
  
  /**
   * Blank final like xui_preview_count_string, with the same restrictions; the static block sets
   * its value.
   */
  public static final int xui_preview_play_failed;
  
  public static final int xui_tip_empty_message = 2131821072;
  
  public static final int xui_tip_error_message = 2131821073;
  
  public static final int xui_tip_expand = 2131821074;
  
  /**
   * Also left without an initialiser here and assigned in the static block.
   */
  public static final int xui_tip_input_error;
  
  public static final int xui_tip_loading_message = 2131821076;
  
  public static final int xui_tip_no_network = 2131821077;
  
  public static final int xui_tip_retry = 2131821078;
  
  public static final int xui_tip_shrink = 2131821079;
  
  public static final int xui_try_immediately = 2131821080;

  static {
    // Runs once when the class is initialised, for example on the first read of one of the three
    // blank finals. The assigned values fit the ascending sequence: 2131821070 and 2131821071 sit
    // between 2131821069 and 2131821072.
    xui_preview_count_string = 2131821070;
    xui_preview_play_failed = 2131821071;
    xui_tip_input_error = 2131821075;
  }
}
