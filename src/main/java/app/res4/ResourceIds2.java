/*
 * Maps each layout name to a fixed int id; every value shares the high half 0x7f0c and differs
 * only in the low 16 bits. Most fields carry a literal and so are compile-time constants, which
 * javac copies straight into any class that reads them. The others are blank finals that get their
 * value only when the static block runs during class initialization. Callers therefore see two
 * kinds of field: literal ones are fixed into their bytecode, while blank finals are read at run
 * time and force this class to initialize first.
 */
package app.res4;

/** Layout resource ids. Some of them are assigned in the static initializer below. */
public final class ResourceIds2 {
  /**
   * The low half starts at 0x0000 and stays contiguous through _xpopup_position_popup_view at
   * 0x0013, one value per field in declaration order. Because this is a compile-time constant, a
   * changed value only reaches other classes after they are recompiled.
   */
  public static final int _loading_layout_empty=0x7f0c0000;

  public static final int _loading_layout_error=0x7f0c0001;

  public static final int _loading_layout_loading=0x7f0c0002;

  public static final int _xpopup_adapter_text=0x7f0c0003;

  public static final int _xpopup_adapter_text_match=0x7f0c0004;

  public static final int _xpopup_attach_impl_list=0x7f0c0005;

  public static final int _xpopup_attach_popup_view=0x7f0c0006;

  public static final int _xpopup_bottom_impl_list=0x7f0c0007;

  public static final int _xpopup_bottom_popup_view=0x7f0c0008;

  public static final int _xpopup_bubble_attach_popup_view=0x7f0c0009;

  public static final int _xpopup_center_impl_confirm=0x7f0c000a;

  public static final int _xpopup_center_impl_list=0x7f0c000b;

  public static final int _xpopup_center_impl_loading=0x7f0c000c;

  public static final int _xpopup_center_popup_view=0x7f0c000d;

  public static final int _xpopup_divider=0x7f0c000e;

  public static final int _xpopup_drawer_popup_view=0x7f0c000f;

  public static final int _xpopup_fullscreen_popup_view=0x7f0c0010;

  public static final int _xpopup_image_viewer_popup_view=0x7f0c0011;

  public static final int _xpopup_partshadow_popup_view=0x7f0c0012;

  public static final int _xpopup_position_popup_view=0x7f0c0013;

  /**
   * This run picks up at 0x0014, one past _xpopup_position_popup_view, and stays contiguous to
   * abc_tooltip at 0x002f: 28 fields over 28 consecutive values.
   */
  public static final int abc_action_bar_title_item=0x7f0c0014;

  public static final int abc_action_bar_up_container=0x7f0c0015;

  public static final int abc_action_menu_item_layout=0x7f0c0016;

  public static final int abc_action_menu_layout=0x7f0c0017;

  public static final int abc_action_mode_bar=0x7f0c0018;

  public static final int abc_action_mode_close_item_material=0x7f0c0019;

  public static final int abc_activity_chooser_view=0x7f0c001a;

  public static final int abc_activity_chooser_view_list_item=0x7f0c001b;

  public static final int abc_alert_dialog_button_bar_material=0x7f0c001c;

  public static final int abc_alert_dialog_material=0x7f0c001d;

  public static final int abc_alert_dialog_title_material=0x7f0c001e;

  public static final int abc_cascading_menu_item_layout=0x7f0c001f;

  public static final int abc_dialog_title_material=0x7f0c0020;

  public static final int abc_expanded_menu_layout=0x7f0c0021;

  public static final int abc_list_menu_item_checkbox=0x7f0c0022;

  public static final int abc_list_menu_item_icon=0x7f0c0023;

  public static final int abc_list_menu_item_layout=0x7f0c0024;

  public static final int abc_list_menu_item_radio=0x7f0c0025;

  public static final int abc_popup_menu_header_item_layout=0x7f0c0026;

  public static final int abc_popup_menu_item_layout=0x7f0c0027;

  public static final int abc_screen_content_include=0x7f0c0028;

  public static final int abc_screen_simple=0x7f0c0029;

  public static final int abc_screen_simple_overlay_action_mode=0x7f0c002a;

  public static final int abc_screen_toolbar=0x7f0c002b;

  public static final int abc_search_dropdown_item_icons_2line=0x7f0c002c;

  public static final int abc_search_view=0x7f0c002d;

  public static final int abc_select_dialog_material=0x7f0c002e;

  public static final int abc_tooltip=0x7f0c002f;

  /**
   * A blank final with no initializer, so it is not a constant expression. It cannot serve as a
   * switch case label or an annotation value, and a read from another class triggers class
   * initialization. Its value, 0x7f0c0031 from the static block, falls between abc_tooltip
   * (0x002f) and activity_agreement (0x003a).
   */
  public static final int activity_account_cancellation;

  /**
   * After 0x002f the numbers skip: 0x0030 and 0x0032 to 0x0039 appear nowhere in this class. Don't
   * assume ids are contiguous when working out a neighbour's value.
   */
  public static final int activity_agreement=0x7f0c003a;

  public static final int activity_browser_file_image=0x7f0c0055;

  public static final int activity_chat=0x7f0c005f;

  /**
   * The static block sets this to 0x7f0c0065, which sits between activity_chat (0x005f) above and
   * activity_company_qualification (0x0068) below. So literal and assigned values still interleave
   * in ascending order here.
   */
  public static final int activity_collect;

  public static final int activity_company_qualification;

  public static final int activity_enterprise_certification;

  public static final int activity_job_menus;

  public static final int activity_job_recharge;

  public static final int activity_login_preferred;

  public static final int activity_login_preferred_verify_code;

  public static final int activity_main_preferred;

  public static final int activity_me_more;

  public static final int activity_modify_resume;

  /**
   * A literal between two blank finals: activity_modify_resume is 0x00aa and activity_post_apply
   * is 0x00bd. Code compiled against this field embeds 0x7f0c00bb directly, while its neighbours
   * are looked up when read.
   */
  public static final int activity_play_do_task_video=0x7f0c00bb;

  public static final int activity_post_apply;

  public static final int activity_post_detail;

  public static final int activity_posting_recruitment;

  public static final int activity_preferred_base_info;

  public static final int activity_preferred_change_phone;

  public static final int activity_resumer_preview;

  public static final int activity_sent_recruit;

  public static final int activity_web_preferred;

  /**
   * The literal values resume at 0x0101, just after activity_web_preferred, whose static-block
   * value 0x00fc is the last of the activity run.
   */
  public static final int base_bar_without_title=0x7f0c0101;

  public static final int brvah_quick_view_load_more=0x7f0c0104;

  public static final int city_navbar_view=0x7f0c0105;

  public static final int common_but=0x7f0c0106;

  public static final int common_but_black=0x7f0c0107;

  public static final int common_empty_content=0x7f0c0108;

  public static final int common_navbar_view=0x7f0c0109;

  public static final int common_refresh=0x7f0c010a;

  public static final int common_refresh_grid=0x7f0c010b;

  public static final int common_right=0x7f0c010c;

  public static final int cp_activity_no_search_city_picker=0x7f0c010d;

  public static final int cp_dialog_city_picker=0x7f0c010e;

  public static final int cp_empty_view=0x7f0c010f;

  public static final int cp_grid_item_layout=0x7f0c0110;

  public static final int cp_list_item_default_layout=0x7f0c0111;

  public static final int cp_list_item_hot_layout=0x7f0c0112;

  public static final int cp_list_item_location_layout=0x7f0c0113;

  public static final int cp_search_view=0x7f0c0114;

  public static final int custom_dialog=0x7f0c0115;

  /**
   * The design_ entries run contiguously from 0x0116 to 0x0124, one per field.
   */
  public static final int design_bottom_navigation_item=0x7f0c0116;

  public static final int design_bottom_sheet_dialog=0x7f0c0117;

  public static final int design_layout_snackbar=0x7f0c0118;

  public static final int design_layout_snackbar_include=0x7f0c0119;

  public static final int design_layout_tab_icon=0x7f0c011a;

  public static final int design_layout_tab_text=0x7f0c011b;

  public static final int design_menu_item_action_area=0x7f0c011c;

  public static final int design_navigation_item=0x7f0c011d;

  public static final int design_navigation_item_header=0x7f0c011e;

  public static final int design_navigation_item_separator=0x7f0c011f;

  public static final int design_navigation_item_subheader=0x7f0c0120;

  public static final int design_navigation_menu=0x7f0c0121;

  public static final int design_navigation_menu_item=0x7f0c0122;

  public static final int design_text_input_end_icon=0x7f0c0123;

  public static final int design_text_input_start_icon=0x7f0c0124;

  /**
   * The values jump again: 0x0125, 0x0126 and 0x0128 lie unused between these entries.
   */
  public static final int dialog_common_two_button_lib=0x7f0c0127;

  public static final int dialog_loading=0x7f0c0129;

  public static final int dialog_operation_pic=0x7f0c012a;

  public static final int dialog_see_pic=0x7f0c012d;

  /**
   * The first of five blank finals. The static block gives them 0x0144, 0x014a, 0x014b, 0x0152 and
   * 0x0153, all between dialog_see_pic (0x012d) and ic_spitview_horizontal (0x0174).
   */
  public static final int fragment_home_preferred;

  public static final int fragment_me;

  public static final int fragment_message;

  public static final int fragment_post_all;

  public static final int fragment_preferred_list;

  public static final int ic_spitview_horizontal=0x7f0c0174;

  public static final int ic_spitview_vertical=0x7f0c0175;

  public static final int include_conv_list=0x7f0c017b;

  public static final int include_pickerview_topbar=0x7f0c0195;

  public static final int item_app=0x7f0c01a5;

  public static final int item_chat_head_task=0x7f0c01c6;

  public static final int item_chat_head_task_send=0x7f0c01c7;

  public static final int item_chat_head_task_send_receive=0x7f0c01c8;

  public static final int item_chat_system_msg=0x7f0c01c9;

  public static final int item_conv_list=0x7f0c01d4;

  public static final int item_customer_common_question=0x7f0c01e0;

  public static final int item_emoticon=0x7f0c01e5;

  public static final int item_emoticon_big=0x7f0c01e6;

  public static final int item_emoticon_text=0x7f0c01e7;

  public static final int item_emoticonpage=0x7f0c01e8;

  /**
   * Assigned 0x0209 in the static block, with item_job_tag following at 0x020a. The literal
   * item_loading comes at 0x020b, so assigned and literal ids sit back to back.
   */
  public static final int item_job_detail_step;

  public static final int item_job_tag;

  public static final int item_loading=0x7f0c020b;

  /**
   * This blank final and the ones through item_sent_recruit get values between 0x0214 and 0x024c.
   * item_work_tag, two fields after the literal item_toolbtn (0x026e), takes 0x0278.
   */
  public static final int item_menus;

  public static final int item_msg_list;

  public static final int item_not_buys_work_type;

  public static final int item_post_apply;

  public static final int item_preferred_task;

  public static final int item_recharge_type_1;

  public static final int item_sent_recruit;

  public static final int item_toolbtn=0x7f0c026e;

  public static final int item_work_tag;

  /**
   * Continues directly from item_work_tag at 0x0278. The jmui_ entries stay contiguous from 0x0279
   * to 0x0289.
   */
  public static final int jmui_chat_item_group_change=0x7f0c0279;

  public static final int jmui_chat_item_receive_customer_common_questions=0x7f0c027a;

  public static final int jmui_chat_item_receive_file=0x7f0c027b;

  public static final int jmui_chat_item_receive_image=0x7f0c027c;

  public static final int jmui_chat_item_receive_location=0x7f0c027d;

  public static final int jmui_chat_item_receive_text=0x7f0c027e;

  public static final int jmui_chat_item_receive_video=0x7f0c027f;

  public static final int jmui_chat_item_receive_voice=0x7f0c0280;

  public static final int jmui_chat_item_send_file=0x7f0c0281;

  public static final int jmui_chat_item_send_image=0x7f0c0282;

  public static final int jmui_chat_item_send_location=0x7f0c0283;

  public static final int jmui_chat_item_send_text=0x7f0c0284;

  public static final int jmui_chat_item_send_video=0x7f0c0285;

  public static final int jmui_chat_item_send_voice=0x7f0c0286;

  public static final int jmui_default_toast=0x7f0c0287;

  public static final int jmui_dialog_record_voice=0x7f0c0288;

  public static final int jmui_drop_down_list_header=0x7f0c0289;

  /**
   * A field may be named layout like any other identifier, and it follows the same literal rules
   * as its neighbours.
   */
  public static final int layout=0x7f0c0290;

  public static final int layout_basepickerview=0x7f0c0294;

  public static final int layout_chat_head_game_account_info=0x7f0c0295;

  /**
   * This pair is assigned 0x029a and 0x029b in the static block, between
   * layout_chat_head_game_account_info (0x0295) and m3_alert_dialog (0x02c0).
   */
  public static final int layout_common_title_preferred;

  public static final int layout_common_title_preferred_white;

  public static final int m3_alert_dialog=0x7f0c02c0;

  public static final int m3_alert_dialog_actions=0x7f0c02c1;

  public static final int m3_alert_dialog_title=0x7f0c02c2;

  public static final int m3_auto_complete_simple_item=0x7f0c02c3;

  public static final int material_chip_input_combo=0x7f0c02c6;

  public static final int material_clock_display=0x7f0c02c7;

  public static final int material_clock_display_divider=0x7f0c02c8;

  public static final int material_clock_period_toggle=0x7f0c02c9;

  public static final int material_clock_period_toggle_land=0x7f0c02ca;

  public static final int material_clockface_textview=0x7f0c02cb;

  public static final int material_clockface_view=0x7f0c02cc;

  public static final int material_radial_view_group=0x7f0c02cd;

  public static final int material_textinput_timepicker=0x7f0c02ce;

  public static final int material_time_chip=0x7f0c02cf;

  public static final int material_time_input=0x7f0c02d0;

  public static final int material_timepicker=0x7f0c02d1;

  public static final int material_timepicker_dialog=0x7f0c02d2;

  public static final int material_timepicker_textinput_display=0x7f0c02d3;

  /**
   * The mtrl_ entries run contiguously from 0x02fb to 0x0318. The notification entries then
   * continue unbroken at 0x0319.
   */
  public static final int mtrl_alert_dialog=0x7f0c02fb;

  public static final int mtrl_alert_dialog_actions=0x7f0c02fc;

  public static final int mtrl_alert_dialog_title=0x7f0c02fd;

  public static final int mtrl_alert_select_dialog_item=0x7f0c02fe;

  public static final int mtrl_alert_select_dialog_multichoice=0x7f0c02ff;

  public static final int mtrl_alert_select_dialog_singlechoice=0x7f0c0300;

  public static final int mtrl_auto_complete_simple_item=0x7f0c0301;

  public static final int mtrl_calendar_day=0x7f0c0302;

  public static final int mtrl_calendar_day_of_week=0x7f0c0303;

  public static final int mtrl_calendar_days_of_week=0x7f0c0304;

  public static final int mtrl_calendar_horizontal=0x7f0c0305;

  public static final int mtrl_calendar_month=0x7f0c0306;

  public static final int mtrl_calendar_month_labeled=0x7f0c0307;

  public static final int mtrl_calendar_month_navigation=0x7f0c0308;

  public static final int mtrl_calendar_months=0x7f0c0309;

  public static final int mtrl_calendar_vertical=0x7f0c030a;

  public static final int mtrl_calendar_year=0x7f0c030b;

  public static final int mtrl_layout_snackbar=0x7f0c030c;

  public static final int mtrl_layout_snackbar_include=0x7f0c030d;

  public static final int mtrl_navigation_rail_item=0x7f0c030e;

  public static final int mtrl_picker_actions=0x7f0c030f;

  public static final int mtrl_picker_dialog=0x7f0c0310;

  public static final int mtrl_picker_fullscreen=0x7f0c0311;

  public static final int mtrl_picker_header_dialog=0x7f0c0312;

  public static final int mtrl_picker_header_fullscreen=0x7f0c0313;

  public static final int mtrl_picker_header_selection_text=0x7f0c0314;

  public static final int mtrl_picker_header_title_text=0x7f0c0315;

  public static final int mtrl_picker_header_toggle=0x7f0c0316;

  public static final int mtrl_picker_text_input_date=0x7f0c0317;

  public static final int mtrl_picker_text_input_date_range=0x7f0c0318;

  /**
   * These values run unbroken from 0x0319 to 0x0327, and the pager and pickerview fields continue
   * the sequence to 0x032b.
   */
  public static final int notification_action=0x7f0c0319;

  public static final int notification_action_tombstone=0x7f0c031a;

  public static final int notification_media_action=0x7f0c031b;

  public static final int notification_media_cancel_action=0x7f0c031c;

  public static final int notification_template_big_media=0x7f0c031d;

  public static final int notification_template_big_media_custom=0x7f0c031e;

  public static final int notification_template_big_media_narrow=0x7f0c031f;

  public static final int notification_template_big_media_narrow_custom=0x7f0c0320;

  public static final int notification_template_custom_big=0x7f0c0321;

  public static final int notification_template_icon_group=0x7f0c0322;

  public static final int notification_template_lines_media=0x7f0c0323;

  public static final int notification_template_media=0x7f0c0324;

  public static final int notification_template_media_custom=0x7f0c0325;

  public static final int notification_template_part_chronometer=0x7f0c0326;

  public static final int notification_template_part_time=0x7f0c0327;

  public static final int pager_navigator_layout=0x7f0c0328;

  public static final int pager_navigator_layout_no_scroll=0x7f0c0329;

  public static final int pickerview_options=0x7f0c032a;

  public static final int pickerview_time=0x7f0c032b;

  /**
   * The only blank final in this region. Its static-block value 0x0332 lies between
   * pickerview_time (0x032b) and ps_activity_container (0x0347).
   */
  public static final int pop_detail_sign_up;

  /**
   * The ps_ entries cover 0x0347 to 0x035c with no gaps.
   */
  public static final int ps_activity_container=0x7f0c0347;

  public static final int ps_album_folder_item=0x7f0c0348;

  public static final int ps_alert_dialog=0x7f0c0349;

  public static final int ps_bottom_nav_bar=0x7f0c034a;

  public static final int ps_common_dialog=0x7f0c034b;

  public static final int ps_complete_selected_layout=0x7f0c034c;

  public static final int ps_custom_preview_image=0x7f0c034d;

  public static final int ps_dialog_camera_selected=0x7f0c034e;

  public static final int ps_empty=0x7f0c034f;

  public static final int ps_fragment_preview=0x7f0c0350;

  public static final int ps_fragment_selector=0x7f0c0351;

  public static final int ps_item_grid_audio=0x7f0c0352;

  public static final int ps_item_grid_camera=0x7f0c0353;

  public static final int ps_item_grid_image=0x7f0c0354;

  public static final int ps_item_grid_video=0x7f0c0355;

  public static final int ps_preview_audio=0x7f0c0356;

  public static final int ps_preview_gallery_item=0x7f0c0357;

  public static final int ps_preview_image=0x7f0c0358;

  public static final int ps_preview_video=0x7f0c0359;

  public static final int ps_remind_dialog=0x7f0c035a;

  public static final int ps_title_bar=0x7f0c035b;

  public static final int ps_window_folder=0x7f0c035c;

  public static final int select_dialog_item_material=0x7f0c035e;

  public static final int select_dialog_multichoice_material=0x7f0c035f;

  public static final int select_dialog_singlechoice_material=0x7f0c0360;

  public static final int send_voice_time_short=0x7f0c0361;

  public static final int srl_classics_footer=0x7f0c0364;

  public static final int srl_classics_header=0x7f0c0365;

  public static final int support_simple_spinner_dropdown_item=0x7f0c0367;

  /**
   * The test_ fields span 0x0368 to 0x0372. The text_view_ fields after them carry on contiguously
   * to 0x0377.
   */
  public static final int test_action_chip=0x7f0c0368;

  public static final int test_chip_zero_corner_radius=0x7f0c0369;

  public static final int test_design_checkbox=0x7f0c036a;

  public static final int test_design_radiobutton=0x7f0c036b;

  public static final int test_exposed_dropdown_menu=0x7f0c036c;

  public static final int test_navigation_bar_item_layout=0x7f0c036d;

  public static final int test_reflow_chipgroup=0x7f0c036e;

  public static final int test_toolbar=0x7f0c036f;

  public static final int test_toolbar_custom_background=0x7f0c0370;

  public static final int test_toolbar_elevation=0x7f0c0371;

  public static final int test_toolbar_surface=0x7f0c0372;

  public static final int text_view_with_line_height_from_appearance=0x7f0c0373;

  public static final int text_view_with_line_height_from_layout=0x7f0c0374;

  public static final int text_view_with_line_height_from_style=0x7f0c0375;

  public static final int text_view_with_theme_line_height=0x7f0c0376;

  public static final int text_view_without_line_height=0x7f0c0377;

  public static final int utils_toast_view=0x7f0c0379;

  public static final int view_apps=0x7f0c037a;

  public static final int view_emoticonstoolbar=0x7f0c037e;

  public static final int view_func_emoticon=0x7f0c037f;

  public static final int view_keyboard_xhs=0x7f0c0380;

  /**
   * The largest literal in the class. The only values above it are the two blank finals that
   * follow.
   */
  public static final int xpop_notification_tip=0x7f0c03a9;

  /**
   * This field and xpop_tip close the class as blank finals. They take 0x03b4 and 0x03c4, the two
   * highest ids here.
   */
  public static final int xpop_setp_modify_resume;

  public static final int xpop_tip;

  static {
    // The static block runs once, when the class initializes. Reading a blank final from elsewhere
    // triggers that, but reading a literal field does not. Each field declared without a value
    // must be assigned exactly once here. Dropping an assignment makes the compiler reject the
    // class as an uninitialized final, and a second assignment fails to compile too. No assignment
    // reads another field, so the order of these lines does not change any result.
    activity_account_cancellation=0x7f0c0031;
    activity_collect=0x7f0c0065;
    activity_company_qualification=0x7f0c0068;
    activity_enterprise_certification=0x7f0c0077;
    activity_job_menus=0x7f0c008c;
    activity_job_recharge=0x7f0c008d;
    activity_login_preferred=0x7f0c0091;
    activity_login_preferred_verify_code=0x7f0c0092;
    activity_main_preferred=0x7f0c0096;
    activity_me_more=0x7f0c009b;
    activity_modify_resume=0x7f0c00aa;
    activity_post_apply=0x7f0c00bd;
    activity_post_detail=0x7f0c00be;
    activity_posting_recruitment=0x7f0c00bf;
    activity_preferred_base_info=0x7f0c00c0;
    activity_preferred_change_phone=0x7f0c00c1;
    activity_resumer_preview=0x7f0c00d6;
    activity_sent_recruit=0x7f0c00db;
    activity_web_preferred=0x7f0c00fc;
    // These five fragment assignments fill the 0x0144 to 0x0153 range left open between the dialog
    // and ic_spitview literals.
    fragment_home_preferred=0x7f0c0144;
    fragment_me=0x7f0c014a;
    fragment_message=0x7f0c014b;
    fragment_post_all=0x7f0c0152;
    fragment_preferred_list=0x7f0c0153;
    // These item assignments run from 0x0209 to 0x0278. They interleave with literal item ids such
    // as item_loading (0x020b) and item_toolbtn (0x026e).
    item_job_detail_step=0x7f0c0209;
    item_job_tag=0x7f0c020a;
    item_menus=0x7f0c0214;
    item_msg_list=0x7f0c0218;
    item_not_buys_work_type=0x7f0c021e;
    item_post_apply=0x7f0c022f;
    item_preferred_task=0x7f0c0230;
    item_recharge_type_1=0x7f0c0243;
    item_sent_recruit=0x7f0c024c;
    item_work_tag=0x7f0c0278;
    // The two values differ by one, matching the adjacent declarations of this pair.
    layout_common_title_preferred=0x7f0c029a;
    layout_common_title_preferred_white=0x7f0c029b;
    // Moving this value would not touch classes compiled against pop_detail_sign_up, because they
    // read the field at run time rather than embedding 0x0332.
    pop_detail_sign_up=0x7f0c0332;
    xpop_setp_modify_resume=0x7f0c03b4;
    // The last assignment. Once the block completes, every field in the class holds its final
    // value, and any later read from any class sees these numbers.
    xpop_tip=0x7f0c03c4;
  }
}
