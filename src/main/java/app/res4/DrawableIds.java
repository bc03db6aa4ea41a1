/*
 * Maps drawable names to the int ids other code uses to refer to those images and shapes, with one
 * public static final field per name and no methods. Most fields take a literal value, which makes
 * them compile-time constants that the Java compiler copies into every class that reads them, so
 * those reads never touch this class at run time. Ten fields are blank finals that the static
 * block fills in from R.drawable, so their values are read only when this class is initialized.
 * The literal values rise strictly from top to bottom and none repeats, though the sequence has
 * gaps.
 */
package app.res4;

/**
 * Final and made only of static fields, so callers reach every id through the class name and no
 * subclass can exist. The literal ids are inlined into callers when those are compiled, so
 * changing one of them here only reaches a calling class once that class is recompiled too. The
 * ten fields assigned in the static block do not have this limit.
 */
public final class DrawableIds {
  /**
   * Opens a run of 81 consecutive ids: the fields from here down to abc_vector_test take
   * 2131230727 through 2131230807 with no value skipped. 2131230807 minus 2131230727 plus one
   * gives 81, which matches the field count. Inside such a run, one id plus one gives the next
   * field's id, but that holds only within a run.
   */
  public static final int _loading_layout_button = 2131230727;

  public static final int _xpopup_shadow = 2131230728;

  public static final int abc_ab_share_pack_mtrl_alpha = 2131230729;

  public static final int abc_action_bar_item_background_material = 2131230730;

  public static final int abc_btn_borderless_material = 2131230731;

  public static final int abc_btn_check_material = 2131230732;

  public static final int abc_btn_check_material_anim = 2131230733;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230734;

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

  public static final int abc_vector_test = 2131230807;

  /**
   * First gap in the values: abc_vector_test above is 2131230807 and this field is 2131230809, so
   * no field in the class holds 2131230808. Gaps like this recur through the file. For example,
   * after dialog_custom_bg_radio10 the next id jumps from 2131230879 to 2131230902, so arithmetic
   * on ids across a gap lands on a value that no field names.
   */
  public static final int avd_hide_password = 2131230809;

  public static final int avd_show_password = 2131230810;

  public static final int back = 2131230811;

  public static final int bg_emoticon = 2131230813;

  public static final int bg_emoticon_pressed = 2131230814;

  public static final int bottom_error_icon = 2131230821;

  public static final int bottom_selected_icon = 2131230822;

  public static final int bottom_unselected_icon = 2131230823;

  public static final int btn_checkbox_checked_mtrl = 2131230824;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230825;

  public static final int btn_checkbox_unchecked_mtrl = 2131230826;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230827;

  public static final int btn_multi_bg = 2131230830;

  public static final int btn_radio_off_mtrl = 2131230831;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230832;

  public static final int btn_radio_on_mtrl = 2131230833;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230834;

  public static final int btn_send_bg = 2131230835;

  public static final int btn_send_bg_disable = 2131230836;

  public static final int btn_toolbtn_bg = 2131230840;

  public static final int btn_voice = 2131230841;

  public static final int btn_voice_nomal = 2131230842;

  public static final int btn_voice_or_text = 2131230843;

  public static final int btn_voice_or_text_keyboard = 2131230844;

  public static final int btn_voice_press = 2131230845;

  public static final int check_box_bg = 2131230853;

  /**
   * Blank final with no initializer, so Java requires the static block to assign it exactly once,
   * and the class fails to compile otherwise. Its value is not a constant expression, so it cannot
   * serve as a switch case label or an annotation element, unlike its literal neighbours
   * check_box_bg at 2131230853 and cp_grid_item_bg at 2131230865. Callers have to compare it with
   * if and ==.
   */
  public static final int con_post_detail_collect_pass;

  public static final int cp_grid_item_bg = 2131230865;

  public static final int cp_overlay_bg = 2131230866;

  public static final int default_check_box_style = 2131230867;

  public static final int default_linear_layout_bg = 2131230868;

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

  public static final int ic_m3_chip_check = 2131230910;

  public static final int ic_m3_chip_checked_circle = 2131230911;

  public static final int ic_m3_chip_close = 2131230912;

  public static final int ic_mtrl_checked_circle = 2131230913;

  public static final int ic_mtrl_chip_checked_black = 2131230914;

  public static final int ic_mtrl_chip_checked_circle = 2131230915;

  public static final int ic_mtrl_chip_close_circle = 2131230916;

  public static final int ic_person_account = 2131230917;

  public static final int ic_person_password = 2131230918;

  public static final int icon_add_nomal = 2131230931;

  public static final int icon_add_press = 2131230933;

  public static final int icon_audio = 2131230954;

  public static final int icon_back = 2131230958;

  public static final int icon_back_arrow = 2131230959;

  /**
   * Reading this blank final from another class makes the JVM initialize DrawableIds first, which
   * runs the whole static block once, so the read returns the value copied from R.drawable rather
   * than the int default 0. Reading a literal field does not trigger that initialization, because
   * the compiler has already put the literal into the caller.
   */
  public static final int icon_base_info_no;

  /**
   * Assigned in the static block at the same position it holds among the declarations, as are the
   * other nine blank finals. The block's ten lines follow the field order, with
   * con_post_detail_collect_pass first and shape_stoker_c4c4c4_5 last.
   */
  public static final int icon_base_info_select;

  public static final int icon_cancel_account_but_bg = 2131231000;

  public static final int icon_cancel_account_mark = 2131231002;

  public static final int icon_check = 2131231007;

  public static final int icon_check_no = 2131231008;

  public static final int icon_city_mark = 2131231013;

  public static final int icon_default_head = 2131231062;

  public static final int icon_del = 2131231063;

  public static final int icon_detail_complaint = 2131231071;

  public static final int icon_empty_content = 2131231083;

  public static final int icon_face_nomal = 2131231098;

  public static final int icon_face_pop = 2131231099;

  /**
   * After initialization this field holds exactly the value that R.drawable.icon_head has when the
   * static block runs. Nothing in this class limits it to the range the literal fields use.
   */
  public static final int icon_head;

  public static final int icon_job_detail_chat = 2131231171;

  public static final int icon_me_collect = 2131231202;

  public static final int icon_me_customer = 2131231205;

  public static final int icon_me_gw = 2131231207;

  public static final int icon_me_jl = 2131231210;

  public static final int icon_me_login_out = 2131231211;

  public static final int icon_me_online_customer = 2131231215;

  public static final int icon_me_publish_rz = 2131231216;

  public static final int icon_me_publish_work = 2131231217;

  public static final int icon_me_set = 2131231221;

  public static final int icon_me_sw_hez = 2131231225;

  public static final int icon_me_ys_protocol = 2131231229;

  public static final int icon_not_buys_main_search = 2131231293;

  public static final int icon_photo = 2131231336;

  public static final int icon_pos_bg = 2131231345;

  /**
   * Blank final placed between icon_pos_bg at 2131231345 and icon_post_detail_jb at 2131231347.
   * Its position among the literals fixes nothing about its value, which is taken from R.drawable
   * at initialization, so no ordering with its neighbours follows from this file.
   */
  public static final int icon_post_detail_collect;

  public static final int icon_post_detail_jb = 2131231347;

  public static final int icon_post_detail_mark_1 = 2131231348;

  public static final int icon_post_detail_mark_2 = 2131231349;

  public static final int icon_preferred_back = 2131231350;

  public static final int icon_preferred_back_black = 2131231351;

  public static final int icon_right = 2131231425;

  public static final int icon_right_allow = 2131231426;

  /**
   * One of two adjacent blank finals, together with icon_select_pass on the next line. Each is
   * assigned separately in the static block, and removing either assignment leaves that field
   * unassigned, which Java rejects at compile time.
   */
  public static final int icon_select_no;

  public static final int icon_select_pass;

  public static final int icon_send_chat_task = 2131231443;

  public static final int icon_softkeyboard_nomal = 2131231474;

  public static final int icon_softkeyboard_press = 2131231475;

  /**
   * The eight tab fields from here to icon_tab_post_pass take 2131231484 through 2131231491 with
   * no gap. They alternate between the no_pass and pass name of each tab, so each no_pass id is
   * one less than the pass id that follows it, for example 2131231486 and 2131231487 for the me
   * pair.
   */
  public static final int icon_tab_home_preferred_no_pass = 2131231484;

  public static final int icon_tab_home_preferred_pass = 2131231485;

  public static final int icon_tab_me_no_pass = 2131231486;

  public static final int icon_tab_me_pass = 2131231487;

  public static final int icon_tab_msg_no_pass = 2131231488;

  public static final int icon_tab_msg_pass = 2131231489;

  public static final int icon_tab_post_no_pass = 2131231490;

  public static final int icon_tab_post_pass = 2131231491;

  public static final int icon_voice_nomal = 2131231553;

  public static final int icon_voice_press = 2131231554;

  public static final int icon_work_add_company = 2131231561;

  public static final int icon_work_detail_explain_1 = 2131231562;

  public static final int icon_work_detail_explain_2 = 2131231563;

  public static final int icon_work_me_cancel_account = 2131231564;

  public static final int icon_work_step_arrow = 2131231565;

  public static final int icon_zfb_job_pay = 2131231572;

  public static final int indicator_point_nomal = 2131231577;

  public static final int indicator_point_select = 2131231578;

  public static final int input_bg_gray = 2131231579;

  /**
   * The jmui fields are not contiguous. After jmui_back_btn_bg at 2131231584 the next is
   * 2131231586, and jmui_voice_receive at 2131231602 follows jmui_toast_default_bg at 2131231600,
   * so even names that share a prefix can have unused values between them.
   */
  public static final int jmui_back_btn_bg = 2131231584;

  public static final int jmui_chat_detail = 2131231586;

  public static final int jmui_document = 2131231587;

  public static final int jmui_head_icon = 2131231589;

  public static final int jmui_location_default = 2131231590;

  public static final int jmui_mic = 2131231591;

  public static final int jmui_msg_receive_bg = 2131231592;

  public static final int jmui_msg_send_bg = 2131231593;

  public static final int jmui_receive_3 = 2131231596;

  public static final int jmui_send_error_normal = 2131231597;

  public static final int jmui_send_error_press = 2131231598;

  public static final int jmui_sending_img = 2131231599;

  public static final int jmui_toast_default_bg = 2131231600;

  public static final int jmui_voice_receive = 2131231602;

  public static final int jmui_voice_send = 2131231603;

  public static final int jmui_voice_unread = 2131231604;

  /**
   * The loading frames take their values in text order of the names, not in the order of the
   * numeric suffix. list_loading10 follows this field at 2131231621, list_loading12 reaches
   * 2131231623, and list_loading2 only comes at 2131231624. Code that steps through frames by
   * adding 1, 2, 3 to this id would therefore visit 1, 10, 11, 12, 2 and so on. To get frames in
   * numeric order, read the fields by name.
   */
  public static final int list_loading1 = 2131231620;

  public static final int list_loading10 = 2131231621;

  public static final int list_loading11 = 2131231622;

  public static final int list_loading12 = 2131231623;

  public static final int list_loading2 = 2131231624;

  public static final int list_loading3 = 2131231625;

  public static final int list_loading4 = 2131231626;

  public static final int list_loading5 = 2131231627;

  public static final int list_loading6 = 2131231628;

  public static final int list_loading7 = 2131231629;

  public static final int list_loading8 = 2131231630;

  public static final int list_loading9 = 2131231631;

  public static final int ll_search2 = 2131231634;

  public static final int loading = 2131231637;

  public static final int loading_green = 2131231638;

  public static final int loadingheader = 2131231639;

  /**
   * Eighteen fields from m3_appbar_background down to material_ic_menu_arrow_up_black_24dp take
   * 2131231649 through 2131231666 without a gap. Before this run the values jump from
   * loadingheader at 2131231639, which leaves nine values unused.
   */
  public static final int m3_appbar_background = 2131231649;

  public static final int m3_popupmenu_background_overlay = 2131231650;

  public static final int m3_radiobutton_ripple = 2131231651;

  public static final int m3_selection_control_ripple = 2131231652;

  public static final int m3_tabs_background = 2131231653;

  public static final int m3_tabs_line_indicator = 2131231654;

  public static final int m3_tabs_rounded_line_indicator = 2131231655;

  public static final int m3_tabs_transparent_background = 2131231656;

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

  public static final int more_doc = 2131231679;

  public static final int msg_unread = 2131231685;

  public static final int mtrl_dialog_background = 2131231686;

  public static final int mtrl_dropdown_arrow = 2131231687;

  public static final int mtrl_ic_arrow_drop_down = 2131231688;

  public static final int mtrl_ic_arrow_drop_up = 2131231689;

  public static final int mtrl_ic_cancel = 2131231690;

  public static final int mtrl_ic_error = 2131231691;

  public static final int mtrl_navigation_bar_item_background = 2131231692;

  public static final int mtrl_popupmenu_background = 2131231693;

  public static final int mtrl_popupmenu_background_overlay = 2131231694;

  public static final int mtrl_tabs_default_indicator = 2131231695;

  public static final int music_icon_play_focuse = 2131231696;

  public static final int music_icon_play_press = 2131231697;

  public static final int navigation_empty_icon = 2131231698;

  /**
   * This field at 2131231700 follows navigation_empty_icon at 2131231698, so 2131231699 is unused.
   * From here the twelve notification fields run without a gap to
   * notify_panel_notification_icon_bg at 2131231711.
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

  public static final int pictures_select_icon = 2131231721;

  public static final int play_btn_select = 2131231722;

  /**
   * Sixty-two ps fields, from here to ps_view_press, take 2131231730 through 2131231791 with no
   * value skipped: 2131231791 minus 2131231730 plus one is 62, one value per field.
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
   * receive_1, receive_2 and the two receive_msg fields hold 2131231798 through 2131231801 in a
   * row. send_1 to send_3 further down hold 2131231830 through 2131231832, so related names do not
   * share one block of values.
   */
  public static final int receive_1 = 2131231798;

  public static final int receive_2 = 2131231799;

  public static final int receive_msg_normal = 2131231800;

  public static final int receive_msg_press = 2131231801;

  public static final int round_background = 2131231803;

  public static final int round_check_box_bg = 2131231804;

  public static final int round_check_box_checked = 2131231805;

  public static final int round_check_box_normal = 2131231806;

  public static final int search1 = 2131231810;

  public static final int select_home_preferred = 2131231816;

  public static final int select_me = 2131231818;

  public static final int select_message = 2131231819;

  public static final int select_post_all = 2131231821;

  public static final int selected = 2131231824;

  public static final int selector_pickerview_btn = 2131231828;

  public static final int send_1 = 2131231830;

  public static final int send_2 = 2131231831;

  public static final int send_3 = 2131231832;

  public static final int send_message_failed = 2131231833;

  public static final int send_msg_normal = 2131231834;

  public static final int send_msg_press = 2131231835;

  public static final int send_picture_btn_bg = 2131231837;

  public static final int shape_bg_000_5 = 2131231841;

  public static final int shape_bg_999999_25 = 2131231851;

  public static final int shape_bg_black_a_80_round_4 = 2131231858;

  public static final int shape_bg_black_a_80_round_8 = 2131231859;

  public static final int shape_bg_blue = 2131231860;

  public static final int shape_bg_blue_radio = 2131231861;

  public static final int shape_bg_color_dc_15_lb = 2131231863;

  /**
   * Blank final among the shape_bg fields. Its literal neighbours are 2131231863 and 2131231869,
   * yet its value is whatever R.drawable supplies, so sorting or binary-searching ids by their
   * order in this file does not hold for it.
   */
  public static final int shape_bg_d1d1d1_5;

  public static final int shape_bg_d6e5fd_25 = 2131231869;

  public static final int shape_bg_e6eaf0 = 2131231874;

  public static final int shape_bg_eeeeee_25 = 2131231875;

  public static final int shape_bg_efefef_25 = 2131231879;

  public static final int shape_bg_f2f3f5_3 = 2131231885;

  public static final int shape_bg_f9e7e9_25 = 2131231891;

  public static final int shape_bg_fb5700_25 = 2131231893;

  public static final int shape_bg_fce58a_5 = 2131231894;

  public static final int shape_bg_fe7800_10 = 2131231895;

  public static final int shape_bg_fecb00_10 = 2131231896;

  public static final int shape_bg_fecb00_25 = 2131231897;

  /**
   * Last blank final among the shape_bg fields and assigned ninth in the static block. Like the
   * other nine, it is read through DrawableIds at run time and is not inlined into callers.
   */
  public static final int shape_bg_fecb00_5;

  public static final int shape_bg_fef2be_10 = 2131231902;

  public static final int shape_bg_fefbf5_5 = 2131231903;

  public static final int shape_bg_ff6503_10_lt = 2131231904;

  public static final int shape_bg_ffd0d0_25 = 2131231907;

  public static final int shape_bg_ffe4b4_25 = 2131231909;

  public static final int shape_bg_fff1c4_25 = 2131231912;

  public static final int shape_bg_fff5cc_25 = 2131231913;

  public static final int shape_bg_ffffff_25 = 2131231918;

  public static final int shape_bg_gray = 2131231922;

  public static final int shape_bg_gray_radio = 2131231925;

  public static final int shape_bg_gray_radio4 = 2131231926;

  public static final int shape_bg_grayf5 = 2131231931;

  public static final int shape_bg_stroke_fb5700_3 = 2131231939;

  public static final int shape_bg_stroke_ffe4b4_25 = 2131231940;

  /**
   * From shape_bord_66 down to shape_c_no_solid, eighteen fields take 2131231949 through
   * 2131231966 with no value skipped.
   */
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

  public static final int shape_dash_c4c4c4_10 = 2131231971;

  public static final int shape_e6e6e6_10 = 2131231973;

  public static final int shape_gradient_25 = 2131231977;

  public static final int shape_gradient_bg = 2131231978;

  public static final int shape_gradient_login_bg = 2131231979;

  public static final int shape_gray_5 = 2131231980;

  public static final int shape_green = 2131231989;

  public static final int shape_green_frame = 2131231990;

  public static final int shape_green_radius2 = 2131231991;

  public static final int shape_m800 = 2131231996;

  public static final int shape_model = 2131231997;

  public static final int shape_send_25_rb_rt_lb = 2131232012;

  public static final int shape_send_25_rb_rt_lb_green = 2131232013;

  public static final int shape_shadow = 2131232014;

  public static final int shape_stoker_a0a0a0_25 = 2131232020;

  public static final int shape_stoker_c4c4c4_10 = 2131232025;

  /**
   * Tenth and last blank final, assigned last in the static block. A new name whose value must
   * come from R.drawable at run time needs both a declaration like this one and its own assignment
   * line there.
   */
  public static final int shape_stoker_c4c4c4_5;

  public static final int shape_stoker_fe7900_25 = 2131232032;

  public static final int shape_stoker_fe7900_8 = 2131232033;

  public static final int shape_stoker_gray_25 = 2131232036;

  public static final int shape_text_fae697_5 = 2131232065;

  public static final int shape_text_fe7900_5_r_b = 2131232067;

  public static final int shape_text_fecb00_10 = 2131232068;

  public static final int shape_text_fff0db_15_l_r_b = 2131232070;

  public static final int shape_text_red_5 = 2131232086;

  public static final int shape_text_round_f1 = 2131232094;

  public static final int shape_text_round_ff2424 = 2131232095;

  public static final int shape_text_round_red = 2131232098;

  public static final int shape_text_white_15_l_r_b = 2131232101;

  public static final int shape_unbind_choice = 2131232103;

  public static final int shape_unbind_no_choice = 2131232104;

  public static final int shape_white_10 = 2131232106;

  public static final int shape_white_15_lib = 2131232108;

  public static final int shape_white_25_rb_lt_lb = 2131232110;

  public static final int shape_white_5 = 2131232111;

  public static final int test_custom_background = 2131232148;

  public static final int test_level_drawable = 2131232149;

  public static final int time_tooshort = 2131232150;

  public static final int tooltip_frame_dark = 2131232154;

  public static final int tooltip_frame_light = 2131232155;

  public static final int unselected = 2131232159;

  /**
   * Highest literal id, 2131232161. Every literal id is positive and well below Integer.MAX_VALUE
   * of 2147483647, so each fits in an int without overflow. The full spread from the first field
   * is 2131232161 minus 2131230727, which is 1434.
   */
  public static final int utils_toast_bg = 2131232161;

  // Assigned here rather than inline, so these are not compile-time constants
  static {
    // The block runs once, when the JVM initializes DrawableIds, and its ten assignments run in
    // this textual order. Each one reads a field of R.drawable, so that class must exist with
    // every named field for this one to compile.
    con_post_detail_collect_pass = com.prinezo.xianjz.R.drawable.con_post_detail_collect_pass;
    icon_base_info_no = com.prinezo.xianjz.R.drawable.icon_base_info_no;
    icon_base_info_select = com.prinezo.xianjz.R.drawable.icon_base_info_select;
    icon_head = com.prinezo.xianjz.R.drawable.icon_head;
    icon_post_detail_collect = com.prinezo.xianjz.R.drawable.icon_post_detail_collect;
    icon_select_no = com.prinezo.xianjz.R.drawable.icon_select_no;
    icon_select_pass = com.prinezo.xianjz.R.drawable.icon_select_pass;
    shape_bg_d1d1d1_5 = com.prinezo.xianjz.R.drawable.shape_bg_d1d1d1_5;
    shape_bg_fecb00_5 = com.prinezo.xianjz.R.drawable.shape_bg_fecb00_5;
    // Final assignment. After it the class is initialized, and all ten blank finals keep these
    // values for as long as the class stays loaded.
    shape_stoker_c4c4c4_5 = com.prinezo.xianjz.R.drawable.shape_stoker_c4c4c4_5;
  }

}
