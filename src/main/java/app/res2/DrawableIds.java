/*
 * Maps drawable names to Android resource ids as int constants, so other code can refer to a
 * drawable through one named field. Most fields hold hex literals that all begin with 0x7f08 and
 * rise strictly from top to bottom, with gaps where ids have no field here. A handful instead copy
 * a field of the generated R.drawable class, so their numbers are set there rather than here. The
 * class has no methods and no changing state: every field is static final and is fixed once the
 * class is initialised, so reads need no particular order.
 */
package app.res2;

/**
 * Each literal field is a static final int with a constant initializer, so the Java compiler
 * copies its number straight into every class that reads it. Editing a number here therefore
 * reaches those readers only when they are recompiled too. The fields that read R.drawable get
 * their value when that class's field is read: at compile time if it is itself a constant, at
 * class initialisation otherwise. Because the literals strictly rise, no two literal fields share
 * a number. One of the copied fields could still equal a literal, since nothing here compares
 * them.
 */
public final class DrawableIds {
  /**
   * This is the lowest literal in the class. A plain int print shows it in decimal, and the
   * conversion runs as follows: 0x7f080000 is 127 × 16777216 plus 8 × 65536, which is 2131230720.
   * Adding 7 gives 2131230727, the number that appears in a log or debugger for this field.
   */
  public static final int _loading_layout_button = 0x7f080007;

  /**
   * From here down to avd_show_password the literals form an unbroken run, each one more than the
   * last: 0x7f080007, 0x7f080008, 0x7f080009 and so on up to 0x7f08005a. That is 84 consecutive
   * numbers for 84 fields. After that run, gaps begin to appear between neighbours.
   */
  public static final int _xpopup_shadow = 0x7f080008;

  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;

  public static final int abc_action_bar_item_background_material = 0x7f08000a;

  public static final int abc_btn_borderless_material = 0x7f08000b;

  public static final int abc_btn_check_material = 0x7f08000c;

  public static final int abc_btn_check_material_anim = 0x7f08000d;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000e;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000f;

  public static final int abc_btn_colored_material = 0x7f080010;

  public static final int abc_btn_default_mtrl_shape = 0x7f080011;

  public static final int abc_btn_radio_material = 0x7f080012;

  public static final int abc_btn_radio_material_anim = 0x7f080013;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080014;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080015;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080016;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080017;

  public static final int abc_cab_background_internal_bg = 0x7f080018;

  public static final int abc_cab_background_top_material = 0x7f080019;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001a;

  public static final int abc_control_background_material = 0x7f08001b;

  public static final int abc_dialog_material_background = 0x7f08001c;

  public static final int abc_edit_text_material = 0x7f08001d;

  public static final int abc_ic_ab_back_material = 0x7f08001e;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001f;

  public static final int abc_ic_clear_material = 0x7f080020;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080021;

  public static final int abc_ic_go_search_api_material = 0x7f080022;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080023;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080024;

  public static final int abc_ic_menu_overflow_material = 0x7f080025;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080026;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080027;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080028;

  public static final int abc_ic_search_api_material = 0x7f080029;

  public static final int abc_ic_voice_search_api_material = 0x7f08002a;

  public static final int abc_item_background_holo_dark = 0x7f08002b;

  public static final int abc_item_background_holo_light = 0x7f08002c;

  public static final int abc_list_divider_material = 0x7f08002d;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002e;

  public static final int abc_list_focused_holo = 0x7f08002f;

  public static final int abc_list_longpressed_holo = 0x7f080030;

  public static final int abc_list_pressed_holo_dark = 0x7f080031;

  public static final int abc_list_pressed_holo_light = 0x7f080032;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080033;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080034;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080035;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080036;

  public static final int abc_list_selector_holo_dark = 0x7f080037;

  public static final int abc_list_selector_holo_light = 0x7f080038;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080039;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003a;

  public static final int abc_ratingbar_indicator_material = 0x7f08003b;

  public static final int abc_ratingbar_material = 0x7f08003c;

  public static final int abc_ratingbar_small_material = 0x7f08003d;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003e;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003f;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080040;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080041;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080042;

  public static final int abc_seekbar_thumb_material = 0x7f080043;

  public static final int abc_seekbar_tick_mark_material = 0x7f080044;

  public static final int abc_seekbar_track_material = 0x7f080045;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080046;

  public static final int abc_spinner_textfield_background_material = 0x7f080047;

  public static final int abc_star_black_48dp = 0x7f080048;

  public static final int abc_star_half_black_48dp = 0x7f080049;

  public static final int abc_switch_thumb_material = 0x7f08004a;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004b;

  public static final int abc_tab_indicator_material = 0x7f08004c;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004d;

  public static final int abc_text_cursor_material = 0x7f08004e;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004f;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080050;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080051;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080054;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080055;

  public static final int abc_textfield_search_material = 0x7f080056;

  public static final int abc_vector_test = 0x7f080057;

  public static final int antivirus_circle = 0x7f080058;

  public static final int avd_hide_password = 0x7f080059;

  public static final int avd_show_password = 0x7f08005a;

  /**
   * The run breaks here. 0x7f08005b is skipped after avd_show_password, and the next field skips
   * 0x7f08005d and 0x7f08005e as well. A number missing from this class says nothing about whether
   * some drawable uses it. To keep the rising order, a new literal has to go in by value, so
   * 0x7f08005b would sit between avd_show_password and this line.
   */
  public static final int bg2 = 0x7f08005c;

  public static final int bg_manage_widget_press = 0x7f08005f;

  public static final int bg_manage_widget_selected = 0x7f080060;

  public static final int bg_widget_task_items = 0x7f080061;

  public static final int big_ok = 0x7f080062;

  /**
   * Five numbers, 0x7f080063 through 0x7f080067, lie between big_ok at 0x7f080062 and this field
   * at 0x7f080068. The gap is 0x68 − 0x62 = 6, so five ids go unnamed.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080068;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080069;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08006a;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08006b;

  public static final int btn_green_normal = 0x7f08006c;

  public static final int btn_green_pressed = 0x7f08006d;

  public static final int btn_radio_off_mtrl = 0x7f08006f;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080070;

  public static final int btn_radio_on_mtrl = 0x7f080071;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080072;

  public static final int btn_special_disabled = 0x7f080075;

  /**
   * This field and the next two, buttonc and buttonl, take the consecutive numbers 0x7f08007f,
   * 0x7f080080 and 0x7f080081. The jump from btn_special_disabled at 0x7f080075 leaves nine
   * numbers without a field.
   */
  public static final int button = 0x7f08007f;

  public static final int buttonc = 0x7f080080;

  public static final int buttonl = 0x7f080081;

  public static final int cache_bg = 0x7f080082;

  public static final int cache_clear = 0x7f080083;

  public static final int call_locate_blue = 0x7f080084;

  public static final int check_box_bg = 0x7f080085;

  public static final int chosen_rating_bar_back = 0x7f080086;

  public static final int color_cursor_white = 0x7f080088;

  public static final int default_rating_bar_back = 0x7f080095;

  public static final int delete = 0x7f080096;

  public static final int delete1 = 0x7f080097;

  public static final int delete_selector = 0x7f080098;

  public static final int design_fab_background = 0x7f080099;

  public static final int design_ic_visibility = 0x7f08009a;

  public static final int design_ic_visibility_off = 0x7f08009b;

  public static final int design_password_eye = 0x7f08009c;

  public static final int design_snackbar_background = 0x7f08009d;

  public static final int dialog_custom_bg = 0x7f08009e;

  public static final int dialog_custom_bg_radio10 = 0x7f08009f;

  public static final int dialog_title = 0x7f0800a0;

  public static final int divider = 0x7f0800a2;

  public static final int drag = 0x7f0800a4;

  /**
   * The genericImage fields sit where their values put them, not where their names would fall
   * alphabetically. Here 0x7f0800a6 follows drag at 0x7f0800a4, and genericImageTwo at 0x7f0800a8
   * skips 0x7f0800a7. Sorting the class by name would scatter them but would change no value.
   */
  public static final int genericImageOne = 0x7f0800a6;

  public static final int genericImageTwo = 0x7f0800a8;

  public static final int header_button_bg_others = 0x7f0800a9;

  public static final int header_button_bg_others_pressed = 0x7f0800aa;

  public static final int home_circle = 0x7f0800ab;

  public static final int home_circle_bg = 0x7f0800ac;

  public static final int home_circle_white = 0x7f0800ad;

  public static final int ic_action_action_search = 0x7f0800ae;

  public static final int ic_action_navigation_arrow_back = 0x7f0800af;

  public static final int ic_action_navigation_arrow_back_inverted = 0x7f0800b0;

  public static final int ic_action_navigation_close = 0x7f0800b1;

  public static final int ic_action_navigation_close_inverted = 0x7f0800b2;

  public static final int ic_action_voice_search = 0x7f0800b3;

  public static final int ic_action_voice_search_inverted = 0x7f0800b4;

  public static final int ic_clock_black_24dp = 0x7f0800b6;

  public static final int ic_development = 0x7f0800b8;

  public static final int ic_keyboard_black_24dp = 0x7f0800b9;

  public static final int ic_lock_power_off = 0x7f0800bd;

  public static final int ic_m3_chip_check = 0x7f0800be;

  public static final int ic_m3_chip_checked_circle = 0x7f0800bf;

  public static final int ic_m3_chip_close = 0x7f0800c0;

  public static final int ic_mtrl_checked_circle = 0x7f0800c1;

  public static final int ic_mtrl_chip_checked_black = 0x7f0800c2;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0800c3;

  public static final int ic_mtrl_chip_close_circle = 0x7f0800c4;

  public static final int ic_suggestion = 0x7f0800c7;

  public static final int ic_sysbar_back = 0x7f0800c8;

  public static final int ic_sysbar_home = 0x7f0800c9;

  public static final int ic_sysbar_menu = 0x7f0800ca;

  public static final int icon = 0x7f0800cc;

  public static final int icon_active_but_detail_home = 0x7f0800cf;

  public static final int icon_active_member_coupon_tip = 0x7f0800d0;

  public static final int icon_add_shop_num = 0x7f0800d7;

  /**
   * This is a wide gap: icon_add_shop_num holds 0x7f0800d7 and this field holds 0x7f0800ee. The
   * difference is 238 − 215 = 23, so 22 numbers between the two have no constant in this class.
   */
  public static final int icon_back = 0x7f0800ee;

  public static final int icon_bg_update_version = 0x7f080102;

  public static final int icon_bg_update_version_mark = 0x7f080103;

  public static final int icon_business_active_mark = 0x7f08010d;

  public static final int icon_business_detail_coupon_mark = 0x7f08010f;

  public static final int icon_business_list_coupon_left = 0x7f080113;

  public static final int icon_business_list_coupon_right = 0x7f080114;

  public static final int icon_call_rider_phone = 0x7f080116;

  public static final int icon_check = 0x7f08011f;

  public static final int icon_check_no = 0x7f080120;

  public static final int icon_china_g = 0x7f080121;

  public static final int icon_choice_confrim_order = 0x7f080123;

  public static final int icon_close_multi = 0x7f08012e;

  public static final int icon_close_order_send_time = 0x7f08012f;

  public static final int icon_close_pop = 0x7f080130;

  public static final int icon_close_rt = 0x7f080132;

  public static final int icon_confirm_agreen_no_choice = 0x7f08013a;

  public static final int icon_coupon_choice = 0x7f08013e;

  public static final int icon_coupon_less_bg_no = 0x7f080141;

  public static final int icon_coupon_mjj = 0x7f080142;

  public static final int icon_coupon_mjj_no = 0x7f080143;

  public static final int icon_coupon_no_choice = 0x7f080144;

  public static final int icon_empty_content = 0x7f08016b;

  public static final int icon_empty_no_data = 0x7f08016d;

  /**
   * This is the first field that does not hold a literal. It copies R.drawable.icon_empty_pic, so
   * its number comes from that generated class and cannot be read off here. The rising-order check
   * covers only its literal neighbours, 0x7f08016d above and 0x7f080187 below.
   */
  public static final int icon_empty_pic = com.welsavik.e_life.R.drawable.icon_empty_pic;

  public static final int icon_full_coupon_active_bg = 0x7f080187;

  public static final int icon_good_evaluate_more_mark = 0x7f08018e;

  public static final int icon_home_member_bg = 0x7f080198;

  public static final int icon_home_no_pay_order = 0x7f08019a;

  public static final int icon_home_no_pay_order_right = 0x7f08019b;

  public static final int icon_jpz_gq = 0x7f0801c5;

  public static final int icon_language_en = 0x7f0801c6;

  public static final int icon_language_kh = 0x7f0801c7;

  public static final int icon_language_zh = 0x7f0801c8;

  public static final int icon_m_gq = 0x7f0801d8;

  public static final int icon_map_address_info_san = 0x7f0801da;

  public static final int icon_map_location_mark = 0x7f0801db;

  public static final int icon_merchant_address = 0x7f08020c;

  public static final int icon_msg_jyps = 0x7f08021c;

  public static final int icon_msg_platform_customer = 0x7f08021d;

  public static final int icon_msg_sys = 0x7f08021e;

  public static final int icon_msg_yhfl = 0x7f080222;

  public static final int icon_no_choice_confrim_order = 0x7f080239;

  public static final int icon_order_add = 0x7f080246;

  public static final int icon_order_evaluate_default_choice = 0x7f08024c;

  public static final int icon_order_evaluate_step_default_choice = 0x7f08024f;

  public static final int icon_order_reduce = 0x7f080254;

  public static final int icon_order_send_time_choice = 0x7f080256;

  public static final int icon_pay_wx_cashier = 0x7f080263;

  public static final int icon_pay_ye_cashier = 0x7f080264;

  public static final int icon_pay_zfb_cashier = 0x7f080265;

  /**
   * Four of the five fields from here to icon_pop_coupon_right_member_store_in copy R.drawable
   * rather than holding literals. The only literal in the block is icon_pop_coupon_left_no at
   * 0x7f08026d. If R.drawable is renamed or loses one of these names, this class no longer
   * compiles, because each copy refers to its source field by name.
   */
  public static final int icon_pop_coupon_left = com.welsavik.e_life.R.drawable.icon_pop_coupon_left;

  public static final int icon_pop_coupon_left_no = 0x7f08026d;

  public static final int icon_pop_coupon_left_tj = com.welsavik.e_life.R.drawable.icon_pop_coupon_left_tj;

  public static final int icon_pop_coupon_right = com.welsavik.e_life.R.drawable.icon_pop_coupon_right;

  public static final int icon_pop_coupon_right_member_store_in = com.welsavik.e_life.R.drawable.icon_pop_coupon_right_member_store_in;

  public static final int icon_question_box_fee_explain = 0x7f080285;

  public static final int icon_right = 0x7f0802c1;

  public static final int icon_screen_choice = 0x7f0802c8;

  public static final int icon_search_location = 0x7f0802cf;

  public static final int icon_shop_car_right = 0x7f0802de;

  public static final int icon_splash = 0x7f0802f4;

  public static final int icon_up_down_order_more = 0x7f08032e;

  public static final int index_button_pull_down = 0x7f080357;

  public static final int index_line_h = 0x7f080358;

  /**
   * This field is placed by value after index_line_h at 0x7f080358, even though its name breaks
   * the alphabetical order. It leaves 0x7f080359 through 0x7f08035d, five numbers, without a
   * field.
   */
  public static final int genericImageThree = 0x7f08035e;

  /**
   * The step from genericImageThree is large: 0x7f08037f − 0x7f08035e = 0x21, which is 33. That
   * leaves 32 unnamed numbers before this field, and left follows at 0x7f080380.
   */
  public static final int genericImageFour = 0x7f08037f;

  public static final int left = 0x7f080380;

  public static final int list_bg = 0x7f080383;

  public static final int loading = 0x7f080395;

  public static final int loading_green = 0x7f080396;

  public static final int local_popup_bg = 0x7f080398;

  public static final int lock_bg = 0x7f080399;

  public static final int lock_icon = 0x7f08039a;

  public static final int lockbg2 = 0x7f08039b;

  public static final int m3_appbar_background = 0x7f0803a1;

  public static final int m3_popupmenu_background_overlay = 0x7f0803a2;

  public static final int m3_radiobutton_ripple = 0x7f0803a3;

  public static final int m3_selection_control_ripple = 0x7f0803a4;

  public static final int m3_tabs_background = 0x7f0803a5;

  public static final int m3_tabs_line_indicator = 0x7f0803a6;

  public static final int m3_tabs_rounded_line_indicator = 0x7f0803a7;

  public static final int m3_tabs_transparent_background = 0x7f0803a8;

  public static final int material_cursor_drawable = 0x7f0803a9;

  public static final int material_ic_calendar_black_24dp = 0x7f0803aa;

  public static final int material_ic_clear_black_24dp = 0x7f0803ab;

  public static final int material_ic_edit_black_24dp = 0x7f0803ac;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0803ad;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0803ae;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0803af;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0803b0;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0803b1;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0803b2;

  public static final int md_btn_selected = 0x7f0803b3;

  public static final int md_btn_selected_dark = 0x7f0803b4;

  public static final int md_btn_selector = 0x7f0803b5;

  public static final int md_btn_selector_dark = 0x7f0803b6;

  public static final int md_item_selected = 0x7f0803b7;

  public static final int md_item_selected_dark = 0x7f0803b8;

  public static final int md_selector = 0x7f0803b9;

  public static final int md_selector_dark = 0x7f0803ba;

  public static final int md_transparent = 0x7f0803bb;

  public static final int mlet_selector_bg = 0x7f0803bd;

  public static final int ms_background_selector = 0x7f0803c0;

  public static final int ms_drop_down_bg = 0x7f0803c1;

  public static final int ms_drop_down_bg_radius = 0x7f0803c2;

  public static final int ms_ic_arrow_down = 0x7f0803c3;

  public static final int ms_ic_arrow_up = 0x7f0803c4;

  public static final int msg_unread = 0x7f0803c5;

  public static final int mtrl_dialog_background = 0x7f0803c6;

  public static final int mtrl_dropdown_arrow = 0x7f0803c7;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0803c8;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0803c9;

  public static final int mtrl_ic_cancel = 0x7f0803ca;

  public static final int mtrl_ic_error = 0x7f0803cb;

  public static final int mtrl_navigation_bar_item_background = 0x7f0803cc;

  public static final int mtrl_popupmenu_background = 0x7f0803cd;

  public static final int mtrl_popupmenu_background_overlay = 0x7f0803ce;

  public static final int mtrl_tabs_default_indicator = 0x7f0803cf;

  public static final int navigation_empty_icon = 0x7f0803d2;

  public static final int no = 0x7f0803d3;

  public static final int notification_action_background = 0x7f0803d4;

  public static final int notification_bg = 0x7f0803d5;

  public static final int notification_bg_low = 0x7f0803d6;

  public static final int notification_bg_low_normal = 0x7f0803d7;

  public static final int notification_bg_low_pressed = 0x7f0803d8;

  public static final int notification_bg_normal = 0x7f0803d9;

  public static final int notification_bg_normal_pressed = 0x7f0803da;

  public static final int notification_icon_background = 0x7f0803db;

  public static final int notification_template_icon_bg = 0x7f0803dc;

  public static final int notification_template_icon_low_bg = 0x7f0803dd;

  public static final int notification_tile_bg = 0x7f0803de;

  public static final int notify_panel_notification_icon_bg = 0x7f0803df;

  public static final int off = 0x7f0803e0;

  public static final int ok = 0x7f0803e1;

  public static final int on = 0x7f0803e2;

  public static final int open = 0x7f0803e3;

  public static final int pet_icon_visibility = 0x7f0803e4;

  public static final int pet_icon_visibility_24dp = 0x7f0803e5;

  public static final int pet_icon_visibility_off = 0x7f0803e6;

  public static final int pet_icon_visibility_off_24dp = 0x7f0803e7;

  public static final int phone_icon = 0x7f0803e8;

  public static final int process_dafault = 0x7f0803eb;

  public static final int programlock = 0x7f0803ec;

  public static final int progress_bg = 0x7f0803ed;

  public static final int progress_secondary_bg_blue = 0x7f0803ee;

  public static final int progressbar_style_blue = 0x7f0803f1;

  /**
   * This is another worked conversion for matching log output: 0x3f2 is 3 × 256 + 15 × 16 + 2 =
   * 1010. Adding that to the base 2131230720 gives 2131231730 as the decimal form of this field.
   */
  public static final int ps_album_bg = 0x7f0803f2;

  public static final int ps_anim_progress = 0x7f0803f3;

  public static final int ps_audio_placeholder = 0x7f0803f4;

  public static final int ps_btn_left_bottom_selector = 0x7f0803f5;

  public static final int ps_btn_left_normal = 0x7f0803f6;

  public static final int ps_btn_left_select = 0x7f0803f7;

  public static final int ps_btn_right_bottom_selector = 0x7f0803f8;

  public static final int ps_btn_right_normal = 0x7f0803f9;

  public static final int ps_btn_right_select = 0x7f0803fa;

  public static final int ps_btn_selector = 0x7f0803fb;

  public static final int ps_cancel_default_bg = 0x7f0803fc;

  public static final int ps_checkbox_selector = 0x7f0803fd;

  public static final int ps_default_num_oval_normal = 0x7f0803fe;

  public static final int ps_default_num_oval_selected = 0x7f0803ff;

  public static final int ps_default_num_selector = 0x7f080400;

  public static final int ps_dialog_loading_bg = 0x7f080401;

  public static final int ps_dialog_shadow = 0x7f080402;

  public static final int ps_gif_tag = 0x7f080403;

  public static final int ps_ic_audio = 0x7f080404;

  public static final int ps_ic_audio_placeholder = 0x7f080405;

  public static final int ps_ic_audio_play = 0x7f080406;

  public static final int ps_ic_audio_play_cover = 0x7f080407;

  public static final int ps_ic_audio_stop = 0x7f080408;

  public static final int ps_ic_back = 0x7f080409;

  public static final int ps_ic_black_back = 0x7f08040a;

  public static final int ps_ic_camera = 0x7f08040b;

  public static final int ps_ic_default_arrow = 0x7f08040c;

  public static final int ps_ic_delete = 0x7f08040d;

  public static final int ps_ic_editor = 0x7f08040e;

  public static final int ps_ic_fast_play = 0x7f08040f;

  public static final int ps_ic_grey_arrow = 0x7f080410;

  public static final int ps_ic_no_data = 0x7f080411;

  public static final int ps_ic_normal = 0x7f080412;

  public static final int ps_ic_normal_back = 0x7f080413;

  public static final int ps_ic_placeholder = 0x7f080414;

  public static final int ps_ic_preview_selected = 0x7f080415;

  public static final int ps_ic_progress = 0x7f080416;

  public static final int ps_ic_seek_bar_thumb = 0x7f080417;

  public static final int ps_ic_selected = 0x7f080418;

  public static final int ps_ic_shadow_bg = 0x7f080419;

  public static final int ps_ic_slow_audio = 0x7f08041a;

  public static final int ps_ic_trans_1px = 0x7f08041b;

  public static final int ps_ic_video = 0x7f08041c;

  public static final int ps_ic_video_play = 0x7f08041d;

  public static final int ps_image_placeholder = 0x7f08041e;

  public static final int ps_item_select_bg = 0x7f08041f;

  public static final int ps_layer_progress = 0x7f080420;

  public static final int ps_num_oval = 0x7f080421;

  public static final int ps_orange_oval = 0x7f080422;

  public static final int ps_original_checkbox = 0x7f080423;

  public static final int ps_original_wechat_normal = 0x7f080424;

  public static final int ps_original_wechat_selected = 0x7f080425;

  public static final int ps_preview_checkbox_selector = 0x7f080426;

  public static final int ps_preview_gallery_bg = 0x7f080427;

  public static final int ps_preview_gallery_frame = 0x7f080428;

  public static final int ps_seek_bar_thumb_normal = 0x7f080429;

  public static final int ps_seek_bar_thumb_pressed = 0x7f08042a;

  public static final int ps_select_complete_bg = 0x7f08042b;

  public static final int ps_select_complete_normal_bg = 0x7f08042c;

  public static final int ps_transparent_space = 0x7f08042d;

  public static final int ps_view_normal = 0x7f08042e;

  public static final int ps_view_press = 0x7f08042f;

  /**
   * This field takes 0x7f080430, directly after ps_view_press at 0x7f08042f, so it is placed by
   * value among the ps_ entries rather than by name. rating_bar_back continues at 0x7f080431.
   */
  public static final int genericImageFive = 0x7f080430;

  public static final int rating_bar_back = 0x7f080431;

  public static final int rb_bg_disabled = 0x7f080432;

  public static final int rb_bg_normal = 0x7f080433;

  public static final int rb_bg_pressed = 0x7f080434;

  public static final int rb_bg_selector = 0x7f080435;

  public static final int right = 0x7f08043a;

  /**
   * genericImageSix and genericImageSeven hold the adjacent numbers 0x7f08043f and 0x7f080440.
   * They follow right at 0x7f08043a, which leaves four numbers unnamed, and scan continues at
   * 0x7f080441.
   */
  public static final int genericImageSix = 0x7f08043f;

  public static final int genericImageSeven = 0x7f080440;

  public static final int scan = 0x7f080441;

  public static final int selector_pickerview_btn = 0x7f080454;

  public static final int setting = 0x7f08045e;

  public static final int setting_left = 0x7f08045f;

  public static final int shape_bg_272d49_25 = 0x7f080462;

  public static final int shape_bg_272d49_25_lt_lb = 0x7f080463;

  public static final int shape_bg_3eb7ac_25 = 0x7f080464;

  public static final int shape_bg_3eb7ac_25_rt_rb = 0x7f080465;

  public static final int shape_bg_3ed7ac_25 = 0x7f080466;

  public static final int shape_bg_5b8fff_5 = 0x7f080467;

  public static final int shape_bg_6ad9af_25_gradient = 0x7f080468;

  public static final int shape_bg_6ad9af_gradient = 0x7f080469;

  public static final int shape_bg_999999_25 = 0x7f08046b;

  public static final int shape_bg_active_but_gradient = 0x7f08046d;

  public static final int shape_bg_base_5 = 0x7f080470;

  public static final int shape_bg_base_6_gradient = 0x7f080471;

  public static final int shape_bg_black_a_80_round_4 = 0x7f080472;

  public static final int shape_bg_black_a_80_round_8 = 0x7f080473;

  public static final int shape_bg_blue = 0x7f080474;

  public static final int shape_bg_blue_radio = 0x7f080475;

  public static final int shape_bg_color_dc_15_lb = 0x7f080477;

  public static final int shape_bg_coupon_less_gradient = 0x7f080478;

  public static final int shape_bg_coupon_member_25 = 0x7f080479;

  public static final int shape_bg_coupon_more_gradient = 0x7f08047a;

  public static final int shape_bg_coupon_more_gradient_25 = 0x7f08047b;

  public static final int shape_bg_d8_25 = 0x7f08047e;

  public static final int shape_bg_d8_5_rt_rb = 0x7f08047f;

  public static final int shape_bg_dbfcf9_4 = 0x7f080480;

  public static final int shape_bg_efefef = 0x7f080484;

  public static final int shape_bg_efefef_12_lt_rt = 0x7f080485;

  public static final int shape_bg_efefef_17 = 0x7f080486;

  public static final int shape_bg_efefef_25 = 0x7f080487;

  public static final int shape_bg_efefef_5 = 0x7f080488;

  public static final int shape_bg_f0f4ff_25 = 0x7f080489;

  public static final int shape_bg_f2_25 = 0x7f08048a;

  public static final int shape_bg_f2_4 = 0x7f08048b;

  /**
   * This field copies R.drawable.shape_bg_f2_6. Its literal neighbours are shape_bg_f2_4 at
   * 0x7f08048b and shape_bg_f7f7f6_6 at 0x7f080490, but nothing here fixes which number the copy
   * holds.
   */
  public static final int shape_bg_f2_6 = com.welsavik.e_life.R.drawable.shape_bg_f2_6;

  public static final int shape_bg_f7f7f6_6 = 0x7f080490;

  public static final int shape_bg_faf4e8_25 = 0x7f080494;

  public static final int shape_bg_ff8615_25 = 0x7f0804a1;

  /**
   * This is another copied field, with shape_bg_ff8615_25 at 0x7f0804a1 above it and
   * shape_bg_ffdbda_4 at 0x7f0804a4 below. Like every R.drawable copy, its value changes whenever
   * that generated class changes, while the literals around it stay as written.
   */
  public static final int shape_bg_ff8615_4 = com.welsavik.e_life.R.drawable.shape_bg_ff8615_4;

  public static final int shape_bg_ffdbda_4 = 0x7f0804a4;

  public static final int shape_bg_ffe9d4_6 = 0x7f0804a6;

  public static final int shape_bg_fff0e3_4 = 0x7f0804a7;

  public static final int shape_bg_ffff2e5_6 = 0x7f0804aa;

  public static final int shape_bg_ffff4ea_4 = 0x7f0804ab;

  public static final int shape_bg_ffffff_12_lt_rt = 0x7f0804ac;

  public static final int shape_bg_ffffff_17 = 0x7f0804ad;

  public static final int shape_bg_ffffff_4_lt_rt = 0x7f0804af;

  public static final int shape_bg_ffffff_8 = 0x7f0804b0;

  public static final int shape_bg_ffffff_8_rt_rb = 0x7f0804b1;

  public static final int shape_bg_gray = 0x7f0804b2;

  public static final int shape_bg_gray_radio = 0x7f0804b5;

  public static final int shape_bg_gray_radio4 = 0x7f0804b6;

  public static final int shape_bg_grayf5 = 0x7f0804bb;

  public static final int shape_bg_line_3ed7ac_5 = 0x7f0804bd;

  public static final int shape_bg_login_gradient = 0x7f0804be;

  public static final int shape_bg_red_7_lt_rt_rb = 0x7f0804c0;

  public static final int shape_bg_white_15_lt_rt = 0x7f0804c6;

  public static final int shape_bg_white_5_a80 = 0x7f0804c8;

  public static final int shape_bord_66 = 0x7f0804cd;

  public static final int shape_bord_66_no_radius = 0x7f0804ce;

  public static final int shape_bord_eq_choice = 0x7f0804cf;

  public static final int shape_bord_eq_no_choice = 0x7f0804d0;

  public static final int shape_btn_blue = 0x7f0804d1;

  public static final int shape_btn_blue_2 = 0x7f0804d2;

  public static final int shape_btn_blue_empty = 0x7f0804d3;

  public static final int shape_btn_clickable = 0x7f0804d4;

  public static final int shape_btn_clickable_5 = 0x7f0804d5;

  public static final int shape_btn_no_clickable = 0x7f0804d6;

  public static final int shape_btn_press_clickable = 0x7f0804d7;

  public static final int shape_btn_press_shop_clickable = 0x7f0804d8;

  public static final int shape_btn_shop_clickable = 0x7f0804d9;

  public static final int shape_btn_shop_clickable_5 = 0x7f0804da;

  public static final int shape_btn_shop_state = 0x7f0804db;

  public static final int shape_btn_state = 0x7f0804dc;

  public static final int shape_but_bg_5_r_b = 0x7f0804dd;

  public static final int shape_c_no_solid = 0x7f0804de;

  public static final int shape_cache = 0x7f0804df;

  public static final int shape_cache_finish = 0x7f0804e0;

  public static final int shape_clean = 0x7f0804e2;

  public static final int shape_green = 0x7f0804f5;

  public static final int shape_green_frame = 0x7f0804f6;

  public static final int shape_green_radius2 = 0x7f0804f7;

  public static final int shape_gridview = 0x7f0804f8;

  public static final int shape_home_bg_gradient = 0x7f0804f9;

  public static final int shape_lostfind = 0x7f0804fb;

  public static final int shape_m800 = 0x7f0804fc;

  public static final int shape_model = 0x7f0804fd;

  public static final int shape_order_member_bg_gradient = 0x7f0804fe;

  public static final int shape_round_000000 = 0x7f080504;

  public static final int shape_round_000000_a_80_r_6 = 0x7f080505;

  public static final int shape_round_base = 0x7f080506;

  /**
   * Two copies, this one and shape_round_fdab5f, are mixed among literals that step by two:
   * 0x7f080506, 0x7f080508 and 0x7f08050a. The values of the two copies still come only from
   * R.drawable.
   */
  public static final int shape_round_d8d8d8 = com.welsavik.e_life.R.drawable.shape_round_d8d8d8;

  public static final int shape_round_fb4440 = 0x7f080508;

  public static final int shape_round_fdab5f = com.welsavik.e_life.R.drawable.shape_round_fdab5f;

  public static final int shape_round_ffdbda = 0x7f08050a;

  public static final int shape_selector = 0x7f08050b;

  public static final int shape_send_25_rb_rt_lb = 0x7f08050c;

  public static final int shape_send_25_rb_rt_lb_green = 0x7f08050d;

  public static final int shape_shadow = 0x7f08050e;

  public static final int shape_shadow_gray = 0x7f08050f;

  public static final int shape_stoker_3eb7ac_25 = 0x7f080512;

  public static final int shape_stoker_979797_25 = 0x7f080513;

  public static final int shape_stoker_c0c0c0_4 = 0x7f080518;

  public static final int shape_stoker_d8_4 = 0x7f08051b;

  public static final int shape_stoker_efefef_25 = 0x7f08051c;

  /**
   * This field copies R.drawable.shape_stoker_fdab5f_4 and sits between 0x7f08051c and 0x7f08051f.
   * It is the last copied field in the class, so every field below it is a literal.
   */
  public static final int shape_stoker_fdab5f_4 = com.welsavik.e_life.R.drawable.shape_stoker_fdab5f_4;

  public static final int shape_stoker_fdb86d_25 = 0x7f08051f;

  public static final int shape_stoker_gray_25 = 0x7f080524;

  public static final int shape_tab_indicator = 0x7f08052e;

  public static final int shape_text_fae697_5 = 0x7f080541;

  public static final int shape_unbind_choice = 0x7f080567;

  public static final int shape_unbind_no_choice = 0x7f080568;

  public static final int shape_white_10 = 0x7f08056a;

  public static final int shape_white_15_lib = 0x7f08056c;

  public static final int shape_white_25_rb_lt_lb = 0x7f08056e;

  public static final int shape_white_5 = 0x7f08056f;

  /**
   * This is a worked conversion: 0x572 is 5 × 256 + 7 × 16 + 2 = 1394. Added to 2131230720, that
   * gives 2131232114 as the decimal value of this field.
   */
  public static final int share = 0x7f080572;

  public static final int sjfd = 0x7f080573;

  public static final int splashbg1 = 0x7f080575;

  public static final int srb_ic_empty = 0x7f080576;

  public static final int srb_ic_filled = 0x7f080577;

  public static final int step1 = 0x7f080578;

  public static final int step1bg = 0x7f080579;

  public static final int step2bg = 0x7f08057a;

  public static final int step3_bg = 0x7f08057b;

  public static final int step3_selector = 0x7f08057c;

  public static final int step4_bg = 0x7f08057d;

  public static final int stf_ic_empty = 0x7f08057e;

  public static final int stf_ic_error = 0x7f08057f;

  public static final int stf_ic_location_off = 0x7f080580;

  public static final int stf_ic_offline = 0x7f080581;

  public static final int stv_btn_selector_white = 0x7f080582;

  public static final int style_gray = 0x7f080583;

  public static final int style_green = 0x7f080584;

  public static final int style_orange = 0x7f080585;

  public static final int style_transparent = 0x7f080586;

  public static final int swb_md_thumb = 0x7f080587;

  public static final int switch_select_track = 0x7f080588;

  public static final int switch_thumb = 0x7f080589;

  public static final int switch_track = 0x7f08058a;

  public static final int switch_unselect_track = 0x7f08058b;

  public static final int synchronous_button_bg_1 = 0x7f08058c;

  /**
   * This field holds 0x7f08058d, one above synchronous_button_bg_1 at 0x7f08058c. Its place
   * follows its value, not its name.
   */
  public static final int genericImageNine = 0x7f08058d;

  public static final int tcv_left_option = 0x7f08058e;

  public static final int tcv_left_option_selected = 0x7f08058f;

  public static final int tcv_middle_option = 0x7f080590;

  public static final int tcv_middle_option_selected = 0x7f080591;

  public static final int tcv_right_option = 0x7f080592;

  public static final int tcv_right_option_selected = 0x7f080593;

  public static final int test_custom_background = 0x7f080594;

  public static final int test_level_drawable = 0x7f080595;

  public static final int title = 0x7f080597;

  public static final int toleft = 0x7f080598;

  public static final int tool_icon = 0x7f080599;

  public static final int tooltip_frame_dark = 0x7f08059a;

  public static final int tooltip_frame_light = 0x7f08059b;

  public static final int toright = 0x7f08059c;

  public static final int touch = 0x7f08059d;

  /**
   * From this field to the end the literals run without a gap, from 0x7f0805a0 to 0x7f0805eb. That
   * is 76 consecutive numbers for 76 fields. Only 0x7f08059e and 0x7f08059f, after touch, are
   * skipped on the way in.
   */
  public static final int unstall = 0x7f0805a0;

  public static final int utils_toast_bg = 0x7f0805a1;

  public static final int widget_bg_switch = 0x7f0805a2;

  public static final int widget_btn_close__pressed = 0x7f0805a3;

  public static final int widget_btn_close_default = 0x7f0805a4;

  public static final int widget_button = 0x7f0805a5;

  public static final int widget_task_bg = 0x7f0805a6;

  public static final int xtoast_frame = 0x7f0805a7;

  public static final int xtoast_ic_check_white_24dp = 0x7f0805a8;

  public static final int xtoast_ic_clear_white_24dp = 0x7f0805a9;

  public static final int xtoast_ic_error_outline_white_24dp = 0x7f0805aa;

  public static final int xtoast_ic_info_outline_white_24dp = 0x7f0805ab;

  /**
   * The xui_ fields from here on hold 0x7f0805ac through 0x7f0805eb. That is 64 numbers for 64
   * fields, all within the gap-free run that closes the class.
   */
  public static final int xui_bg_center_popwindow = 0x7f0805ac;

  public static final int xui_config_bg_blue_btn = 0x7f0805ad;

  public static final int xui_config_bg_dialog_radius_black = 0x7f0805ae;

  public static final int xui_config_bg_dialog_radius_white = 0x7f0805af;

  public static final int xui_config_bg_edittext = 0x7f0805b0;

  public static final int xui_config_bg_spinner = 0x7f0805b1;

  public static final int xui_config_bg_spinner_normal = 0x7f0805b2;

  public static final int xui_config_bg_spinner_touch = 0x7f0805b3;

  public static final int xui_config_bg_splash = 0x7f0805b4;

  public static final int xui_config_border_separator_light = 0x7f0805b5;

  public static final int xui_config_color_blue_btn_disable = 0x7f0805b6;

  public static final int xui_config_color_blue_btn_normal = 0x7f0805b7;

  public static final int xui_config_color_blue_btn_touch = 0x7f0805b8;

  public static final int xui_config_color_edittext_disable = 0x7f0805b9;

  public static final int xui_config_color_edittext_error = 0x7f0805ba;

  public static final int xui_config_color_edittext_normal = 0x7f0805bb;

  public static final int xui_config_color_edittext_touch = 0x7f0805bc;

  public static final int xui_config_list_divider = 0x7f0805bd;

  public static final int xui_config_list_item_selector = 0x7f0805be;

  public static final int xui_config_popup_divider = 0x7f0805bf;

  public static final int xui_config_preview_window = 0x7f0805c0;

  public static final int xui_config_selectable_item_selector = 0x7f0805c1;

  public static final int xui_default_flow_tag_bg_rect_round_blue = 0x7f0805c2;

  public static final int xui_divider = 0x7f0805c3;

  public static final int xui_divider_top_bitmap = 0x7f0805c4;

  public static final int xui_ic_action_navigation_arrow_back = 0x7f0805c5;

  public static final int xui_ic_action_navigation_clear = 0x7f0805c6;

  public static final int xui_ic_action_voice_search = 0x7f0805c7;

  public static final int xui_ic_arrow_down_black = 0x7f0805c8;

  public static final int xui_ic_arrow_up_black = 0x7f0805c9;

  public static final int xui_ic_default_clear_btn = 0x7f0805ca;

  public static final int xui_ic_default_img = 0x7f0805cb;

  public static final int xui_ic_default_tip_btn = 0x7f0805cc;

  public static final int xui_ic_expand_less_black_12dp = 0x7f0805cd;

  public static final int xui_ic_expand_more_black_12dp = 0x7f0805ce;

  public static final int xui_ic_met_clear = 0x7f0805cf;

  public static final int xui_ic_no_img = 0x7f0805d0;

  public static final int xui_ic_return_back = 0x7f0805d1;

  public static final int xui_ic_suggestion = 0x7f0805d2;

  public static final int xui_icon_check_mark = 0x7f0805d3;

  public static final int xui_icon_checkbox = 0x7f0805d4;

  public static final int xui_icon_checkbox_checked = 0x7f0805d5;

  public static final int xui_icon_checkbox_normal = 0x7f0805d6;

  public static final int xui_icon_chevron = 0x7f0805d7;

  public static final int xui_icon_switch_checked = 0x7f0805d8;

  public static final int xui_icon_switch_normal = 0x7f0805d9;

  public static final int xui_icon_switch_selector = 0x7f0805da;

  public static final int xui_icon_tip_new = 0x7f0805db;

  public static final int xui_icon_video = 0x7f0805dc;

  public static final int xui_list_item_bg_with_border_bottom = 0x7f0805dd;

  public static final int xui_list_item_bg_with_border_bottom_pressed = 0x7f0805de;

  public static final int xui_list_item_bg_with_border_bottom_selector = 0x7f0805df;

  public static final int xui_list_item_bg_with_border_double = 0x7f0805e0;

  public static final int xui_list_item_bg_with_border_double_pressed = 0x7f0805e1;

  public static final int xui_list_item_bg_with_border_double_selector = 0x7f0805e2;

  public static final int xui_list_item_bg_with_border_none_selector = 0x7f0805e3;

  public static final int xui_list_item_bg_with_border_top = 0x7f0805e4;

  public static final int xui_list_item_bg_with_border_top_pressed = 0x7f0805e5;

  public static final int xui_list_item_bg_with_border_top_selector = 0x7f0805e6;

  public static final int xui_popup_arrow_down = 0x7f0805e7;

  public static final int xui_popup_arrow_up = 0x7f0805e8;

  public static final int xui_popup_bg = 0x7f0805e9;

  public static final int xui_sign_count_view_bg = 0x7f0805ea;

  /**
   * This is the highest literal in the class. 0x5eb is 1515, so the field is 2131232235 in
   * decimal. That is still below 0x80000000 (2147483648), so every 0x7f08 literal here is a
   * positive int. The class has 610 fields, 600 literals and 10 R.drawable copies. The literals
   * span the 1509 numbers from 0x7f080007 to this one.
   */
  public static final int xui_tips_point = 0x7f0805eb;
}
