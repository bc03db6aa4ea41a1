/*
 * Holds a flat table of public int constants, one per name, that other code reads by field name.
 * Most constants get their value where they are declared, while a smaller set is declared blank
 * and assigned once in the static block at the end. Across the whole table the values rise
 * strictly in declaration order and no value repeats, though many integers inside the range have
 * no name here. Anyone adding an entry must keep its value unused by every other entry, whichever
 * of the two assignment styles it uses.
 */
package app.resource;

/**
 * The class is final and every member is static, so it works only as a namespace for the constants
 * below.
 */
public final class DrawableIds {
    /**
     * Opens a run of 79 consecutive values, 2131230729 up to 2131230807 at abc_vector_test, each
     * one more than the line above it. A new entry placed inside this run would collide with a
     * neighbour unless it is given a value not used anywhere in the table.
     */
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
     * Continues the count from abc_vector_test by one, at 2131230808. The step from
     * avd_show_password at 2131230810 to bg2 at 2131230812 skips 2131230811, the first of many
     * gaps, so code cannot assume that adding one to a value lands on another named entry.
     */
    public static final int antivirus_circle = 2131230808;
    public static final int avd_hide_password = 2131230809;
    public static final int avd_show_password = 2131230810;
    /**
     * bg2 at 2131230812 is followed by bg_manage_widget_press at 2131230815, skipping two values,
     * and the later btn_ entries skip more, for example 2131230830 between btn_green_pressed and
     * btn_radio_off_mtrl.
     */
    public static final int bg2 = 2131230812;
    public static final int bg_manage_widget_press = 2131230815;
    public static final int bg_manage_widget_selected = 2131230816;
    public static final int bg_widget_task_items = 2131230817;
    public static final int big_ok = 2131230818;
    public static final int btn_checkbox_checked_mtrl = 2131230824;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230825;
    public static final int btn_checkbox_unchecked_mtrl = 2131230826;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230827;
    public static final int btn_green_normal = 2131230828;
    public static final int btn_green_pressed = 2131230829;
    public static final int btn_radio_off_mtrl = 2131230831;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230832;
    public static final int btn_radio_on_mtrl = 2131230833;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230834;
    public static final int btn_special_disabled = 2131230837;
    public static final int button = 2131230847;
    public static final int buttonc = 2131230848;
    public static final int buttonl = 2131230849;
    public static final int cache_bg = 2131230850;
    public static final int cache_clear = 2131230851;
    /**
     * Declared without an initializer, so this is a blank final that the static block must assign
     * exactly once; the compiler rejects the class if it is assigned zero times or twice. Its
     * value there, 2131230852, still follows cache_clear at 2131230851, so the ascending order
     * holds across both styles of assignment.
     */
    public static final int call_locate_blue;
    public static final int delete = 2131230870;
    public static final int delete1 = 2131230871;
    public static final int delete_selector = 2131230872;
    public static final int design_fab_background = 2131230873;
    public static final int design_ic_visibility = 2131230874;
    public static final int design_ic_visibility_off = 2131230875;
    public static final int design_password_eye = 2131230876;
    public static final int design_snackbar_background = 2131230877;
    public static final int dialog_title = 2131230880;
    public static final int divider = 2131230882;
    public static final int drag = 2131230884;
    /**
     * The digits in this field's name match the value the static block gives it, 2131230886. The
     * name does not set the value, so changing one without the other leaves them out of step, and
     * the same pairing holds for every drawableId field in the table.
     */
    public static final int drawableId2131230886;
    public static final int drawableId2131230888;
    /**
     * Picks up one after drawableId2131230888 at 2131230889, and the four entries that follow
     * continue that run to 2131230893.
     */
    public static final int header_button_bg_others = 2131230889;
    public static final int header_button_bg_others_pressed = 2131230890;
    public static final int home_circle = 2131230891;
    public static final int home_circle_bg = 2131230892;
    public static final int home_circle_white = 2131230893;
    public static final int ic_clock_black_24dp = 2131230902;
    public static final int ic_keyboard_black_24dp = 2131230905;
    public static final int ic_lock_power_off = 2131230909;
    public static final int ic_m3_chip_check = 2131230910;
    public static final int ic_m3_chip_checked_circle = 2131230911;
    public static final int ic_m3_chip_close = 2131230912;
    public static final int ic_mtrl_checked_circle = 2131230913;
    public static final int ic_mtrl_chip_checked_black = 2131230914;
    public static final int ic_mtrl_chip_checked_circle = 2131230915;
    public static final int ic_mtrl_chip_close_circle = 2131230916;
    public static final int ic_sysbar_back = 2131230920;
    public static final int ic_sysbar_home = 2131230921;
    public static final int ic_sysbar_menu = 2131230922;
    /**
     * icon is assigned 2131230924 in the static block. The next entry, index_button_pull_down,
     * jumps to 2131231575, a step of 651 and the largest gap between neighbours anywhere in the
     * table.
     */
    public static final int icon;
    public static final int index_button_pull_down = 2131231575;
    public static final int index_line_h = 2131231576;
    public static final int drawableId2131231582;
    public static final int drawableId2131231615;
    public static final int left = 2131231616;
    public static final int list_bg = 2131231619;
    public static final int local_popup_bg = 2131231640;
    public static final int lock_bg = 2131231641;
    public static final int lock_icon = 2131231642;
    public static final int lockbg2 = 2131231643;
    /**
     * Starts a run of 18 consecutive values, 2131231649 at m3_appbar_background up to 2131231666
     * at material_ic_menu_arrow_up_black_24dp, before the next gap to 2131231686.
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
    public static final int navigation_empty_icon = 2131231698;
    /**
     * no takes 2131231699 in the static block, which fills the slot between navigation_empty_icon
     * at 2131231698 and notification_action_background at 2131231700.
     */
    public static final int no;
    /**
     * From here through open the values run without a gap, 2131231700 to 2131231715, sixteen
     * entries, with ok at 2131231713 supplied by the static block in the middle of the run.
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
    public static final int off = 2131231712;
    public static final int ok;
    public static final int on = 2131231714;
    public static final int open = 2131231715;
    public static final int phone_icon = 2131231720;
    /**
     * process_dafault takes 2131231723 in the static block, between phone_icon at 2131231720 and
     * programlock at 2131231724; the spelling of the name is what other code must use to reach it.
     */
    public static final int process_dafault;
    public static final int programlock = 2131231724;
    public static final int progress_bg = 2131231725;
    public static final int progress_secondary_bg_blue = 2131231726;
    public static final int progressbar_style_blue = 2131231729;
    public static final int drawableId2131231792;
    public static final int right = 2131231802;
    public static final int drawableId2131231807;
    public static final int drawableId2131231808;
    public static final int scan = 2131231809;
    public static final int setting = 2131231838;
    public static final int setting_left = 2131231839;
    /**
     * Jumps from setting_left at 2131231839 to 2131231967, a step of 128, the second largest gap
     * in the table.
     */
    public static final int shape_cache = 2131231967;
    public static final int shape_cache_finish = 2131231968;
    public static final int shape_clean = 2131231970;
    public static final int shape_gridview = 2131231992;
    public static final int shape_lostfind = 2131231995;
    public static final int shape_selector = 2131232011;
    public static final int share = 2131232114;
    public static final int drawableId2131232115;
    public static final int splashbg1 = 2131232117;
    public static final int step1 = 2131232120;
    public static final int step1bg = 2131232121;
    public static final int step2bg = 2131232122;
    public static final int step3_bg = 2131232123;
    public static final int step3_selector = 2131232124;
    public static final int step4_bg = 2131232125;
    /**
     * The four style_ entries form one consecutive block, 2131232131 to 2131232134, all of them
     * assigned in the static block rather than here.
     */
    public static final int style_gray;
    public static final int style_green;
    public static final int style_orange;
    public static final int style_transparent;
    public static final int synchronous_button_bg_1 = 2131232140;
    public static final int drawableId2131232141;
    public static final int test_custom_background = 2131232148;
    public static final int test_level_drawable = 2131232149;
    public static final int title = 2131232151;
    public static final int toleft = 2131232152;
    public static final int tool_icon = 2131232153;
    public static final int tooltip_frame_dark = 2131232154;
    public static final int tooltip_frame_light = 2131232155;
    public static final int toright = 2131232156;
    public static final int touch = 2131232157;
    public static final int unstall = 2131232160;
    public static final int widget_bg_switch = 2131232162;
    public static final int widget_btn_close__pressed = 2131232163;
    public static final int widget_btn_close_default = 2131232164;
    public static final int widget_button = 2131232165;
    /**
     * widget_task_bg, at 2131232166, holds the largest value in the table, so an entry appended
     * after it keeps the ascending order only with a larger unused value.
     */
    public static final int widget_task_bg = 2131232166;

    static {
        // Every blank final declared above is assigned here, in the same order as its declaration.
        // Because these values are not given in the declarations, the fields are not constant
        // expressions: other classes read them at run time instead of copying the number into
        // their own code, reading any of them runs this block first, and none can be used as a
        // switch case label.
        call_locate_blue = 2131230852;
        // Each drawableId field gets the number written in its own name, here 2131230886 and
        // 2131230888.
        drawableId2131230886 = 2131230886;
        drawableId2131230888 = 2131230888;
        icon = 2131230924;
        drawableId2131231582 = 2131231582;
        drawableId2131231615 = 2131231615;
        no = 2131231699;
        ok = 2131231713;
        process_dafault = 2131231723;
        drawableId2131231792 = 2131231792;
        drawableId2131231807 = 2131231807;
        drawableId2131231808 = 2131231808;
        drawableId2131232115 = 2131232115;
        // These four consecutive assignments supply the whole style_ block, 2131232131 through
        // 2131232134.
        style_gray = 2131232131;
        style_green = 2131232132;
        style_orange = 2131232133;
        style_transparent = 2131232134;
        drawableId2131232141 = 2131232141;
    }
}
