package app.resources;

/**
 * Contains the id of every string resource.
 */
public final class StringIds { 


	// aapt resource value: 0x7f110001
	public static final int abc_action_bar_home_description = 0x7f110001;


	// aapt resource value: 0x7f110002
	public static final int abc_action_bar_up_description = 0x7f110002;


	// aapt resource value: 0x7f110003
	public static final int abc_action_menu_overflow_description = 0x7f110003;


	// aapt resource value: 0x7f110004
	public static final int abc_action_mode_done = 0x7f110004;


	// aapt resource value: 0x7f110005
	public static final int abc_activity_chooser_view_see_all = 0x7f110005;


	// aapt resource value: 0x7f110006
	public static final int abc_activitychooserview_choose_application = 0x7f110006;


	// aapt resource value: 0x7f110007
	public static final int abc_capital_off = 0x7f110007;


	// aapt resource value: 0x7f110008
	public static final int abc_capital_on = 0x7f110008;


	// aapt resource value: 0x7f110009
	public static final int abc_menu_alt_shortcut_label = 0x7f110009;


	// aapt resource value: 0x7f11000a
	public static final int abc_menu_ctrl_shortcut_label = 0x7f11000a;


	// aapt resource value: 0x7f11000b
	public static final int abc_menu_delete_shortcut_label = 0x7f11000b;


	// aapt resource value: 0x7f11000c
	public static final int abc_menu_enter_shortcut_label = 0x7f11000c;


	// aapt resource value: 0x7f11000d
	public static final int abc_menu_function_shortcut_label = 0x7f11000d;


	// aapt resource value: 0x7f11000e
	public static final int abc_menu_meta_shortcut_label = 0x7f11000e;


	// aapt resource value: 0x7f11000f
	public static final int abc_menu_shift_shortcut_label = 0x7f11000f;


	// aapt resource value: 0x7f110010
	public static final int abc_menu_space_shortcut_label = 0x7f110010;


	// aapt resource value: 0x7f110011
	public static final int abc_menu_sym_shortcut_label = 0x7f110011;


	// aapt resource value: 0x7f110012
	public static final int abc_prepend_shortcut_label = 0x7f110012;


	// aapt resource value: 0x7f110013
	public static final int abc_search_hint = 0x7f110013;


	// aapt resource value: 0x7f110014
	public static final int abc_searchview_description_clear = 0x7f110014;


	// aapt resource value: 0x7f110015
	public static final int abc_searchview_description_query = 0x7f110015;


	// aapt resource value: 0x7f110016
	public static final int abc_searchview_description_search = 0x7f110016;


	// aapt resource value: 0x7f110017
	public static final int abc_searchview_description_submit = 0x7f110017;


	// aapt resource value: 0x7f110018
	public static final int abc_searchview_description_voice = 0x7f110018;


	// aapt resource value: 0x7f110019
	public static final int abc_shareactionprovider_share_with = 0x7f110019;


	// aapt resource value: 0x7f11001a
	public static final int abc_shareactionprovider_share_with_application = 0x7f11001a;


	// aapt resource value: 0x7f11001b
	public static final int abc_toolbar_collapse_description = 0x7f11001b;


	// aapt resource value: 0x7f11001c
	public static final int account_re_login = 0x7f11001c;


	// aapt resource value: 0x7f11001e
	public static final int album = 0x7f11001e;


	// aapt resource value: 0x7f11001f
	public static final int already_select = 0x7f11001f;


	// aapt resource value: 0x7f110023
	public static final int app_name = 0x7f110023;


	// aapt resource value: 0x7f110025
	public static final int appbar_scrolling_view_behavior = 0x7f110025;


	// aapt resource value: 0x7f110026
	public static final int audio = 0x7f110026;


	// aapt resource value: 0x7f11002d
	public static final int bottom_sheet_behavior = 0x7f11002d;


	// aapt resource value: 0x7f11002e
	public static final int bottomsheet_action_expand_halfway = 0x7f11002e;


	// aapt resource value: 0x7f11002f
	public static final int brvah_load_complete = 0x7f11002f;


	// aapt resource value: 0x7f110030
	public static final int brvah_load_end = 0x7f110030;


	// aapt resource value: 0x7f110031
	public static final int brvah_load_failed = 0x7f110031;


	// aapt resource value: 0x7f110032
	public static final int brvah_loading = 0x7f110032;


	// aapt resource value: 0x7f110033
	public static final int btn_send = 0x7f110033;


	// aapt resource value: 0x7f110034
	public static final int call_card_result_accept = 0x7f110034;


	// aapt resource value: 0x7f110035
	public static final int camera_not_prepared = 0x7f110035;


	// aapt resource value: 0x7f110036
	public static final int cancel = 0x7f110036;


	// aapt resource value: 0x7f110037
	public static final int character_counter_content_description = 0x7f110037;


	// aapt resource value: 0x7f110038
	public static final int character_counter_overflowed_content_description = 0x7f110038;


	// aapt resource value: 0x7f110039
	public static final int character_counter_pattern = 0x7f110039;


	// aapt resource value: 0x7f11003a
	public static final int chat_tip_msg = 0x7f11003a;


	// aapt resource value: 0x7f11003b
	public static final int chip_text = 0x7f11003b;


	// aapt resource value: 0x7f11003c
	public static final int choose = 0x7f11003c;


	// aapt resource value: 0x7f11003d
	public static final int clear_text_end_icon_content_description = 0x7f11003d;


	// aapt resource value: 0x7f11003e
	public static final int combine_title = 0x7f11003e;


	// aapt resource value: 0x7f110040
	public static final int confirm = 0x7f110040;


	// aapt resource value: 0x7f110046
	public static final int create_group = 0x7f110046;


	// aapt resource value: 0x7f11004a
	public static final int document = 0x7f11004a;


	// aapt resource value: 0x7f11004b
	public static final int download_completed_toast = 0x7f11004b;


	// aapt resource value: 0x7f11004c
	public static final int download_file_failed = 0x7f11004c;


	// aapt resource value: 0x7f11004d
	public static final int download_file_succeed = 0x7f11004d;


	// aapt resource value: 0x7f11004e
	public static final int downloading_hint = 0x7f11004e;


	// aapt resource value: 0x7f11004f
	public static final int error_icon_content_description = 0x7f11004f;


	// aapt resource value: 0x7f110051
	public static final int exposed_dropdown_menu_content_description = 0x7f110051;


	// aapt resource value: 0x7f110052
	public static final int fab_transformation_scrim_behavior = 0x7f110052;


	// aapt resource value: 0x7f110053
	public static final int fab_transformation_sheet_behavior = 0x7f110053;


	// aapt resource value: 0x7f110054
	public static final int fgh_mask_bottom = 0x7f110054;


	// aapt resource value: 0x7f110055
	public static final int fgh_mask_top_pull = 0x7f110055;


	// aapt resource value: 0x7f110056
	public static final int fgh_mask_top_release = 0x7f110056;


	// aapt resource value: 0x7f110057
	public static final int fgh_text_game_over = 0x7f110057;


	// aapt resource value: 0x7f110058
	public static final int fgh_text_loading = 0x7f110058;


	// aapt resource value: 0x7f110059
	public static final int fgh_text_loading_failed = 0x7f110059;


	// aapt resource value: 0x7f11005a
	public static final int fgh_text_loading_finish = 0x7f11005a;


	// aapt resource value: 0x7f11005b
	public static final int file = 0x7f11005b;


	// aapt resource value: 0x7f11005c
	public static final int file_already_copy_hint = 0x7f11005c;


	// aapt resource value: 0x7f11005d
	public static final int file_fetch_failed = 0x7f11005d;


	// aapt resource value: 0x7f11005e
	public static final int file_not_support_hint = 0x7f11005e;


	// aapt resource value: 0x7f11005f
	public static final int file_size_over_limit_hint = 0x7f11005f;


	// aapt resource value: 0x7f110060
	public static final int got_it = 0x7f110060;


	// aapt resource value: 0x7f110061
	public static final int group = 0x7f110061;


	// aapt resource value: 0x7f110062
	public static final int group_notification = 0x7f110062;


	// aapt resource value: 0x7f110064
	public static final int hide_bottom_view_on_scroll_behavior = 0x7f110064;


	// aapt resource value: 0x7f11006c
	public static final int icon_content_description = 0x7f11006c;


	// aapt resource value: 0x7f110073
	public static final int item_view_role_description = 0x7f110073;


	// aapt resource value: 0x7f110078
	public static final int jmui_afternoon = 0x7f110078;


	// aapt resource value: 0x7f110079
	public static final int jmui_before_dawn = 0x7f110079;


	// aapt resource value: 0x7f11007a
	public static final int jmui_before_yesterday = 0x7f11007a;


	// aapt resource value: 0x7f11007b
	public static final int jmui_cancel_record_voice_hint = 0x7f11007b;


	// aapt resource value: 0x7f11007c
	public static final int jmui_create_file_failed = 0x7f11007c;


	// aapt resource value: 0x7f11007d
	public static final int jmui_day = 0x7f11007d;


	// aapt resource value: 0x7f11007e
	public static final int jmui_file_not_found_toast = 0x7f11007e;


	// aapt resource value: 0x7f11007f
	public static final int jmui_friday = 0x7f11007f;


	// aapt resource value: 0x7f110080
	public static final int jmui_illegal_state_toast = 0x7f110080;


	// aapt resource value: 0x7f110081
	public static final int jmui_loading = 0x7f110081;


	// aapt resource value: 0x7f110082
	public static final int jmui_local_picture_not_found_toast = 0x7f110082;


	// aapt resource value: 0x7f110083
	public static final int jmui_monday = 0x7f110083;


	// aapt resource value: 0x7f110084
	public static final int jmui_month = 0x7f110084;


	// aapt resource value: 0x7f110085
	public static final int jmui_morning = 0x7f110085;


	// aapt resource value: 0x7f110086
	public static final int jmui_move_to_cancel_hint = 0x7f110086;


	// aapt resource value: 0x7f110087
	public static final int jmui_night = 0x7f110087;


	// aapt resource value: 0x7f110088
	public static final int jmui_record_voice_hint = 0x7f110088;


	// aapt resource value: 0x7f110089
	public static final int jmui_record_voice_permission_denied = 0x7f110089;


	// aapt resource value: 0x7f11008a
	public static final int jmui_record_voice_permission_request = 0x7f11008a;


	// aapt resource value: 0x7f11008b
	public static final int jmui_rest_record_time_hint = 0x7f11008b;


	// aapt resource value: 0x7f11008c
	public static final int jmui_saturday = 0x7f11008c;


	// aapt resource value: 0x7f11008d
	public static final int jmui_sdcard_not_exist_toast = 0x7f11008d;


	// aapt resource value: 0x7f11008e
	public static final int jmui_sdk_87x_871104 = 0x7f11008e;


	// aapt resource value: 0x7f11008f
	public static final int jmui_sdk_87x_871201 = 0x7f11008f;


	// aapt resource value: 0x7f110090
	public static final int jmui_sdk_87x_871300 = 0x7f110090;


	// aapt resource value: 0x7f110091
	public static final int jmui_sdk_87x_871303 = 0x7f110091;


	// aapt resource value: 0x7f110092
	public static final int jmui_sdk_87x_871304 = 0x7f110092;


	// aapt resource value: 0x7f110093
	public static final int jmui_sdk_87x_871305 = 0x7f110093;


	// aapt resource value: 0x7f110094
	public static final int jmui_sdk_87x_871309 = 0x7f110094;


	// aapt resource value: 0x7f110095
	public static final int jmui_sdk_87x_871310 = 0x7f110095;


	// aapt resource value: 0x7f110096
	public static final int jmui_sdk_87x_871311 = 0x7f110096;


	// aapt resource value: 0x7f110097
	public static final int jmui_sdk_87x_871312 = 0x7f110097;


	// aapt resource value: 0x7f110098
	public static final int jmui_sdk_87x_871319 = 0x7f110098;


	// aapt resource value: 0x7f110099
	public static final int jmui_sdk_87x_871403 = 0x7f110099;


	// aapt resource value: 0x7f11009a
	public static final int jmui_sdk_87x_871404 = 0x7f11009a;


	// aapt resource value: 0x7f11009b
	public static final int jmui_sdk_87x_871501 = 0x7f11009b;


	// aapt resource value: 0x7f11009c
	public static final int jmui_sdk_87x_871502 = 0x7f11009c;


	// aapt resource value: 0x7f11009d
	public static final int jmui_sdk_87x_871503 = 0x7f11009d;


	// aapt resource value: 0x7f11009e
	public static final int jmui_sdk_87x_871504 = 0x7f11009e;


	// aapt resource value: 0x7f11009f
	public static final int jmui_sdk_87x_871505 = 0x7f11009f;


	// aapt resource value: 0x7f1100a0
	public static final int jmui_sdk_87x_871506 = 0x7f1100a0;


	// aapt resource value: 0x7f1100a1
	public static final int jmui_sdk_http_898005 = 0x7f1100a1;


	// aapt resource value: 0x7f1100a2
	public static final int jmui_sdk_http_898006 = 0x7f1100a2;


	// aapt resource value: 0x7f1100a3
	public static final int jmui_sdk_http_898008 = 0x7f1100a3;


	// aapt resource value: 0x7f1100a4
	public static final int jmui_sdk_http_898009 = 0x7f1100a4;


	// aapt resource value: 0x7f1100a5
	public static final int jmui_sdk_http_898010 = 0x7f1100a5;


	// aapt resource value: 0x7f1100a6
	public static final int jmui_sdk_http_898030 = 0x7f1100a6;


	// aapt resource value: 0x7f1100a7
	public static final int jmui_sdk_http_899001 = 0x7f1100a7;


	// aapt resource value: 0x7f1100a8
	public static final int jmui_send = 0x7f1100a8;


	// aapt resource value: 0x7f1100a9
	public static final int jmui_send_voice_hint = 0x7f1100a9;


	// aapt resource value: 0x7f1100aa
	public static final int jmui_server_800002 = 0x7f1100aa;


	// aapt resource value: 0x7f1100ab
	public static final int jmui_server_800003 = 0x7f1100ab;


	// aapt resource value: 0x7f1100ac
	public static final int jmui_server_800004 = 0x7f1100ac;


	// aapt resource value: 0x7f1100ad
	public static final int jmui_server_800005 = 0x7f1100ad;


	// aapt resource value: 0x7f1100ae
	public static final int jmui_server_800006 = 0x7f1100ae;


	// aapt resource value: 0x7f1100af
	public static final int jmui_server_800012 = 0x7f1100af;


	// aapt resource value: 0x7f1100b0
	public static final int jmui_server_800013 = 0x7f1100b0;


	// aapt resource value: 0x7f1100b1
	public static final int jmui_server_800014 = 0x7f1100b1;


	// aapt resource value: 0x7f1100b2
	public static final int jmui_server_801003 = 0x7f1100b2;


	// aapt resource value: 0x7f1100b3
	public static final int jmui_server_801004 = 0x7f1100b3;


	// aapt resource value: 0x7f1100b4
	public static final int jmui_server_802001 = 0x7f1100b4;


	// aapt resource value: 0x7f1100b5
	public static final int jmui_server_803001 = 0x7f1100b5;


	// aapt resource value: 0x7f1100b6
	public static final int jmui_server_803002 = 0x7f1100b6;


	// aapt resource value: 0x7f1100b7
	public static final int jmui_server_803003 = 0x7f1100b7;


	// aapt resource value: 0x7f1100b8
	public static final int jmui_server_803004 = 0x7f1100b8;


	// aapt resource value: 0x7f1100b9
	public static final int jmui_server_803005 = 0x7f1100b9;


	// aapt resource value: 0x7f1100ba
	public static final int jmui_server_803008 = 0x7f1100ba;


	// aapt resource value: 0x7f1100bb
	public static final int jmui_server_803009 = 0x7f1100bb;


	// aapt resource value: 0x7f1100bc
	public static final int jmui_server_803010 = 0x7f1100bc;


	// aapt resource value: 0x7f1100bd
	public static final int jmui_server_805002 = 0x7f1100bd;


	// aapt resource value: 0x7f1100be
	public static final int jmui_server_805003 = 0x7f1100be;


	// aapt resource value: 0x7f1100bf
	public static final int jmui_server_808003 = 0x7f1100bf;


	// aapt resource value: 0x7f1100c0
	public static final int jmui_server_808004 = 0x7f1100c0;


	// aapt resource value: 0x7f1100c1
	public static final int jmui_server_810003 = 0x7f1100c1;


	// aapt resource value: 0x7f1100c2
	public static final int jmui_server_810005 = 0x7f1100c2;


	// aapt resource value: 0x7f1100c3
	public static final int jmui_server_810007 = 0x7f1100c3;


	// aapt resource value: 0x7f1100c4
	public static final int jmui_server_810008 = 0x7f1100c4;


	// aapt resource value: 0x7f1100c5
	public static final int jmui_server_810009 = 0x7f1100c5;


	// aapt resource value: 0x7f1100c6
	public static final int jmui_server_811003 = 0x7f1100c6;


	// aapt resource value: 0x7f1100c7
	public static final int jmui_server_812002 = 0x7f1100c7;


	// aapt resource value: 0x7f1100c8
	public static final int jmui_server_818001 = 0x7f1100c8;


	// aapt resource value: 0x7f1100c9
	public static final int jmui_server_818002 = 0x7f1100c9;


	// aapt resource value: 0x7f1100ca
	public static final int jmui_server_818003 = 0x7f1100ca;


	// aapt resource value: 0x7f1100cb
	public static final int jmui_server_818004 = 0x7f1100cb;


	// aapt resource value: 0x7f1100cc
	public static final int jmui_sunday = 0x7f1100cc;


	// aapt resource value: 0x7f1100cd
	public static final int jmui_symbol_second = 0x7f1100cd;


	// aapt resource value: 0x7f1100ce
	public static final int jmui_thursday = 0x7f1100ce;


	// aapt resource value: 0x7f1100cf
	public static final int jmui_time_format_accuracy = 0x7f1100cf;


	// aapt resource value: 0x7f1100d0
	public static final int jmui_time_format_hours = 0x7f1100d0;


	// aapt resource value: 0x7f1100d1
	public static final int jmui_time_format_year_month_day = 0x7f1100d1;


	// aapt resource value: 0x7f1100d2
	public static final int jmui_tuesday = 0x7f1100d2;


	// aapt resource value: 0x7f1100d3
	public static final int jmui_video = 0x7f1100d3;


	// aapt resource value: 0x7f1100d4
	public static final int jmui_voice_fetch_failed_toast = 0x7f1100d4;


	// aapt resource value: 0x7f1100d5
	public static final int jmui_voice_length = 0x7f1100d5;


	// aapt resource value: 0x7f1100d6
	public static final int jmui_wednesday = 0x7f1100d6;


	// aapt resource value: 0x7f1100d7
	public static final int jmui_yesterday = 0x7f1100d7;


	// aapt resource value: 0x7f1100dc
	public static final int load_origin_image = 0x7f1100dc;


	// aapt resource value: 0x7f1100dd
	public static final int loading = 0x7f1100dd;


	// aapt resource value: 0x7f1100ef
	public static final int material_clock_display_divider = 0x7f1100ef;


	// aapt resource value: 0x7f1100f0
	public static final int material_clock_toggle_content_description = 0x7f1100f0;


	// aapt resource value: 0x7f1100f1
	public static final int material_hour_selection = 0x7f1100f1;


	// aapt resource value: 0x7f1100f2
	public static final int material_hour_suffix = 0x7f1100f2;


	// aapt resource value: 0x7f1100f3
	public static final int material_minute_selection = 0x7f1100f3;


	// aapt resource value: 0x7f1100f4
	public static final int material_minute_suffix = 0x7f1100f4;


	// aapt resource value: 0x7f1100f5
	public static final int material_motion_easing_accelerated = 0x7f1100f5;


	// aapt resource value: 0x7f1100f6
	public static final int material_motion_easing_decelerated = 0x7f1100f6;


	// aapt resource value: 0x7f1100f7
	public static final int material_motion_easing_emphasized = 0x7f1100f7;


	// aapt resource value: 0x7f1100f8
	public static final int material_motion_easing_linear = 0x7f1100f8;


	// aapt resource value: 0x7f1100f9
	public static final int material_motion_easing_standard = 0x7f1100f9;


	// aapt resource value: 0x7f1100fa
	public static final int material_slider_range_end = 0x7f1100fa;


	// aapt resource value: 0x7f1100fb
	public static final int material_slider_range_start = 0x7f1100fb;


	// aapt resource value: 0x7f1100fc
	public static final int material_timepicker_am = 0x7f1100fc;


	// aapt resource value: 0x7f1100fd
	public static final int material_timepicker_clock_mode_description = 0x7f1100fd;


	// aapt resource value: 0x7f1100fe
	public static final int material_timepicker_hour = 0x7f1100fe;


	// aapt resource value: 0x7f1100ff
	public static final int material_timepicker_minute = 0x7f1100ff;


	// aapt resource value: 0x7f110100
	public static final int material_timepicker_pm = 0x7f110100;


	// aapt resource value: 0x7f110101
	public static final int material_timepicker_select_time = 0x7f110101;


	// aapt resource value: 0x7f110102
	public static final int material_timepicker_text_input_mode_description = 0x7f110102;


	// aapt resource value: 0x7f110111
	public static final int mtrl_badge_numberless_content_description = 0x7f110111;


	// aapt resource value: 0x7f110112
	public static final int mtrl_chip_close_icon_content_description = 0x7f110112;


	// aapt resource value: 0x7f110113
	public static final int mtrl_exceed_max_badge_number_content_description = 0x7f110113;


	// aapt resource value: 0x7f110114
	public static final int mtrl_exceed_max_badge_number_suffix = 0x7f110114;


	// aapt resource value: 0x7f110115
	public static final int mtrl_picker_a11y_next_month = 0x7f110115;


	// aapt resource value: 0x7f110116
	public static final int mtrl_picker_a11y_prev_month = 0x7f110116;


	// aapt resource value: 0x7f110117
	public static final int mtrl_picker_announce_current_selection = 0x7f110117;


	// aapt resource value: 0x7f110118
	public static final int mtrl_picker_cancel = 0x7f110118;


	// aapt resource value: 0x7f110119
	public static final int mtrl_picker_confirm = 0x7f110119;


	// aapt resource value: 0x7f11011a
	public static final int mtrl_picker_date_header_selected = 0x7f11011a;


	// aapt resource value: 0x7f11011b
	public static final int mtrl_picker_date_header_title = 0x7f11011b;


	// aapt resource value: 0x7f11011c
	public static final int mtrl_picker_date_header_unselected = 0x7f11011c;


	// aapt resource value: 0x7f11011d
	public static final int mtrl_picker_day_of_week_column_header = 0x7f11011d;


	// aapt resource value: 0x7f11011e
	public static final int mtrl_picker_invalid_format = 0x7f11011e;


	// aapt resource value: 0x7f11011f
	public static final int mtrl_picker_invalid_format_example = 0x7f11011f;


	// aapt resource value: 0x7f110120
	public static final int mtrl_picker_invalid_format_use = 0x7f110120;


	// aapt resource value: 0x7f110121
	public static final int mtrl_picker_invalid_range = 0x7f110121;


	// aapt resource value: 0x7f110122
	public static final int mtrl_picker_navigate_to_year_description = 0x7f110122;


	// aapt resource value: 0x7f110123
	public static final int mtrl_picker_out_of_range = 0x7f110123;


	// aapt resource value: 0x7f110124
	public static final int mtrl_picker_range_header_only_end_selected = 0x7f110124;


	// aapt resource value: 0x7f110125
	public static final int mtrl_picker_range_header_only_start_selected = 0x7f110125;


	// aapt resource value: 0x7f110126
	public static final int mtrl_picker_range_header_selected = 0x7f110126;


	// aapt resource value: 0x7f110127
	public static final int mtrl_picker_range_header_title = 0x7f110127;


	// aapt resource value: 0x7f110128
	public static final int mtrl_picker_range_header_unselected = 0x7f110128;


	// aapt resource value: 0x7f110129
	public static final int mtrl_picker_save = 0x7f110129;


	// aapt resource value: 0x7f11012a
	public static final int mtrl_picker_text_input_date_hint = 0x7f11012a;


	// aapt resource value: 0x7f11012b
	public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f11012b;


	// aapt resource value: 0x7f11012c
	public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f11012c;


	// aapt resource value: 0x7f11012d
	public static final int mtrl_picker_text_input_day_abbr = 0x7f11012d;


	// aapt resource value: 0x7f11012e
	public static final int mtrl_picker_text_input_month_abbr = 0x7f11012e;


	// aapt resource value: 0x7f11012f
	public static final int mtrl_picker_text_input_year_abbr = 0x7f11012f;


	// aapt resource value: 0x7f110130
	public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f110130;


	// aapt resource value: 0x7f110131
	public static final int mtrl_picker_toggle_to_day_selection = 0x7f110131;


	// aapt resource value: 0x7f110132
	public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f110132;


	// aapt resource value: 0x7f110133
	public static final int mtrl_picker_toggle_to_year_selection = 0x7f110133;


	// aapt resource value: 0x7f110136
	public static final int net_error = 0x7f110136;


	// aapt resource value: 0x7f110137
	public static final int no_content = 0x7f110137;


	// aapt resource value: 0x7f110138
	public static final int not_select_photo = 0x7f110138;


	// aapt resource value: 0x7f110139
	public static final int notice = 0x7f110139;


	// aapt resource value: 0x7f11013a
	public static final int onrefresh = 0x7f11013a;


	// aapt resource value: 0x7f11013b
	public static final int origin_picture = 0x7f11013b;


	// aapt resource value: 0x7f11013c
	public static final int other = 0x7f11013c;


	// aapt resource value: 0x7f11013d
	public static final int password_toggle_content_description = 0x7f11013d;


	// aapt resource value: 0x7f11013e
	public static final int path_password_eye = 0x7f11013e;


	// aapt resource value: 0x7f11013f
	public static final int path_password_eye_mask_strike_through = 0x7f11013f;


	// aapt resource value: 0x7f110140
	public static final int path_password_eye_mask_visible = 0x7f110140;


	// aapt resource value: 0x7f110141
	public static final int path_password_strike_through = 0x7f110141;


	// aapt resource value: 0x7f110143
	public static final int permission_name_accounts = 0x7f110143;


	// aapt resource value: 0x7f110144
	public static final int permission_name_calendar = 0x7f110144;


	// aapt resource value: 0x7f110145
	public static final int permission_name_camera = 0x7f110145;


	// aapt resource value: 0x7f110146
	public static final int permission_name_contacts = 0x7f110146;


	// aapt resource value: 0x7f110147
	public static final int permission_name_location = 0x7f110147;


	// aapt resource value: 0x7f110148
	public static final int permission_name_microphone = 0x7f110148;


	// aapt resource value: 0x7f110149
	public static final int permission_name_phone = 0x7f110149;


	// aapt resource value: 0x7f11014a
	public static final int permission_name_sensors = 0x7f11014a;


	// aapt resource value: 0x7f11014b
	public static final int permission_name_sms = 0x7f11014b;


	// aapt resource value: 0x7f11014c
	public static final int permission_name_storage = 0x7f11014c;


	// aapt resource value: 0x7f11014d
	public static final int picker_image_error = 0x7f11014d;


	// aapt resource value: 0x7f110156
	public static final int picture_not_found = 0x7f110156;


	// aapt resource value: 0x7f110157
	public static final int picture_num_limit_toast = 0x7f110157;


	// aapt resource value: 0x7f110158
	public static final int picture_save_fail = 0x7f110158;


	// aapt resource value: 0x7f110159
	public static final int picture_save_to = 0x7f110159;


	// aapt resource value: 0x7f11015d
	public static final int ps_all_audio = 0x7f11015d;


	// aapt resource value: 0x7f11015e
	public static final int ps_audio = 0x7f11015e;


	// aapt resource value: 0x7f11015f
	public static final int ps_audio_empty = 0x7f11015f;


	// aapt resource value: 0x7f110160
	public static final int ps_audio_error = 0x7f110160;


	// aapt resource value: 0x7f110161
	public static final int ps_camera = 0x7f110161;


	// aapt resource value: 0x7f110162
	public static final int ps_camera_roll = 0x7f110162;


	// aapt resource value: 0x7f110163
	public static final int ps_camera_roll_num = 0x7f110163;


	// aapt resource value: 0x7f110164
	public static final int ps_cancel = 0x7f110164;


	// aapt resource value: 0x7f110165
	public static final int ps_choose_limit_seconds = 0x7f110165;


	// aapt resource value: 0x7f110166
	public static final int ps_choose_max_seconds = 0x7f110166;


	// aapt resource value: 0x7f110167
	public static final int ps_choose_min_seconds = 0x7f110167;


	// aapt resource value: 0x7f110168
	public static final int ps_completed = 0x7f110168;


	// aapt resource value: 0x7f110169
	public static final int ps_confirm = 0x7f110169;


	// aapt resource value: 0x7f11016a
	public static final int ps_current_month = 0x7f11016a;


	// aapt resource value: 0x7f11016b
	public static final int ps_current_week = 0x7f11016b;


	// aapt resource value: 0x7f11016c
	public static final int ps_data_exception = 0x7f11016c;


	// aapt resource value: 0x7f11016d
	public static final int ps_data_null = 0x7f11016d;


	// aapt resource value: 0x7f11016e
	public static final int ps_default_original_image = 0x7f11016e;


	// aapt resource value: 0x7f11016f
	public static final int ps_done = 0x7f11016f;


	// aapt resource value: 0x7f110170
	public static final int ps_done_front_num = 0x7f110170;


	// aapt resource value: 0x7f110171
	public static final int ps_editor = 0x7f110171;


	// aapt resource value: 0x7f110172
	public static final int ps_empty = 0x7f110172;


	// aapt resource value: 0x7f110173
	public static final int ps_empty_audio_title = 0x7f110173;


	// aapt resource value: 0x7f110174
	public static final int ps_empty_title = 0x7f110174;


	// aapt resource value: 0x7f110175
	public static final int ps_error = 0x7f110175;


	// aapt resource value: 0x7f110176
	public static final int ps_gif_tag = 0x7f110176;


	// aapt resource value: 0x7f110177
	public static final int ps_go_setting = 0x7f110177;


	// aapt resource value: 0x7f110178
	public static final int ps_jurisdiction = 0x7f110178;


	// aapt resource value: 0x7f110179
	public static final int ps_know = 0x7f110179;


	// aapt resource value: 0x7f11017a
	public static final int ps_long_chart = 0x7f11017a;


	// aapt resource value: 0x7f11017b
	public static final int ps_message_audio_max_num = 0x7f11017b;


	// aapt resource value: 0x7f11017c
	public static final int ps_message_max_num = 0x7f11017c;


	// aapt resource value: 0x7f11017d
	public static final int ps_message_video_max_num = 0x7f11017d;


	// aapt resource value: 0x7f11017e
	public static final int ps_min_audio_num = 0x7f11017e;


	// aapt resource value: 0x7f11017f
	public static final int ps_min_img_num = 0x7f11017f;


	// aapt resource value: 0x7f110180
	public static final int ps_min_video_num = 0x7f110180;


	// aapt resource value: 0x7f110181
	public static final int ps_not_crop_data = 0x7f110181;


	// aapt resource value: 0x7f110182
	public static final int ps_original_image = 0x7f110182;


	// aapt resource value: 0x7f110183
	public static final int ps_pause_audio = 0x7f110183;


	// aapt resource value: 0x7f110184
	public static final int ps_photograph = 0x7f110184;


	// aapt resource value: 0x7f110185
	public static final int ps_play_audio = 0x7f110185;


	// aapt resource value: 0x7f110186
	public static final int ps_please = 0x7f110186;


	// aapt resource value: 0x7f110187
	public static final int ps_please_select = 0x7f110187;


	// aapt resource value: 0x7f110188
	public static final int ps_preview = 0x7f110188;


	// aapt resource value: 0x7f110189
	public static final int ps_preview_image_num = 0x7f110189;


	// aapt resource value: 0x7f11018a
	public static final int ps_preview_num = 0x7f11018a;


	// aapt resource value: 0x7f11018b
	public static final int ps_prompt = 0x7f11018b;


	// aapt resource value: 0x7f11018c
	public static final int ps_prompt_audio_content = 0x7f11018c;


	// aapt resource value: 0x7f11018d
	public static final int ps_prompt_image_content = 0x7f11018d;


	// aapt resource value: 0x7f11018e
	public static final int ps_prompt_video_content = 0x7f11018e;


	// aapt resource value: 0x7f11018f
	public static final int ps_quit_audio = 0x7f11018f;


	// aapt resource value: 0x7f110190
	public static final int ps_record_video = 0x7f110190;


	// aapt resource value: 0x7f110191
	public static final int ps_rule = 0x7f110191;


	// aapt resource value: 0x7f110192
	public static final int ps_save_audio_error = 0x7f110192;


	// aapt resource value: 0x7f110193
	public static final int ps_save_image_error = 0x7f110193;


	// aapt resource value: 0x7f110194
	public static final int ps_save_success = 0x7f110194;


	// aapt resource value: 0x7f110195
	public static final int ps_save_video_error = 0x7f110195;


	// aapt resource value: 0x7f110196
	public static final int ps_select = 0x7f110196;


	// aapt resource value: 0x7f110197
	public static final int ps_select_audio_max_second = 0x7f110197;


	// aapt resource value: 0x7f110198
	public static final int ps_select_audio_min_second = 0x7f110198;


	// aapt resource value: 0x7f110199
	public static final int ps_select_max_size = 0x7f110199;


	// aapt resource value: 0x7f11019a
	public static final int ps_select_min_size = 0x7f11019a;


	// aapt resource value: 0x7f11019b
	public static final int ps_select_no_support = 0x7f11019b;


	// aapt resource value: 0x7f11019c
	public static final int ps_select_video_max_second = 0x7f11019c;


	// aapt resource value: 0x7f11019d
	public static final int ps_select_video_min_second = 0x7f11019d;


	// aapt resource value: 0x7f11019e
	public static final int ps_send = 0x7f11019e;


	// aapt resource value: 0x7f11019f
	public static final int ps_send_num = 0x7f11019f;


	// aapt resource value: 0x7f1101a0
	public static final int ps_stop_audio = 0x7f1101a0;


	// aapt resource value: 0x7f1101a1
	public static final int ps_take_picture = 0x7f1101a1;


	// aapt resource value: 0x7f1101a2
	public static final int ps_tape = 0x7f1101a2;


	// aapt resource value: 0x7f1101a3
	public static final int ps_use_camera = 0x7f1101a3;


	// aapt resource value: 0x7f1101a4
	public static final int ps_use_sound = 0x7f1101a4;


	// aapt resource value: 0x7f1101a5
	public static final int ps_video_error = 0x7f1101a5;


	// aapt resource value: 0x7f1101a6
	public static final int ps_video_toast = 0x7f1101a6;


	// aapt resource value: 0x7f1101a7
	public static final int ps_warning = 0x7f1101a7;


	// aapt resource value: 0x7f1101a8
	public static final int ps_webp_tag = 0x7f1101a8;


	// aapt resource value: 0x7f1101a9
	public static final int pull_to_refresh = 0x7f1101a9;


	// aapt resource value: 0x7f1101ad
	public static final int receive = 0x7f1101ad;


	// aapt resource value: 0x7f1101ae
	public static final int refresh_after = 0x7f1101ae;


	// aapt resource value: 0x7f1101af
	public static final int refresh_complete = 0x7f1101af;


	// aapt resource value: 0x7f1101b3
	public static final int sdcard_not_prepare_toast = 0x7f1101b3;


	// aapt resource value: 0x7f1101b4
	public static final int sdk_http_899006 = 0x7f1101b4;


	// aapt resource value: 0x7f1101b6
	public static final int search_menu_title = 0x7f1101b6;


	// aapt resource value: 0x7f1101b7
	public static final int second = 0x7f1101b7;


	// aapt resource value: 0x7f1101b8
	public static final int sending_hint = 0x7f1101b8;


	// aapt resource value: 0x7f1101ba
	public static final int size_over_limit_hint = 0x7f1101ba;


	// aapt resource value: 0x7f1101bb
	public static final int somebody_at_me = 0x7f1101bb;


	// aapt resource value: 0x7f1101bc
	public static final int srl_component_falsify = 0x7f1101bc;


	// aapt resource value: 0x7f1101bd
	public static final int srl_content_empty = 0x7f1101bd;


	// aapt resource value: 0x7f1101be
	public static final int srl_footer_failed = 0x7f1101be;


	// aapt resource value: 0x7f1101bf
	public static final int srl_footer_finish = 0x7f1101bf;


	// aapt resource value: 0x7f1101c0
	public static final int srl_footer_loading = 0x7f1101c0;


	// aapt resource value: 0x7f1101c1
	public static final int srl_footer_nothing = 0x7f1101c1;


	// aapt resource value: 0x7f1101c2
	public static final int srl_footer_pulling = 0x7f1101c2;


	// aapt resource value: 0x7f1101c3
	public static final int srl_footer_refreshing = 0x7f1101c3;


	// aapt resource value: 0x7f1101c4
	public static final int srl_footer_release = 0x7f1101c4;


	// aapt resource value: 0x7f1101c5
	public static final int srl_header_failed = 0x7f1101c5;


	// aapt resource value: 0x7f1101c6
	public static final int srl_header_finish = 0x7f1101c6;


	// aapt resource value: 0x7f1101c7
	public static final int srl_header_loading = 0x7f1101c7;


	// aapt resource value: 0x7f1101c8
	public static final int srl_header_pulling = 0x7f1101c8;


	// aapt resource value: 0x7f1101c9
	public static final int srl_header_refreshing = 0x7f1101c9;


	// aapt resource value: 0x7f1101ca
	public static final int srl_header_release = 0x7f1101ca;


	// aapt resource value: 0x7f1101cb
	public static final int srl_header_secondary = 0x7f1101cb;


	// aapt resource value: 0x7f1101cc
	public static final int srl_header_update = 0x7f1101cc;


	// aapt resource value: 0x7f1101cd
	public static final int status_bar_notification_info_overflow = 0x7f1101cd;


	// aapt resource value: 0x7f1101f0
	public static final int type_custom = 0x7f1101f0;


	// aapt resource value: 0x7f1101f1
	public static final int type_file = 0x7f1101f1;


	// aapt resource value: 0x7f1101f2
	public static final int type_location = 0x7f1101f2;


	// aapt resource value: 0x7f1101f3
	public static final int type_picture = 0x7f1101f3;


	// aapt resource value: 0x7f1101f4
	public static final int type_smallvideo = 0x7f1101f4;


	// aapt resource value: 0x7f1101f5
	public static final int type_video = 0x7f1101f5;


	// aapt resource value: 0x7f1101f6
	public static final int type_voice = 0x7f1101f6;


	// aapt resource value: 0x7f1101f7
	public static final int unsupported_msg = 0x7f1101f7;


	// aapt resource value: 0x7f1101f8
	public static final int userinfo_setting = 0x7f1101f8;


	// aapt resource value: 0x7f1101f9
	public static final int video_not_support_hint = 0x7f1101f9;


	// aapt resource value: 0x7f1101fb
	public static final int wx_bind = 0x7f1101fb;


	// aapt resource value: 0x7f1101fc
	public static final int wx_login = 0x7f1101fc;


	// aapt resource value: 0x7f1101fd
	public static final int xpopup_cancel = 0x7f1101fd;


	// aapt resource value: 0x7f1101fe
	public static final int xpopup_image_not_exist = 0x7f1101fe;


	// aapt resource value: 0x7f1101ff
	public static final int xpopup_ok = 0x7f1101ff;


	// aapt resource value: 0x7f110200
	public static final int xpopup_save = 0x7f110200;


	// aapt resource value: 0x7f110201
	public static final int xpopup_saved_fail = 0x7f110201;


	// aapt resource value: 0x7f110202
	public static final int xpopup_saved_to_gallery = 0x7f110202;


	// aapt resource value: 0x7f110219
	public static final int year = 0x7f110219;
}
