/*
 * Exposes a flat table of int constants, each copied from the R.layout field whose name it
 * repeats, so callers can refer to layouts through LayoutIds rather than through R.layout. There
 * is no logic: the final class holds only public static final fields, each set once when the class
 * is initialized and never changed afterwards. The entries fall into prefix groups (abc_, gcv_,
 * marqueen_, md_, msv_, notification_, preview_, xui_ and a few others). Each name must stay in
 * step with the R.layout field it reads, or compilation fails.
 */
package app.res;

/**
 * Declared final so it cannot be subclassed, and every member is static, so an instance would
 * carry no state. It declares no constructor, so the compiler supplies a public no-argument one.
 * If each R.layout field is a compile-time constant, each field here is one too, and javac copies
 * its value into every caller. A caller must then be recompiled to see changed values. Otherwise
 * the values are assigned in the static initializer on first use of the class.
 */
public final class LayoutIds {
    /**
     * Every line has the form name = R.layout.name, and the right-hand side is resolved by name at
     * compile time. Renaming or removing either side alone breaks the build at that line rather
     * than failing at run time.
     */
    public static final int abc_action_bar_title_item = R.layout.abc_action_bar_title_item;
    public static final int abc_action_bar_up_container = R.layout.abc_action_bar_up_container;
    public static final int abc_action_menu_item_layout = R.layout.abc_action_menu_item_layout;
    public static final int abc_action_menu_layout = R.layout.abc_action_menu_layout;
    public static final int abc_action_mode_bar = R.layout.abc_action_mode_bar;
    public static final int abc_action_mode_close_item_material = R.layout.abc_action_mode_close_item_material;
    public static final int abc_activity_chooser_view = R.layout.abc_activity_chooser_view;
    public static final int abc_activity_chooser_view_list_item = R.layout.abc_activity_chooser_view_list_item;
    public static final int abc_alert_dialog_button_bar_material = R.layout.abc_alert_dialog_button_bar_material;
    public static final int abc_alert_dialog_material = R.layout.abc_alert_dialog_material;
    public static final int abc_alert_dialog_title_material = R.layout.abc_alert_dialog_title_material;
    public static final int abc_dialog_title_material = R.layout.abc_dialog_title_material;
    public static final int abc_expanded_menu_layout = R.layout.abc_expanded_menu_layout;
    public static final int abc_list_menu_item_checkbox = R.layout.abc_list_menu_item_checkbox;
    public static final int abc_list_menu_item_icon = R.layout.abc_list_menu_item_icon;
    public static final int abc_list_menu_item_layout = R.layout.abc_list_menu_item_layout;
    public static final int abc_list_menu_item_radio = R.layout.abc_list_menu_item_radio;
    public static final int abc_popup_menu_header_item_layout = R.layout.abc_popup_menu_header_item_layout;
    public static final int abc_popup_menu_item_layout = R.layout.abc_popup_menu_item_layout;
    /**
     * Declaration order has no effect on any value, because each initializer reads only a field of
     * R.layout and never another field of this class. Entries can therefore be inserted, moved or
     * sorted without changing what any caller receives.
     */
    public static final int abc_screen_content_include = R.layout.abc_screen_content_include;
    public static final int abc_screen_simple = R.layout.abc_screen_simple;
    public static final int abc_screen_simple_overlay_action_mode = R.layout.abc_screen_simple_overlay_action_mode;
    public static final int abc_screen_toolbar = R.layout.abc_screen_toolbar;
    public static final int abc_search_dropdown_item_icons_2line = R.layout.abc_search_dropdown_item_icons_2line;
    public static final int abc_search_view = R.layout.abc_search_view;
    public static final int abc_select_dialog_material = R.layout.abc_select_dialog_material;
    /**
     * From here the gcv_, marqueen_, md_, ms_ and msv_ entries follow the same copy pattern as the
     * abc_ ones. Their prefixes are kept exactly as written because they must equal the R.layout
     * field names character for character.
     */
    public static final int gcv_layout_image = R.layout.gcv_layout_image;
    public static final int gcv_layout_title = R.layout.gcv_layout_title;
    public static final int marqueen_layout_complex_view = R.layout.marqueen_layout_complex_view;
    public static final int marqueen_layout_notice_item = R.layout.marqueen_layout_notice_item;
    public static final int md_dialog_basic = R.layout.md_dialog_basic;
    public static final int md_dialog_basic_check = R.layout.md_dialog_basic_check;
    public static final int md_dialog_custom = R.layout.md_dialog_custom;
    public static final int md_dialog_input = R.layout.md_dialog_input;
    public static final int md_dialog_input_check = R.layout.md_dialog_input_check;
    public static final int md_dialog_list = R.layout.md_dialog_list;
    public static final int md_dialog_list_check = R.layout.md_dialog_list_check;
    public static final int md_dialog_progress = R.layout.md_dialog_progress;
    public static final int md_dialog_progress_indeterminate = R.layout.md_dialog_progress_indeterminate;
    /**
     * Long names are kept whole rather than shortened, since the left-hand identifier is meant to
     * match R.layout's field exactly. A shortened alias would still compile but would break the
     * one-name-per-layout rule the rest of the table follows.
     */
    public static final int md_dialog_progress_indeterminate_horizontal = R.layout.md_dialog_progress_indeterminate_horizontal;
    public static final int md_listitem = R.layout.md_listitem;
    public static final int md_listitem_multichoice = R.layout.md_listitem_multichoice;
    public static final int md_listitem_singlechoice = R.layout.md_listitem_singlechoice;
    public static final int md_preference_custom = R.layout.md_preference_custom;
    public static final int md_simplelist_item = R.layout.md_simplelist_item;
    public static final int md_stub_actionbuttons = R.layout.md_stub_actionbuttons;
    public static final int md_stub_inputpref = R.layout.md_stub_inputpref;
    public static final int md_stub_progress = R.layout.md_stub_progress;
    public static final int md_stub_progress_indeterminate = R.layout.md_stub_progress_indeterminate;
    public static final int md_stub_progress_indeterminate_horizontal = R.layout.md_stub_progress_indeterminate_horizontal;
    public static final int md_stub_titleframe = R.layout.md_stub_titleframe;
    public static final int md_stub_titleframe_lesspadding = R.layout.md_stub_titleframe_lesspadding;
    public static final int ms_list_item = R.layout.ms_list_item;
    /**
     * The four msv_ entries are separate layouts with separate values. Nothing in this class ties
     * them together beyond the shared prefix, so code that needs all four must name each field
     * itself.
     */
    public static final int msv_empty_view = R.layout.msv_empty_view;
    public static final int msv_error_view = R.layout.msv_error_view;
    public static final int msv_loading_view = R.layout.msv_loading_view;
    public static final int msv_no_network_view = R.layout.msv_no_network_view;
    /**
     * The notification_ entries, like all others, are plain ints. The class performs no lookup or
     * validation, so passing one of these where some other kind of id is expected gets no check
     * from here and still compiles.
     */
    public static final int notification_action = R.layout.notification_action;
    public static final int notification_action_tombstone = R.layout.notification_action_tombstone;
    public static final int notification_media_action = R.layout.notification_media_action;
    public static final int notification_media_cancel_action = R.layout.notification_media_cancel_action;
    public static final int notification_template_big_media = R.layout.notification_template_big_media;
    public static final int notification_template_big_media_custom = R.layout.notification_template_big_media_custom;
    public static final int notification_template_big_media_narrow = R.layout.notification_template_big_media_narrow;
    public static final int notification_template_big_media_narrow_custom = R.layout.notification_template_big_media_narrow_custom;
    public static final int notification_template_custom_big = R.layout.notification_template_custom_big;
    public static final int notification_template_icon_group = R.layout.notification_template_icon_group;
    public static final int notification_template_lines_media = R.layout.notification_template_lines_media;
    public static final int notification_template_media = R.layout.notification_template_media;
    public static final int notification_template_media_custom = R.layout.notification_template_media_custom;
    public static final int notification_template_part_chronometer = R.layout.notification_template_part_chronometer;
    public static final int notification_template_part_time = R.layout.notification_template_part_time;
    /**
     * The preview_ entries are copied the same way. A caller comparing one of these with a value
     * from another table only compares ints, so keeping the two tables apart is up to the caller.
     */
    public static final int preview_activity_image_photo = R.layout.preview_activity_image_photo;
    public static final int preview_activity_video_player = R.layout.preview_activity_video_player;
    public static final int preview_fragment_image_photo = R.layout.preview_fragment_image_photo;
    public static final int select_dialog_item_material = R.layout.select_dialog_item_material;
    public static final int select_dialog_multichoice_material = R.layout.select_dialog_multichoice_material;
    public static final int select_dialog_singlechoice_material = R.layout.select_dialog_singlechoice_material;
    public static final int support_simple_spinner_dropdown_item = R.layout.support_simple_spinner_dropdown_item;
    public static final int xtoast_layout = R.layout.xtoast_layout;
    /**
     * The xui_ block runs from here to the end of the class and is the largest group. Adding a
     * layout means adding one line of the same shape, named exactly as the new R.layout field,
     * anywhere in the class.
     */
    public static final int xui_activity_guide = R.layout.xui_activity_guide;
    public static final int xui_adapter_default_flow_tag_item = R.layout.xui_adapter_default_flow_tag_item;
    public static final int xui_adapter_listview_simple_item = R.layout.xui_adapter_listview_simple_item;
    public static final int xui_adapter_simple_guide = R.layout.xui_adapter_simple_guide;
    public static final int xui_adapter_simple_image = R.layout.xui_adapter_simple_image;
    public static final int xui_adapter_simple_text = R.layout.xui_adapter_simple_text;
    public static final int xui_bottom_sheet_grid = R.layout.xui_bottom_sheet_grid;
    public static final int xui_bottom_sheet_grid_item = R.layout.xui_bottom_sheet_grid_item;
    public static final int xui_bottom_sheet_grid_item_subscript = R.layout.xui_bottom_sheet_grid_item_subscript;
    public static final int xui_bottom_sheet_list = R.layout.xui_bottom_sheet_list;
    public static final int xui_bottom_sheet_list_item = R.layout.xui_bottom_sheet_list_item;
    public static final int xui_bottom_sheet_list_item_mark = R.layout.xui_bottom_sheet_list_item_mark;
    public static final int xui_dialog_loading = R.layout.xui_dialog_loading;
    public static final int xui_dialog_loading_mini = R.layout.xui_dialog_loading_mini;
    public static final int xui_include_picker_view_bottom = R.layout.xui_include_picker_view_bottom;
    public static final int xui_include_picker_view_topbar = R.layout.xui_include_picker_view_topbar;
    public static final int xui_include_titlebar = R.layout.xui_include_titlebar;
    public static final int xui_layout_common_list_item = R.layout.xui_layout_common_list_item;
    public static final int xui_layout_common_list_item_tip_new = R.layout.xui_layout_common_list_item_tip_new;
    public static final int xui_layout_cookie = R.layout.xui_layout_cookie;
    public static final int xui_layout_edit_spinner = R.layout.xui_layout_edit_spinner;
    public static final int xui_layout_group_list_section = R.layout.xui_layout_group_list_section;
    public static final int xui_layout_loading_view = R.layout.xui_layout_loading_view;
    public static final int xui_layout_multiline_edittext = R.layout.xui_layout_multiline_edittext;
    public static final int xui_layout_picker_view_base = R.layout.xui_layout_picker_view_base;
    public static final int xui_layout_picker_view_options = R.layout.xui_layout_picker_view_options;
    public static final int xui_layout_picker_view_options_dialog = R.layout.xui_layout_picker_view_options_dialog;
    public static final int xui_layout_picker_view_time = R.layout.xui_layout_picker_view_time;
    public static final int xui_layout_picker_view_time_dialog = R.layout.xui_layout_picker_view_time_dialog;
    public static final int xui_layout_popup = R.layout.xui_layout_popup;
    public static final int xui_layout_search_view = R.layout.xui_layout_search_view;
    public static final int xui_layout_search_view_suggest_item = R.layout.xui_layout_search_view_suggest_item;
    public static final int xui_layout_spinner_drop_down_item = R.layout.xui_layout_spinner_drop_down_item;
    public static final int xui_layout_spinner_selected_item = R.layout.xui_layout_spinner_selected_item;
    /**
     * Last entry. The class has no methods and nothing in it iterates over these fields, so a new
     * field needs no registration anywhere else in this file.
     */
    public static final int xui_layout_stateful_template = R.layout.xui_layout_stateful_template;
}
