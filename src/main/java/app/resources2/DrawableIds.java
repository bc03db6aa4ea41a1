/*
 * Defines a fixed table of named int constants and nothing else: there are no methods, no mutable
 * state and no static initializer logic. Other code reads a value by its field name. Because every
 * field is a compile-time constant, the value is copied into the reading class when that class is
 * compiled. The values rise strictly from the first field to the last, so no two names share a
 * value.
 */
package app.resources2;

/**
 * Marking the class final only stops subclassing. No constructor is declared, so Java still
 * supplies a public no-argument one and instances can be created, though they hold no instance
 * fields and every member is reached through the class name.
 */
public final class DrawableIds {

      /**
       * Every field is public static final with an int literal, which makes it a compile-time
       * constant. javac inlines 2131230727 into any class that reads this name, so editing a value
       * here does not reach already compiled readers until they are rebuilt as well. The same
       * property lets these names serve as switch case labels, and because the values are all
       * distinct, such a switch never hits a duplicate-label error.
       */
      public static final int _loading_layout_button = 2131230727;

      /**
       * Each value is exactly one more than the one above, as far as abc_vector_test. From
       * 2131230727 to 2131230807 is 80 steps across 81 fields, so this first run has no gaps.
       */
      public static final int _xpopup_shadow = 2131230728;

      public static final int abc_ab_share_pack_mtrl_alpha = 2131230729;

      public static final int abc_action_bar_item_background_material = 2131230730;

      public static final int abc_btn_borderless_material = 2131230731;

      public static final int abc_btn_check_material = 2131230732;

      public static final int abc_btn_check_material_anim = 2131230733;

      public static final int abc_btn_check_to_on_mtrl_000 = 2131230734;

      /**
       * The _000 and _015 pair sit in adjacent slots, 2131230734 and 2131230735, following name
       * order. Nothing in the code ties the trailing digits of a name to its value.
       */
      public static final int abc_btn_check_to_on_mtrl_015 = 2131230735;

      public static final int abc_btn_colored_material = 2131230736;

      public static final int abc_btn_default_mtrl_shape = 2131230737;

      public static final int abc_btn_radio_material = 2131230738;

      public static final int abc_btn_radio_material_anim = 2131230739;

      public static final int abc_btn_radio_to_on_mtrl_000 = 2131230740;

      public static final int abc_btn_radio_to_on_mtrl_015 = 2131230741;

      public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230742;

      public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230743;

      public static final int abc_cab_background_internal_bg = 2131230744;

      public static final int abc_cab_background_top_material = 2131230745;

      public static final int abc_cab_background_top_mtrl_alpha = 2131230746;

      public static final int abc_control_background_material = 2131230747;

      public static final int abc_dialog_material_background = 2131230748;

      public static final int abc_edit_text_material = 2131230749;

      public static final int abc_ic_ab_back_material = 2131230750;

      public static final int abc_ic_arrow_drop_right_black_24dp = 2131230751;

      public static final int abc_ic_clear_material = 2131230752;

      public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230753;

      public static final int abc_ic_go_search_api_material = 2131230754;

      public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230755;

      public static final int abc_ic_menu_cut_mtrl_alpha = 2131230756;

      public static final int abc_ic_menu_overflow_material = 2131230757;

      public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230758;

      public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230759;

      public static final int abc_ic_menu_share_mtrl_alpha = 2131230760;

      public static final int abc_ic_search_api_material = 2131230761;

      public static final int abc_ic_voice_search_api_material = 2131230762;

      public static final int abc_item_background_holo_dark = 2131230763;

      public static final int abc_item_background_holo_light = 2131230764;

      public static final int abc_list_divider_material = 2131230765;

      public static final int abc_list_divider_mtrl_alpha = 2131230766;

      public static final int abc_list_focused_holo = 2131230767;

      public static final int abc_list_longpressed_holo = 2131230768;

      public static final int abc_list_pressed_holo_dark = 2131230769;

      public static final int abc_list_pressed_holo_light = 2131230770;

      public static final int abc_list_selector_background_transition_holo_dark = 2131230771;

      public static final int abc_list_selector_background_transition_holo_light = 2131230772;

      public static final int abc_list_selector_disabled_holo_dark = 2131230773;

      public static final int abc_list_selector_disabled_holo_light = 2131230774;

      public static final int abc_list_selector_holo_dark = 2131230775;

      public static final int abc_list_selector_holo_light = 2131230776;

      public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230777;

      public static final int abc_popup_background_mtrl_mult = 2131230778;

      public static final int abc_ratingbar_indicator_material = 2131230779;

      public static final int abc_ratingbar_material = 2131230780;

      public static final int abc_ratingbar_small_material = 2131230781;

      public static final int abc_scrubber_control_off_mtrl_alpha = 2131230782;

      public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230783;

      public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230784;

      public static final int abc_scrubber_primary_mtrl_alpha = 2131230785;

      public static final int abc_scrubber_track_mtrl_alpha = 2131230786;

      public static final int abc_seekbar_thumb_material = 2131230787;

      public static final int abc_seekbar_tick_mark_material = 2131230788;

      public static final int abc_seekbar_track_material = 2131230789;

      public static final int abc_spinner_mtrl_am_alpha = 2131230790;

      public static final int abc_spinner_textfield_background_material = 2131230791;

      public static final int abc_star_black_48dp = 2131230792;

      public static final int abc_star_half_black_48dp = 2131230793;

      public static final int abc_switch_thumb_material = 2131230794;

      public static final int abc_switch_track_mtrl_alpha = 2131230795;

      public static final int abc_tab_indicator_material = 2131230796;

      public static final int abc_tab_indicator_mtrl_alpha = 2131230797;

      public static final int abc_text_cursor_material = 2131230798;

      public static final int abc_text_select_handle_left_mtrl = 2131230799;

      public static final int abc_text_select_handle_middle_mtrl = 2131230800;

      public static final int abc_text_select_handle_right_mtrl = 2131230801;

      public static final int abc_textfield_activated_mtrl_alpha = 2131230802;

      public static final int abc_textfield_default_mtrl_alpha = 2131230803;

      public static final int abc_textfield_search_activated_mtrl_alpha = 2131230804;

      public static final int abc_textfield_search_default_mtrl_alpha = 2131230805;

      public static final int abc_textfield_search_material = 2131230806;

      /**
       * abc_vector_test closes the first gap-free run. The next field jumps from 2131230807 to
       * 2131230809, a step of two, so code must never derive one constant by adding an offset to
       * another.
       */
      public static final int abc_vector_test = 2131230807;

      public static final int avd_hide_password = 2131230809;

      public static final int avd_show_password = 2131230810;

      /**
       * Between avd_show_password at 2131230810 and this field at 2131230824 the step is 14,
       * another place where neighbouring names are not neighbouring values.
       */
      public static final int btn_checkbox_checked_mtrl = 2131230824;

      public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230825;

      public static final int btn_checkbox_unchecked_mtrl = 2131230826;

      public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230827;

      public static final int btn_radio_off_mtrl = 2131230831;

      public static final int btn_radio_off_to_on_mtrl_animation = 2131230832;

      public static final int btn_radio_on_mtrl = 2131230833;

      public static final int btn_radio_on_to_off_mtrl_animation = 2131230834;

      /**
       * check_box_bg is 19 above btn_radio_on_to_off_mtrl_animation (2131230853 minus 2131230834).
       */
      public static final int check_box_bg = 2131230853;

      public static final int design_fab_background = 2131230873;

      public static final int design_ic_visibility = 2131230874;

      public static final int design_ic_visibility_off = 2131230875;

      public static final int design_password_eye = 2131230876;

      public static final int design_snackbar_background = 2131230877;

      public static final int dialog_custom_bg = 2131230878;

      public static final int dialog_custom_bg_radio10 = 2131230879;

      public static final int ic_clock_black_24dp = 2131230902;

      public static final int ic_development = 2131230904;

      public static final int ic_keyboard_black_24dp = 2131230905;

      /**
       * The four ic_mtrl_ fields run without a gap from 2131230913 to 2131230916, but the step
       * into them from ic_keyboard_black_24dp at 2131230905 is 8.
       */
      public static final int ic_mtrl_checked_circle = 2131230913;

      public static final int ic_mtrl_chip_checked_black = 2131230914;

      public static final int ic_mtrl_chip_checked_circle = 2131230915;

      public static final int ic_mtrl_chip_close_circle = 2131230916;

      public static final int icon_back = 2131230958;

      public static final int icon_check = 2131231007;

      public static final int icon_check_no = 2131231008;

      public static final int icon_empty_content = 2131231083;

      /**
       * icon_right sits 342 above icon_empty_content (2131231425 minus 2131231083), the widest
       * step between neighbours anywhere in the table.
       */
      public static final int icon_right = 2131231425;
      /**
       * loading is 212 above icon_right (2131231637 minus 2131231425), and loading_green takes the
       * very next value, 2131231638.
       */
      public static final int loading = 2131231637;

      public static final int loading_green = 2131231638;

      /**
       * The ten material_ fields from here down run without a gap, from 2131231657 to 2131231666.
       */
      public static final int material_cursor_drawable = 2131231657;

      public static final int material_ic_calendar_black_24dp = 2131231658;

      public static final int material_ic_clear_black_24dp = 2131231659;

      public static final int material_ic_edit_black_24dp = 2131231660;

      public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231661;

      public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231662;

      public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231663;

      public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231664;

      public static final int material_ic_menu_arrow_down_black_24dp = 2131231665;

      public static final int material_ic_menu_arrow_up_black_24dp = 2131231666;

      /**
       * msg_unread at 2131231685 is followed directly by the mtrl_ block, which runs gap-free from
       * 2131231686 to 2131231693.
       */
      public static final int msg_unread = 2131231685;

      public static final int mtrl_dialog_background = 2131231686;

      public static final int mtrl_dropdown_arrow = 2131231687;

      public static final int mtrl_ic_arrow_drop_down = 2131231688;

      public static final int mtrl_ic_arrow_drop_up = 2131231689;

      public static final int mtrl_ic_cancel = 2131231690;

      public static final int mtrl_ic_error = 2131231691;

      public static final int mtrl_navigation_bar_item_background = 2131231692;

      public static final int mtrl_popupmenu_background = 2131231693;

      /**
       * This value, 2131231695, is two above mtrl_popupmenu_background at 2131231693, so the mtrl_
       * block breaks its run here.
       */
      public static final int mtrl_tabs_default_indicator = 2131231695;

      public static final int navigation_empty_icon = 2131231698;

      /**
       * From here through notify_panel_notification_icon_bg, twelve fields take 2131231700 to
       * 2131231711 with no gap.
       */
      public static final int notification_action_background = 2131231700;

      public static final int notification_bg = 2131231701;

      public static final int notification_bg_low = 2131231702;

      public static final int notification_bg_low_normal = 2131231703;

      public static final int notification_bg_low_pressed = 2131231704;

      public static final int notification_bg_normal = 2131231705;

      public static final int notification_bg_normal_pressed = 2131231706;

      public static final int notification_icon_background = 2131231707;

      public static final int notification_template_icon_bg = 2131231708;

      public static final int notification_template_icon_low_bg = 2131231709;

      public static final int notification_tile_bg = 2131231710;

      public static final int notify_panel_notification_icon_bg = 2131231711;

      /**
       * The ps_ block is the longest gap-free run after the first: 62 fields from 2131231730 here
       * to 2131231791 at ps_view_press.
       */
      public static final int ps_album_bg = 2131231730;

      public static final int ps_anim_progress = 2131231731;

      public static final int ps_audio_placeholder = 2131231732;

      public static final int ps_btn_left_bottom_selector = 2131231733;

      public static final int ps_btn_left_normal = 2131231734;

      public static final int ps_btn_left_select = 2131231735;

      public static final int ps_btn_right_bottom_selector = 2131231736;

      public static final int ps_btn_right_normal = 2131231737;

      public static final int ps_btn_right_select = 2131231738;

      public static final int ps_btn_selector = 2131231739;

      public static final int ps_cancel_default_bg = 2131231740;

      public static final int ps_checkbox_selector = 2131231741;

      public static final int ps_default_num_oval_normal = 2131231742;

      public static final int ps_default_num_oval_selected = 2131231743;

      public static final int ps_default_num_selector = 2131231744;

      public static final int ps_dialog_loading_bg = 2131231745;

      public static final int ps_dialog_shadow = 2131231746;

      public static final int ps_gif_tag = 2131231747;

      public static final int ps_ic_audio = 2131231748;

      public static final int ps_ic_audio_placeholder = 2131231749;

      public static final int ps_ic_audio_play = 2131231750;

      public static final int ps_ic_audio_play_cover = 2131231751;

      public static final int ps_ic_audio_stop = 2131231752;

      public static final int ps_ic_back = 2131231753;

      public static final int ps_ic_black_back = 2131231754;

      public static final int ps_ic_camera = 2131231755;

      public static final int ps_ic_default_arrow = 2131231756;

      public static final int ps_ic_delete = 2131231757;

      public static final int ps_ic_editor = 2131231758;

      public static final int ps_ic_fast_play = 2131231759;

      public static final int ps_ic_grey_arrow = 2131231760;

      public static final int ps_ic_no_data = 2131231761;

      public static final int ps_ic_normal = 2131231762;

      public static final int ps_ic_normal_back = 2131231763;

      public static final int ps_ic_placeholder = 2131231764;

      public static final int ps_ic_preview_selected = 2131231765;

      public static final int ps_ic_progress = 2131231766;

      public static final int ps_ic_seek_bar_thumb = 2131231767;

      public static final int ps_ic_selected = 2131231768;

      public static final int ps_ic_shadow_bg = 2131231769;

      public static final int ps_ic_slow_audio = 2131231770;

      public static final int ps_ic_trans_1px = 2131231771;

      public static final int ps_ic_video = 2131231772;

      public static final int ps_ic_video_play = 2131231773;

      public static final int ps_image_placeholder = 2131231774;

      public static final int ps_item_select_bg = 2131231775;

      public static final int ps_layer_progress = 2131231776;

      public static final int ps_num_oval = 2131231777;

      public static final int ps_orange_oval = 2131231778;

      public static final int ps_original_checkbox = 2131231779;

      public static final int ps_original_wechat_normal = 2131231780;

      public static final int ps_original_wechat_selected = 2131231781;

      public static final int ps_preview_checkbox_selector = 2131231782;

      public static final int ps_preview_gallery_bg = 2131231783;

      public static final int ps_preview_gallery_frame = 2131231784;

      public static final int ps_seek_bar_thumb_normal = 2131231785;

      public static final int ps_seek_bar_thumb_pressed = 2131231786;

      public static final int ps_select_complete_bg = 2131231787;

      public static final int ps_select_complete_normal_bg = 2131231788;

      public static final int ps_transparent_space = 2131231789;

      public static final int ps_view_normal = 2131231790;

      public static final int ps_view_press = 2131231791;

      /**
       * The step out of the ps_ block is 67, from 2131231791 to 2131231858.
       */
      public static final int shape_bg_black_a_80_round_4 = 2131231858;

      public static final int shape_bg_black_a_80_round_8 = 2131231859;

      public static final int shape_bg_blue = 2131231860;

      public static final int shape_bg_blue_radio = 2131231861;

      public static final int shape_bg_color_dc_15_lb = 2131231863;

      /**
       * shape_bg_gray is 59 above shape_bg_color_dc_15_lb (2131231922 minus 2131231863), even
       * though the two are declared next to each other.
       */
      public static final int shape_bg_gray = 2131231922;

      public static final int shape_bg_gray_radio = 2131231925;

      public static final int shape_bg_gray_radio4 = 2131231926;

      /**
       * Value order matches name order compared character by character, in which an underscore
       * comes before any lowercase letter. That places shape_bg_gray_radio4 ahead of
       * shape_bg_grayf5, and puts _loading_layout_button and _xpopup_shadow ahead of every abc_
       * name at the top.
       */
      public static final int shape_bg_grayf5 = 2131231931;

      public static final int shape_bord_66 = 2131231949;

      public static final int shape_bord_66_no_radius = 2131231950;

      public static final int shape_bord_eq_choice = 2131231951;

      public static final int shape_bord_eq_no_choice = 2131231952;

      public static final int shape_btn_blue = 2131231953;

      public static final int shape_btn_blue_2 = 2131231954;

      public static final int shape_btn_blue_empty = 2131231955;

      public static final int shape_btn_clickable = 2131231956;

      public static final int shape_btn_clickable_5 = 2131231957;

      public static final int shape_btn_no_clickable = 2131231958;

      public static final int shape_btn_press_clickable = 2131231959;

      public static final int shape_btn_press_shop_clickable = 2131231960;

      public static final int shape_btn_shop_clickable = 2131231961;

      public static final int shape_btn_shop_clickable_5 = 2131231962;

      public static final int shape_btn_shop_state = 2131231963;

      public static final int shape_btn_state = 2131231964;

      public static final int shape_but_bg_5_r_b = 2131231965;

      public static final int shape_c_no_solid = 2131231966;

      public static final int shape_green = 2131231989;

      public static final int shape_green_frame = 2131231990;

      public static final int shape_green_radius2 = 2131231991;

      public static final int shape_m800 = 2131231996;

      public static final int shape_model = 2131231997;

      public static final int shape_send_25_rb_rt_lb = 2131232012;

      public static final int shape_send_25_rb_rt_lb_green = 2131232013;

      public static final int shape_shadow = 2131232014;

      public static final int shape_stoker_gray_25 = 2131232036;

      public static final int shape_text_fae697_5 = 2131232065;

      public static final int shape_unbind_choice = 2131232103;

      public static final int shape_unbind_no_choice = 2131232104;

      public static final int shape_white_10 = 2131232106;

      public static final int shape_white_15_lib = 2131232108;

      public static final int shape_white_25_rb_lt_lb = 2131232110;

      /**
       * shape_white_5 at 2131232111 comes after shape_white_10 and shape_white_25_rb_lt_lb. Name
       * order compares the character 5 against 1 and 2, not the numbers 5, 10 and 25.
       */
      public static final int shape_white_5 = 2131232111;

      /**
       * test_custom_background is 37 above shape_white_5 (2131232148 minus 2131232111).
       */
      public static final int test_custom_background = 2131232148;

      public static final int tooltip_frame_dark = 2131232154;

      public static final int tooltip_frame_light = 2131232155;

      /**
       * utils_toast_bg holds the largest value, 2131232161. That is 1434 above the first field and
       * 16251486 below Integer.MAX_VALUE, so every literal here fits a plain int without an L
       * suffix.
       */
      public static final int utils_toast_bg = 2131232161;
}
