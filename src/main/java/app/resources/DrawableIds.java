/*
 * Holds a fixed table of int identifiers, one public static final field per name, so other code
 * can pass a named number wherever an int id is expected instead of writing the literal. Every
 * value shares the upper sixteen bits 0x7f08 and differs only in its low sixteen bits. Reading
 * down the file, the names rise in ASCII order and the values rise strictly with them, so no two
 * names share a number. Most fields take an inline literal, but eleven are blank finals that the
 * static block at the end fills in once, when the class is first initialized.
 */
package app.resources;

/**
 * Declared final so it cannot be subclassed. Every field is final, so nothing here changes after
 * class initialization, and callers read the values as DrawableIds.name without needing an
 * instance.
 */
public final class DrawableIds {
    /**
     * Lowest value in the table, 0x7f080007. An underscore is a legal first character in a Java
     * identifier, and in ASCII it sorts before lowercase letters, so this name and _xpopup_shadow
     * come before every letter-initial name and the rising order holds from the first field.
     */
    public static final int _loading_layout_button = 0x7f080007;
    public static final int _xpopup_shadow = 0x7f080008;
    /**
     * The abc_ names run without a gap from 0x7f080009 to abc_vector_test at 0x7f080057. That span
     * holds 0x57 − 0x09 + 1 = 79 values, and there are exactly seventy-nine abc_ fields, one per
     * value.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;
    public static final int abc_action_bar_item_background_material = 0x7f08000a;
    public static final int abc_btn_borderless_material = 0x7f08000b;
    public static final int abc_btn_check_material = 0x7f08000c;
    public static final int abc_btn_check_material_anim = 0x7f08000d;
    /**
     * The suffixes 000 and 015 belong only to the names; the two ids are 0x7f08000e and 0x7f08000f
     * and differ by one, so no arithmetic on a suffix yields an id.
     */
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
    /**
     * The previous field, abc_vector_test, is 0x7f080057 and this one is 0x7f080059, so the
     * numbering has gaps. An id cannot be found by adding one to a neighbor, and each value must
     * be read through its own named field.
     */
    public static final int avd_hide_password = 0x7f080059;
    public static final int avd_show_password = 0x7f08005a;
    public static final int back = 0x7f08005b;
    /**
     * Blank final with no initializer here; the static block gives it 0x7f08005d. Unlike
     * bg_emoticon_pressed just below, it cannot serve as a case label in a switch or as an
     * annotation element value. Other classes read it at run time instead of having it inlined
     * into their own code.
     */
    public static final int bg_emoticon;
    public static final int bg_emoticon_pressed = 0x7f08005e;
    public static final int btn_checkbox_checked_mtrl = 0x7f080068;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080069;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f08006a;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08006b;
    public static final int btn_multi_bg = 0x7f08006e;
    public static final int btn_radio_off_mtrl = 0x7f08006f;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080070;
    public static final int btn_radio_on_mtrl = 0x7f080071;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080072;
    /**
     * Set to 0x7f080073 in the static block, while its neighbor btn_send_bg_disable is an inline
     * 0x7f080074. The two values stay adjacent even though they are assigned in different places.
     */
    public static final int btn_send_bg;
    public static final int btn_send_bg_disable = 0x7f080074;
    public static final int btn_toolbtn_bg = 0x7f080078;
    public static final int btn_voice = 0x7f080079;
    public static final int btn_voice_nomal = 0x7f08007a;
    /**
     * Both btn_voice_or_text fields are blank finals, receiving 0x7f08007b and 0x7f08007c. These
     * fall between btn_voice_nomal at 0x7f08007a and btn_voice_press at 0x7f08007d, so the late
     * assignment keeps the rising order.
     */
    public static final int btn_voice_or_text;
    public static final int btn_voice_or_text_keyboard;
    public static final int btn_voice_press = 0x7f08007d;
    public static final int check_box_bg = 0x7f080085;
    public static final int default_check_box_style = 0x7f080093;
    public static final int default_linear_layout_bg = 0x7f080094;
    public static final int design_fab_background = 0x7f080099;
    public static final int design_ic_visibility = 0x7f08009a;
    public static final int design_ic_visibility_off = 0x7f08009b;
    public static final int design_password_eye = 0x7f08009c;
    public static final int design_snackbar_background = 0x7f08009d;
    public static final int dialog_custom_bg = 0x7f08009e;
    public static final int dialog_custom_bg_radio10 = 0x7f08009f;
    public static final int ic_clock_black_24dp = 0x7f0800b6;
    public static final int ic_development = 0x7f0800b8;
    public static final int ic_keyboard_black_24dp = 0x7f0800b9;
    public static final int ic_mtrl_checked_circle = 0x7f0800c1;
    public static final int ic_mtrl_chip_checked_black = 0x7f0800c2;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0800c3;
    public static final int ic_mtrl_chip_close_circle = 0x7f0800c4;
    /**
     * icon_add_nomal is 0x7f0800d3 and icon_add_press is 0x7f0800d5, two apart. Adding one to the
     * first gives 0x7f0800d4, which no field in this class holds.
     */
    public static final int icon_add_nomal = 0x7f0800d3;
    public static final int icon_add_press = 0x7f0800d5;
    public static final int icon_audio = 0x7f0800ea;
    public static final int icon_back = 0x7f0800ee;
    public static final int icon_check = 0x7f08011f;
    public static final int icon_check_no = 0x7f080120;
    /**
     * icon_default_head and icon_del are blank finals set to 0x7f080156 and 0x7f080157. They sit
     * between icon_check_no at 0x7f080120 and icon_empty_content at 0x7f08016b.
     */
    public static final int icon_default_head;
    public static final int icon_del;
    public static final int icon_empty_content = 0x7f08016b;
    /**
     * icon_face_nomal, icon_face_pop and icon_photo are blank finals set to 0x7f08017a, 0x7f08017b
     * and 0x7f080268. The first read of any of them from another class starts this class's
     * initialization if it has not yet run, so the reader never sees them unset.
     */
    public static final int icon_face_nomal;
    public static final int icon_face_pop;
    public static final int icon_photo;
    public static final int icon_right = 0x7f0802c1;
    public static final int icon_send_chat_task = 0x7f0802d3;
    public static final int icon_softkeyboard_nomal = 0x7f0802f2;
    public static final int icon_softkeyboard_press = 0x7f0802f3;
    /**
     * Unlike the icon_add pair, icon_voice_nomal and icon_voice_press are consecutive at
     * 0x7f080341 and 0x7f080342, so the spacing between similarly named pairs is not uniform.
     */
    public static final int icon_voice_nomal = 0x7f080341;
    public static final int icon_voice_press = 0x7f080342;
    /**
     * The two indicator_point fields are the last blank finals in name order. The static block
     * assigns them 0x7f080359 and 0x7f08035a, directly below input_bg_gray at 0x7f08035b.
     */
    public static final int indicator_point_nomal;
    public static final int indicator_point_select;
    public static final int input_bg_gray = 0x7f08035b;
    /**
     * The jmui_ names span 0x7f080360 to 0x7f080374, twenty-one values, but only sixteen are used.
     * The five holes are 0x7f080361, 0x7f080364, 0x7f08036a, 0x7f08036b and 0x7f080371.
     */
    public static final int jmui_back_btn_bg = 0x7f080360;
    public static final int jmui_chat_detail = 0x7f080362;
    public static final int jmui_document = 0x7f080363;
    public static final int jmui_head_icon = 0x7f080365;
    public static final int jmui_location_default = 0x7f080366;
    public static final int jmui_mic = 0x7f080367;
    public static final int jmui_msg_receive_bg = 0x7f080368;
    public static final int jmui_msg_send_bg = 0x7f080369;
    public static final int jmui_receive_3 = 0x7f08036c;
    public static final int jmui_send_error_normal = 0x7f08036d;
    public static final int jmui_send_error_press = 0x7f08036e;
    public static final int jmui_sending_img = 0x7f08036f;
    public static final int jmui_toast_default_bg = 0x7f080370;
    public static final int jmui_voice_receive = 0x7f080372;
    public static final int jmui_voice_send = 0x7f080373;
    public static final int jmui_voice_unread = 0x7f080374;
    /**
     * Names sort as text, not by number. list_loading10 through list_loading12 take 0x7f080385 to
     * 0x7f080387, and list_loading2 comes after them at 0x7f080388. Code that walks the twelve
     * names in numeric order must use each field by name rather than counting up from
     * list_loading1.
     */
    public static final int list_loading1 = 0x7f080384;
    public static final int list_loading10 = 0x7f080385;
    public static final int list_loading11 = 0x7f080386;
    public static final int list_loading12 = 0x7f080387;
    public static final int list_loading2 = 0x7f080388;
    public static final int list_loading3 = 0x7f080389;
    public static final int list_loading4 = 0x7f08038a;
    public static final int list_loading5 = 0x7f08038b;
    public static final int list_loading6 = 0x7f08038c;
    public static final int list_loading7 = 0x7f08038d;
    public static final int list_loading8 = 0x7f08038e;
    public static final int list_loading9 = 0x7f08038f;
    /**
     * ll_search2 follows list_loading9 because "li" sorts before "ll". Its value 0x7f080392 comes
     * after list_loading9's 0x7f08038f, leaving 0x7f080390 and 0x7f080391 unused.
     */
    public static final int ll_search2 = 0x7f080392;
    public static final int loading = 0x7f080395;
    /**
     * loading_green sorts before loadingheader because the underscore comes before the letter h in
     * ASCII. Its value 0x7f080396 is likewise one below loadingheader's 0x7f080397.
     */
    public static final int loading_green = 0x7f080396;
    public static final int loadingheader = 0x7f080397;
    /**
     * The material_ names are ten consecutive values, 0x7f0803a9 through 0x7f0803b2, one per name.
     */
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
    public static final int more_doc = 0x7f0803bf;
    public static final int msg_unread = 0x7f0803c5;
    /**
     * The mtrl_ values are consecutive for eight names, 0x7f0803c6 to 0x7f0803cd. They then skip
     * 0x7f0803ce to reach mtrl_tabs_default_indicator at 0x7f0803cf.
     */
    public static final int mtrl_dialog_background = 0x7f0803c6;
    public static final int mtrl_dropdown_arrow = 0x7f0803c7;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0803c8;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0803c9;
    public static final int mtrl_ic_cancel = 0x7f0803ca;
    public static final int mtrl_ic_error = 0x7f0803cb;
    public static final int mtrl_navigation_bar_item_background = 0x7f0803cc;
    public static final int mtrl_popupmenu_background = 0x7f0803cd;
    public static final int mtrl_tabs_default_indicator = 0x7f0803cf;
    public static final int music_icon_play_focuse = 0x7f0803d0;
    public static final int music_icon_play_press = 0x7f0803d1;
    public static final int navigation_empty_icon = 0x7f0803d2;
    /**
     * The notification_ names and notify_panel_notification_icon_bg form one unbroken run of
     * twelve values, 0x7f0803d4 through 0x7f0803df.
     */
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
    public static final int pictures_select_icon = 0x7f0803e9;
    public static final int play_btn_select = 0x7f0803ea;
    /**
     * The ps_ names take sixty-two consecutive values, 0x7f0803f2 to 0x7f08042f, since 0x42f −
     * 0x3f2 + 1 = 62. This is second only to the abc_ run of seventy-nine.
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
     * receive_1 and receive_2 are 0x7f080436 and 0x7f080437, while jmui_receive_3 sits at
     * 0x7f08036c under another prefix. The three numbered names therefore do not form one
     * contiguous series.
     */
    public static final int receive_1 = 0x7f080436;
    public static final int receive_2 = 0x7f080437;
    public static final int receive_msg_normal = 0x7f080438;
    public static final int receive_msg_press = 0x7f080439;
    public static final int round_background = 0x7f08043b;
    public static final int round_check_box_bg = 0x7f08043c;
    public static final int round_check_box_checked = 0x7f08043d;
    public static final int round_check_box_normal = 0x7f08043e;
    public static final int search1 = 0x7f080442;
    public static final int selected = 0x7f080450;
    /**
     * send_1 to send_3 take 0x7f080456 to 0x7f080458, and the send_ names after them continue to
     * 0x7f08045b. send_picture_btn_bg then skips 0x7f08045c.
     */
    public static final int send_1 = 0x7f080456;
    public static final int send_2 = 0x7f080457;
    public static final int send_3 = 0x7f080458;
    public static final int send_message_failed = 0x7f080459;
    public static final int send_msg_normal = 0x7f08045a;
    public static final int send_msg_press = 0x7f08045b;
    public static final int send_picture_btn_bg = 0x7f08045d;
    /**
     * The shape_ names spread from 0x7f080472 to 0x7f08056f with many unused values between them.
     * For example, shape_bg_color_dc_15_lb at 0x7f080477 is followed by shape_bg_gray at
     * 0x7f0804b2, 0x3b or fifty-nine higher.
     */
    public static final int shape_bg_black_a_80_round_4 = 0x7f080472;
    public static final int shape_bg_black_a_80_round_8 = 0x7f080473;
    public static final int shape_bg_blue = 0x7f080474;
    public static final int shape_bg_blue_radio = 0x7f080475;
    public static final int shape_bg_color_dc_15_lb = 0x7f080477;
    public static final int shape_bg_gray = 0x7f0804b2;
    public static final int shape_bg_gray_radio = 0x7f0804b5;
    public static final int shape_bg_gray_radio4 = 0x7f0804b6;
    public static final int shape_bg_grayf5 = 0x7f0804bb;
    /**
     * From shape_bord_66 at 0x7f0804cd through shape_c_no_solid at 0x7f0804de, eighteen names take
     * eighteen consecutive values, the longest unbroken stretch among the shape_ names.
     */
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
    public static final int shape_green = 0x7f0804f5;
    public static final int shape_green_frame = 0x7f0804f6;
    public static final int shape_green_radius2 = 0x7f0804f7;
    public static final int shape_m800 = 0x7f0804fc;
    public static final int shape_model = 0x7f0804fd;
    public static final int shape_send_25_rb_rt_lb = 0x7f08050c;
    public static final int shape_send_25_rb_rt_lb_green = 0x7f08050d;
    public static final int shape_shadow = 0x7f08050e;
    public static final int shape_stoker_gray_25 = 0x7f080524;
    public static final int shape_text_fae697_5 = 0x7f080541;
    public static final int shape_text_red_5 = 0x7f080556;
    public static final int shape_text_round_f1 = 0x7f08055e;
    public static final int shape_text_round_red = 0x7f080562;
    public static final int shape_unbind_choice = 0x7f080567;
    public static final int shape_unbind_no_choice = 0x7f080568;
    public static final int shape_white_10 = 0x7f08056a;
    public static final int shape_white_15_lib = 0x7f08056c;
    public static final int shape_white_25_rb_lt_lb = 0x7f08056e;
    public static final int shape_white_5 = 0x7f08056f;
    /**
     * test_custom_background, test_level_drawable and time_tooshort form a run of three,
     * 0x7f080594 to 0x7f080596, after a gap of thirty-six values below.
     */
    public static final int test_custom_background = 0x7f080594;
    public static final int test_level_drawable = 0x7f080595;
    public static final int time_tooshort = 0x7f080596;
    public static final int tooltip_frame_dark = 0x7f08059a;
    public static final int tooltip_frame_light = 0x7f08059b;
    public static final int unselected = 0x7f08059f;
    /**
     * Highest value in the table, so every id here lies in 0x7f080007 through 0x7f0805a1. Any int
     * outside that range matches no field of this class.
     */
    public static final int utils_toast_bg = 0x7f0805a1;

    // Assigned at class initialization, so these are not compile-time constants
    static {
        // Each blank final declared above must be definitely assigned exactly once by the static
        // initializers, or compilation fails. The eleven lines here match the eleven fields
        // declared without an initializer, one assignment each.
        bg_emoticon = 0x7f08005d;
        btn_send_bg = 0x7f080073;
        btn_voice_or_text = 0x7f08007b;
        btn_voice_or_text_keyboard = 0x7f08007c;
        // The assignments follow declaration order, and each value still fits the rising sequence
        // of its neighbors. For example, icon_del's 0x7f080157 lies below icon_empty_content's
        // 0x7f08016b.
        icon_default_head = 0x7f080156;
        icon_del = 0x7f080157;
        icon_face_nomal = 0x7f08017a;
        icon_face_pop = 0x7f08017b;
        // icon_photo's 0x7f080268 is 0xed, or 237, above icon_face_pop's 0x7f08017b. None of the
        // numbers in that jump belongs to any field here.
        icon_photo = 0x7f080268;
        indicator_point_nomal = 0x7f080359;
        // This is the last write in the block. The language runs class initialization under a
        // lock, so a thread that makes the first use from another class waits until all eleven
        // values are set.
        indicator_point_select = 0x7f08035a;
    }
}
