/*
 * Maps 341 layout names to fixed int IDs, each a public static final field on one final class;
 * other code reads them by name, for example LayoutIds.activity_home. There are no methods, no
 * mutable state and no required call order. Values rise strictly in declaration order, and names
 * follow character order, so no two members share a value. The numbering has gaps, so a member's
 * value can't be worked out from its position and must be read from its declaration.
 */
package app.res2;

/**
 * The class holds only static constants, so callers use the class name and never need an instance.
 * Being final, it can't be subclassed, so no subclass field can hide one of these names under the
 * same class hierarchy.
 */
public final class LayoutIds {
  /**
   * Each member is a constant variable (static final with a constant initializer), so Java places
   * the number itself into every class that reads it at compile time. A changed value here reaches
   * another class only once that class is recompiled; until then it keeps the old number.
   */
  public static final int _loading_layout_empty = 2131492864;

  /**
   * The first 48 members, from _loading_layout_empty through abc_tooltip, hold the unbroken run
   * 2131492864 to 2131492911. Inside that run each value is exactly one more than the value above
   * it, for example 2131492864 then 2131492865.
   */
  public static final int _loading_layout_error = 2131492865;

  public static final int _loading_layout_loading = 2131492866;

  /**
   * A leading underscore is legal in a Java identifier, and these names are used exactly as
   * written. Renaming one means changing every reference, because a field is resolved by its exact
   * name.
   */
  public static final int _xpopup_adapter_text = 2131492867;

  public static final int _xpopup_adapter_text_match = 2131492868;

  public static final int _xpopup_attach_impl_list = 2131492869;

  public static final int _xpopup_attach_popup_view = 2131492870;

  public static final int _xpopup_bottom_impl_list = 2131492871;

  public static final int _xpopup_bottom_popup_view = 2131492872;

  public static final int _xpopup_bubble_attach_popup_view = 2131492873;

  public static final int _xpopup_center_impl_confirm = 2131492874;

  public static final int _xpopup_center_impl_list = 2131492875;

  public static final int _xpopup_center_impl_loading = 2131492876;

  public static final int _xpopup_center_popup_view = 2131492877;

  public static final int _xpopup_divider = 2131492878;

  public static final int _xpopup_drawer_popup_view = 2131492879;

  public static final int _xpopup_fullscreen_popup_view = 2131492880;

  public static final int _xpopup_image_viewer_popup_view = 2131492881;

  public static final int _xpopup_partshadow_popup_view = 2131492882;

  public static final int _xpopup_position_popup_view = 2131492883;

  /**
   * The run continues across the change of name prefix: _xpopup_position_popup_view is 2131492883
   * and this member is 2131492884. A new prefix does not start on a round or reserved number.
   */
  public static final int abc_action_bar_title_item = 2131492884;

  public static final int abc_action_bar_up_container = 2131492885;

  public static final int abc_action_menu_item_layout = 2131492886;

  public static final int abc_action_menu_layout = 2131492887;

  public static final int abc_action_mode_bar = 2131492888;

  public static final int abc_action_mode_close_item_material = 2131492889;

  public static final int abc_activity_chooser_view = 2131492890;

  public static final int abc_activity_chooser_view_list_item = 2131492891;

  public static final int abc_alert_dialog_button_bar_material = 2131492892;

  public static final int abc_alert_dialog_material = 2131492893;

  public static final int abc_alert_dialog_title_material = 2131492894;

  public static final int abc_cascading_menu_item_layout = 2131492895;

  public static final int abc_dialog_title_material = 2131492896;

  public static final int abc_expanded_menu_layout = 2131492897;

  public static final int abc_list_menu_item_checkbox = 2131492898;

  public static final int abc_list_menu_item_icon = 2131492899;

  public static final int abc_list_menu_item_layout = 2131492900;

  public static final int abc_list_menu_item_radio = 2131492901;

  public static final int abc_popup_menu_header_item_layout = 2131492902;

  public static final int abc_popup_menu_item_layout = 2131492903;

  public static final int abc_screen_content_include = 2131492904;

  public static final int abc_screen_simple = 2131492905;

  public static final int abc_screen_simple_overlay_action_mode = 2131492906;

  public static final int abc_screen_toolbar = 2131492907;

  public static final int abc_search_dropdown_item_icons_2line = 2131492908;

  public static final int abc_search_view = 2131492909;

  public static final int abc_select_dialog_material = 2131492910;

  public static final int abc_tooltip = 2131492911;

  /**
   * The sequence jumps here. abc_tooltip is 2131492911 and this member is 2131492920, a step of 9,
   * so the eight numbers between them belong to no member of this class. From here on, steps vary,
   * so adjacent members can't be assumed to differ by one.
   */
  public static final int activity_address_position = 2131492920;

  public static final int activity_addressquery = 2131492921;

  public static final int activity_agreement = 2131492922;

  /**
   * Only the first three activity_ members are consecutive (2131492920, 2131492921, 2131492922).
   * This one, 2131492925, is 3 above activity_agreement.
   */
  public static final int activity_antivirus = 2131492925;

  public static final int activity_appmanage = 2131492928;

  /**
   * activity_cacheclear is 2131492954, a step of 26 from activity_appmanage at 2131492928. The
   * next two members, activity_cachefinish and activity_callsafe, are again consecutive.
   */
  public static final int activity_cacheclear = 2131492954;

  public static final int activity_cachefinish = 2131492955;

  public static final int activity_callsafe = 2131492956;

  public static final int activity_commonquery = 2131492967;

  public static final int activity_contact = 2131492970;

  public static final int activity_home = 2131492995;

  /**
   * activity_home and activity_home2 are separate values, 2131492995 and 2131492996. The trailing
   * digit belongs to the name only, so code that wants one of them must name it exactly.
   */
  public static final int activity_home2 = 2131492996;

  /**
   * This is a step of 16 over activity_home2 (2131493012 minus 2131492996). It shows why a value
   * must be read from its declaration rather than counted from the one above.
   */
  public static final int activity_lostfind = 2131493012;

  public static final int activity_map = 2131493015;

  public static final int activity_map_auto = 2131493016;

  public static final int activity_processmanage = 2131493058;

  public static final int activity_programdog = 2131493059;

  public static final int activity_programlock = 2131493060;

  public static final int activity_setting = 2131493087;

  public static final int activity_splash = 2131493090;

  public static final int activity_step1 = 2131493091;

  public static final int activity_step2 = 2131493092;

  public static final int activity_step3 = 2131493093;

  public static final int activity_step4 = 2131493094;

  public static final int activity_tool = 2131493105;

  public static final int activity_touch = 2131493106;

  public static final int activity_touchclean = 2131493107;

  public static final int brvah_quick_view_load_more = 2131493124;

  /**
   * These ints are constant expressions, so they can serve as case labels in a switch over an int,
   * for example case LayoutIds.common_but. Java rejects two labels with the same value in one
   * switch, and the strictly rising values here keep every pair distinct.
   */
  public static final int common_but = 2131493126;

  public static final int common_but_black = 2131493127;

  public static final int common_empty_content = 2131493128;

  public static final int common_navbar_view = 2131493129;

  public static final int common_refresh = 2131493130;

  public static final int common_refresh_grid = 2131493131;

  public static final int common_right = 2131493132;

  public static final int custom_dialog = 2131493141;

  public static final int design_bottom_navigation_item = 2131493142;

  public static final int design_bottom_sheet_dialog = 2131493143;

  public static final int design_layout_snackbar = 2131493144;

  public static final int design_layout_snackbar_include = 2131493145;

  public static final int design_layout_tab_icon = 2131493146;

  public static final int design_layout_tab_text = 2131493147;

  public static final int design_menu_item_action_area = 2131493148;

  public static final int design_navigation_item = 2131493149;

  public static final int design_navigation_item_header = 2131493150;

  public static final int design_navigation_item_separator = 2131493151;

  public static final int design_navigation_item_subheader = 2131493152;

  public static final int design_navigation_menu = 2131493153;

  public static final int design_navigation_menu_item = 2131493154;

  public static final int design_text_input_end_icon = 2131493155;

  public static final int design_text_input_start_icon = 2131493156;

  /**
   * dialog sorts before dialog_blacknumber and dialoginput because '_' comes before 'i' in
   * character order. The values follow the same order: 2131493157, 2131493158 and 2131493167.
   */
  public static final int dialog = 2131493157;

  public static final int dialog_blacknumber = 2131493158;

  public static final int dialog_common_two_button_lib = 2131493159;

  public static final int dialog_loading = 2131493161;

  public static final int dialoginput = 2131493167;

  /**
   * A step of 59 separates dialoginput (2131493167) from gcv_layout_image (2131493226).
   * gcv_layout_image and gcv_layout_title, like the two gridview_ members after them, are
   * consecutive.
   */
  public static final int gcv_layout_image = 2131493226;

  public static final int gcv_layout_title = 2131493227;

  public static final int gridview_item = 2131493228;

  public static final int gridview_item2 = 2131493229;

  public static final int include_pickerview_topbar = 2131493269;

  public static final int item_address_display = 2131493283;

  public static final int item_app = 2131493285;

  public static final int item_blacknumber = 2131493304;

  public static final int item_business_coupon_pop = 2131493309;

  public static final int item_cache_child = 2131493315;

  public static final int item_cache_group = 2131493316;

  public static final int item_contact = 2131493330;

  public static final int item_coupon_pop = 2131493340;

  /**
   * item_loading is 2131493387, 47 above item_coupon_pop at 2131493340. The item_ members that
   * follow are also spread out, apart from pairs such as item_cache_child and item_cache_group.
   */
  public static final int item_loading = 2131493387;

  public static final int item_lockprogram = 2131493388;

  public static final int item_multi_specifications_content = 2131493401;

  public static final int item_order_progress = 2131493412;

  public static final int item_order_send_time_content = 2131493414;

  public static final int item_order_send_time_type = 2131493415;

  public static final int item_pay_type = 2131493418;

  public static final int item_popu = 2131493422;

  public static final int item_process = 2131493425;

  public static final int item_salse_after_reason = 2131493447;

  public static final int item_shop_multi_specifications = 2131493462;

  public static final int item_touchclean = 2131493487;

  /**
   * layout_basepickerview (2131493524) opens the layout_ names, 37 above item_touchclean at
   * 2131493487. layout_empty_no_data and layout_empty_no_data_no_but follow as a consecutive pair.
   */
  public static final int layout_basepickerview = 2131493524;

  public static final int layout_empty_no_data = 2131493538;

  public static final int layout_empty_no_data_no_but = 2131493539;

  public static final int layout_order_num_add = 2131493548;

  /**
   * From m3_alert_dialog through md_stub_titleframe_lesspadding, 42 members take the 42
   * consecutive values 2131493568 to 2131493609. Inside this stretch, any member's value is the
   * first value plus the number of members above it in the stretch.
   */
  public static final int m3_alert_dialog = 2131493568;

  public static final int m3_alert_dialog_actions = 2131493569;

  public static final int m3_alert_dialog_title = 2131493570;

  public static final int m3_auto_complete_simple_item = 2131493571;

  public static final int marqueen_layout_complex_view = 2131493572;

  public static final int marqueen_layout_notice_item = 2131493573;

  public static final int material_chip_input_combo = 2131493574;

  public static final int material_clock_display = 2131493575;

  public static final int material_clock_display_divider = 2131493576;

  public static final int material_clock_period_toggle = 2131493577;

  public static final int material_clock_period_toggle_land = 2131493578;

  public static final int material_clockface_textview = 2131493579;

  public static final int material_clockface_view = 2131493580;

  public static final int material_radial_view_group = 2131493581;

  public static final int material_textinput_timepicker = 2131493582;

  public static final int material_time_chip = 2131493583;

  public static final int material_time_input = 2131493584;

  public static final int material_timepicker = 2131493585;

  public static final int material_timepicker_dialog = 2131493586;

  public static final int material_timepicker_textinput_display = 2131493587;

  public static final int md_dialog_basic = 2131493588;

  public static final int md_dialog_basic_check = 2131493589;

  public static final int md_dialog_custom = 2131493590;

  public static final int md_dialog_input = 2131493591;

  public static final int md_dialog_input_check = 2131493592;

  public static final int md_dialog_list = 2131493593;

  public static final int md_dialog_list_check = 2131493594;

  public static final int md_dialog_progress = 2131493595;

  public static final int md_dialog_progress_indeterminate = 2131493596;

  public static final int md_dialog_progress_indeterminate_horizontal = 2131493597;

  public static final int md_listitem = 2131493598;

  public static final int md_listitem_multichoice = 2131493599;

  public static final int md_listitem_singlechoice = 2131493600;

  public static final int md_preference_custom = 2131493601;

  public static final int md_simplelist_item = 2131493602;

  public static final int md_stub_actionbuttons = 2131493603;

  public static final int md_stub_inputpref = 2131493604;

  public static final int md_stub_progress = 2131493605;

  public static final int md_stub_progress_indeterminate = 2131493606;

  public static final int md_stub_progress_indeterminate_horizontal = 2131493607;

  public static final int md_stub_titleframe = 2131493608;

  public static final int md_stub_titleframe_lesspadding = 2131493609;

  /**
   * ms_list_item starts a new unbroken run after a step of 13 from 2131493609. Its 60 members,
   * through pop_coupon_explain, cover 2131493622 to 2131493681 with no skipped number.
   */
  public static final int ms_list_item = 2131493622;

  public static final int msv_empty_view = 2131493623;

  public static final int msv_error_view = 2131493624;

  public static final int msv_loading_view = 2131493625;

  public static final int msv_no_network_view = 2131493626;

  public static final int mtrl_alert_dialog = 2131493627;

  public static final int mtrl_alert_dialog_actions = 2131493628;

  public static final int mtrl_alert_dialog_title = 2131493629;

  public static final int mtrl_alert_select_dialog_item = 2131493630;

  public static final int mtrl_alert_select_dialog_multichoice = 2131493631;

  public static final int mtrl_alert_select_dialog_singlechoice = 2131493632;

  public static final int mtrl_auto_complete_simple_item = 2131493633;

  public static final int mtrl_calendar_day = 2131493634;

  public static final int mtrl_calendar_day_of_week = 2131493635;

  public static final int mtrl_calendar_days_of_week = 2131493636;

  public static final int mtrl_calendar_horizontal = 2131493637;

  public static final int mtrl_calendar_month = 2131493638;

  public static final int mtrl_calendar_month_labeled = 2131493639;

  public static final int mtrl_calendar_month_navigation = 2131493640;

  public static final int mtrl_calendar_months = 2131493641;

  public static final int mtrl_calendar_vertical = 2131493642;

  public static final int mtrl_calendar_year = 2131493643;

  public static final int mtrl_layout_snackbar = 2131493644;

  public static final int mtrl_layout_snackbar_include = 2131493645;

  public static final int mtrl_navigation_rail_item = 2131493646;

  public static final int mtrl_picker_actions = 2131493647;

  public static final int mtrl_picker_dialog = 2131493648;

  public static final int mtrl_picker_fullscreen = 2131493649;

  public static final int mtrl_picker_header_dialog = 2131493650;

  public static final int mtrl_picker_header_fullscreen = 2131493651;

  public static final int mtrl_picker_header_selection_text = 2131493652;

  public static final int mtrl_picker_header_title_text = 2131493653;

  public static final int mtrl_picker_header_toggle = 2131493654;

  public static final int mtrl_picker_text_input_date = 2131493655;

  public static final int mtrl_picker_text_input_date_range = 2131493656;

  public static final int notification_action = 2131493657;

  public static final int notification_action_tombstone = 2131493658;

  public static final int notification_media_action = 2131493659;

  public static final int notification_media_cancel_action = 2131493660;

  public static final int notification_template_big_media = 2131493661;

  public static final int notification_template_big_media_custom = 2131493662;

  public static final int notification_template_big_media_narrow = 2131493663;

  public static final int notification_template_big_media_narrow_custom = 2131493664;

  public static final int notification_template_custom_big = 2131493665;

  public static final int notification_template_icon_group = 2131493666;

  public static final int notification_template_lines_media = 2131493667;

  public static final int notification_template_media = 2131493668;

  public static final int notification_template_media_custom = 2131493669;

  public static final int notification_template_part_chronometer = 2131493670;

  public static final int notification_template_part_time = 2131493671;

  public static final int pager_navigator_layout = 2131493672;

  public static final int pager_navigator_layout_no_scroll = 2131493673;

  public static final int pickerview_options = 2131493674;

  public static final int pickerview_time = 2131493675;

  public static final int pop_active_member_exchange = 2131493676;

  public static final int pop_business_detail_coupon = 2131493677;

  public static final int pop_cancel_order = 2131493678;

  public static final int pop_choide_area = 2131493679;

  public static final int pop_coupon_choice = 2131493680;

  public static final int pop_coupon_explain = 2131493681;

  /**
   * pop_edit_nickname is 2131493683, so 2131493682 is skipped between pop_coupon_explain and this
   * member. The pop_ run then continues one by one up to pop_shop_multi_specifications at
   * 2131493695.
   */
  public static final int pop_edit_nickname = 2131493683;

  public static final int pop_home_active_type_active = 2131493684;

  public static final int pop_home_active_type_business = 2131493685;

  public static final int pop_language_choice = 2131493686;

  public static final int pop_login_agreement = 2131493688;

  public static final int pop_map_address = 2131493689;

  public static final int pop_order_notes = 2131493690;

  public static final int pop_order_progress = 2131493691;

  public static final int pop_order_send_time = 2131493692;

  public static final int pop_pay_type = 2131493693;

  public static final int pop_sales_after_reason_choice = 2131493694;

  public static final int pop_shop_multi_specifications = 2131493695;

  /**
   * pop_update_version is 2131493699, a step of 4 from 2131493695. The 29 members from
   * preview_activity_image_photo through select_dialog_singlechoice_material then hold the
   * consecutive values 2131493700 to 2131493728.
   */
  public static final int pop_update_version = 2131493699;

  public static final int preview_activity_image_photo = 2131493700;

  public static final int preview_activity_video_player = 2131493701;

  public static final int preview_fragment_image_photo = 2131493702;

  public static final int ps_activity_container = 2131493703;

  public static final int ps_album_folder_item = 2131493704;

  public static final int ps_alert_dialog = 2131493705;

  public static final int ps_bottom_nav_bar = 2131493706;

  public static final int ps_common_dialog = 2131493707;

  public static final int ps_complete_selected_layout = 2131493708;

  public static final int ps_custom_preview_image = 2131493709;

  public static final int ps_dialog_camera_selected = 2131493710;

  public static final int ps_empty = 2131493711;

  public static final int ps_fragment_preview = 2131493712;

  public static final int ps_fragment_selector = 2131493713;

  public static final int ps_item_grid_audio = 2131493714;

  public static final int ps_item_grid_camera = 2131493715;

  public static final int ps_item_grid_image = 2131493716;

  public static final int ps_item_grid_video = 2131493717;

  public static final int ps_preview_audio = 2131493718;

  public static final int ps_preview_gallery_item = 2131493719;

  public static final int ps_preview_image = 2131493720;

  public static final int ps_preview_video = 2131493721;

  public static final int ps_remind_dialog = 2131493722;

  public static final int ps_title_bar = 2131493723;

  public static final int ps_window_folder = 2131493724;

  public static final int search_view = 2131493725;

  public static final int select_dialog_item_material = 2131493726;

  public static final int select_dialog_multichoice_material = 2131493727;

  public static final int select_dialog_singlechoice_material = 2131493728;

  /**
   * srl_classics_footer (2131493732) is 4 above select_dialog_singlechoice_material. It begins a
   * run of 20 consecutive values that ends at text_view_without_line_height, 2131493751.
   */
  public static final int srl_classics_footer = 2131493732;

  public static final int srl_classics_header = 2131493733;

  public static final int suggest_item = 2131493734;

  public static final int support_simple_spinner_dropdown_item = 2131493735;

  public static final int test_action_chip = 2131493736;

  public static final int test_chip_zero_corner_radius = 2131493737;

  public static final int test_design_checkbox = 2131493738;

  public static final int test_design_radiobutton = 2131493739;

  public static final int test_exposed_dropdown_menu = 2131493740;

  public static final int test_navigation_bar_item_layout = 2131493741;

  public static final int test_reflow_chipgroup = 2131493742;

  public static final int test_toolbar = 2131493743;

  public static final int test_toolbar_custom_background = 2131493744;

  public static final int test_toolbar_elevation = 2131493745;

  public static final int test_toolbar_surface = 2131493746;

  public static final int text_view_with_line_height_from_appearance = 2131493747;

  public static final int text_view_with_line_height_from_layout = 2131493748;

  public static final int text_view_with_line_height_from_style = 2131493749;

  public static final int text_view_with_theme_line_height = 2131493750;

  public static final int text_view_without_line_height = 2131493751;

  public static final int utils_toast_view = 2131493753;

  public static final int view_basesetting = 2131493755;

  public static final int view_basesetting2 = 2131493756;

  /**
   * view_dialog is 2131493757 and view_lock is 2131493761, so the view_ names, like most groups,
   * are not packed one apart and must each be read as declared.
   */
  public static final int view_dialog = 2131493757;

  public static final int view_lock = 2131493761;

  public static final int view_touch = 2131493763;

  public static final int widget_clean = 2131493764;

  /**
   * xpop_notification_tip is 2131493801, a step of 37 from widget_clean at 2131493764.
   * xtoast_layout then jumps a further 31, to 2131493832.
   */
  public static final int xpop_notification_tip = 2131493801;

  public static final int xtoast_layout = 2131493832;

  /**
   * The 35 members from xui_activity_guide through xui_layout_stateful_template hold the
   * consecutive values 2131493833 to 2131493867.
   */
  public static final int xui_activity_guide = 2131493833;

  public static final int xui_adapter_default_flow_tag_item = 2131493834;

  public static final int xui_adapter_listview_simple_item = 2131493835;

  public static final int xui_adapter_simple_guide = 2131493836;

  public static final int xui_adapter_simple_image = 2131493837;

  public static final int xui_adapter_simple_text = 2131493838;

  public static final int xui_bottom_sheet_grid = 2131493839;

  public static final int xui_bottom_sheet_grid_item = 2131493840;

  public static final int xui_bottom_sheet_grid_item_subscript = 2131493841;

  public static final int xui_bottom_sheet_list = 2131493842;

  public static final int xui_bottom_sheet_list_item = 2131493843;

  public static final int xui_bottom_sheet_list_item_mark = 2131493844;

  public static final int xui_dialog_loading = 2131493845;

  public static final int xui_dialog_loading_mini = 2131493846;

  public static final int xui_include_picker_view_bottom = 2131493847;

  public static final int xui_include_picker_view_topbar = 2131493848;

  public static final int xui_include_titlebar = 2131493849;

  public static final int xui_layout_common_list_item = 2131493850;

  public static final int xui_layout_common_list_item_tip_new = 2131493851;

  public static final int xui_layout_cookie = 2131493852;

  public static final int xui_layout_edit_spinner = 2131493853;

  public static final int xui_layout_group_list_section = 2131493854;

  public static final int xui_layout_loading_view = 2131493855;

  public static final int xui_layout_multiline_edittext = 2131493856;

  public static final int xui_layout_picker_view_base = 2131493857;

  public static final int xui_layout_picker_view_options = 2131493858;

  public static final int xui_layout_picker_view_options_dialog = 2131493859;

  public static final int xui_layout_picker_view_time = 2131493860;

  public static final int xui_layout_picker_view_time_dialog = 2131493861;

  public static final int xui_layout_popup = 2131493862;

  public static final int xui_layout_search_view = 2131493863;

  public static final int xui_layout_search_view_suggest_item = 2131493864;

  public static final int xui_layout_spinner_drop_down_item = 2131493865;

  public static final int xui_layout_spinner_selected_item = 2131493866;

  /**
   * This last and largest value, 2131493867, is 1003 above the first, 2131492864. The span holds
   * 1004 numbers, but the class names only 341 of them. All values are positive and below
   * Integer.MAX_VALUE (2147483647), so they fit in an int without overflow, and two IDs compare
   * correctly with ==.
   */
  public static final int xui_layout_stateful_template = 2131493867;
}
