/*
 * Mirrors a set of R.id fields as public static final int constants, one field per id, so callers
 * can refer to view ids through ViewIds rather than through R.id. Each field is assigned once, by
 * copying the R.id field whose name it repeats exactly, and is never reassigned; there are no
 * methods and no other state. Because names are copied verbatim, the class mixes snake_case,
 * camelCase and upper-case identifiers. Some names differ from others only in letter case. The
 * order of declarations carries no meaning, since every initializer reads only R.id.
 */
package app.res;

/**
 * Final and made only of static fields, so it cannot be subclassed and holds no per-instance data,
 * though the implicit public constructor still allows an instance. When an R.id field is a
 * compile-time constant, the matching field here is one as well, and javac copies its value into
 * each caller. A caller compiled against old values keeps them until it is recompiled.
 */
public final class ViewIds {
    /**
     * Every line has the form name = R.id.name, and the reference is resolved by name at compile
     * time. Removing or renaming the R.id field makes this line fail to compile. Names may contain
     * digits after the first character, as action0 does.
     */
    public static final int action0 = R.id.action0;
    public static final int action_bar = R.id.action_bar;
    public static final int action_bar_activity_content = R.id.action_bar_activity_content;
    public static final int action_bar_container = R.id.action_bar_container;
    public static final int action_bar_root = R.id.action_bar_root;
    public static final int action_bar_spinner = R.id.action_bar_spinner;
    public static final int action_bar_subtitle = R.id.action_bar_subtitle;
    public static final int action_bar_title = R.id.action_bar_title;
    public static final int action_clear_btn = R.id.action_clear_btn;
    public static final int action_container = R.id.action_container;
    /**
     * butNext, llNewUserActiveTime, rvAnswerList, tvAnswerNum and tvAnswerTitle sit among the
     * action_ entries rather than in alphabetical place. This has no effect, because no
     * initializer reads another field of ViewIds, so static initialization order cannot change any
     * value.
     */
    public static final int butNext = R.id.butNext;
    public static final int llNewUserActiveTime = R.id.llNewUserActiveTime;
    public static final int rvAnswerList = R.id.rvAnswerList;
    public static final int tvAnswerNum = R.id.tvAnswerNum;
    public static final int tvAnswerTitle = R.id.tvAnswerTitle;
    public static final int action_context_bar = R.id.action_context_bar;
    public static final int action_divider = R.id.action_divider;
    public static final int action_image = R.id.action_image;
    public static final int action_menu_divider = R.id.action_menu_divider;
    public static final int action_menu_presenter = R.id.action_menu_presenter;
    public static final int action_mode_bar = R.id.action_mode_bar;
    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
    public static final int action_mode_close_button = R.id.action_mode_close_button;
    public static final int action_text = R.id.action_text;
    public static final int action_up_btn = R.id.action_up_btn;
    public static final int action_voice_btn = R.id.action_voice_btn;
    public static final int actions = R.id.actions;
    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
    /**
     * Very short names like add, always and both are legal because a field only needs to be unique
     * within this class. A second R.id field sharing one of these names could not be added without
     * a different left-hand name, which would break the name-for-name rule the table follows.
     */
    public static final int add = R.id.add;
    public static final int alertTitle = R.id.alertTitle;
    public static final int always = R.id.always;
    public static final int arc_loading_view = R.id.arc_loading_view;
    public static final int arrow_down = R.id.arrow_down;
    public static final int arrow_up = R.id.arrow_up;
    public static final int beginning = R.id.beginning;
    public static final int bezierBannerView = R.id.bezierBannerView;
    public static final int both = R.id.both;
    public static final int bottom = R.id.bottom;
    /**
     * The bottom_dialog_ and bottom_sheet_ entries are separate ints. Nothing in the class groups
     * them, so code that needs all of them must list each field itself.
     */
    public static final int bottom_dialog_list_item_img = R.id.bottom_dialog_list_item_img;
    public static final int bottom_dialog_list_item_mark = R.id.bottom_dialog_list_item_mark;
    public static final int bottom_dialog_list_item_mark_view_stub = R.id.bottom_dialog_list_item_mark_view_stub;
    public static final int bottom_dialog_list_item_point = R.id.bottom_dialog_list_item_point;
    public static final int bottom_dialog_list_item_title = R.id.bottom_dialog_list_item_title;
    public static final int bottom_sheet_button_container = R.id.bottom_sheet_button_container;
    public static final int bottom_sheet_close_button = R.id.bottom_sheet_close_button;
    public static final int bottom_sheet_first_linear_layout = R.id.bottom_sheet_first_linear_layout;
    public static final int bottom_sheet_second_linear_layout = R.id.bottom_sheet_second_linear_layout;
    public static final int box = R.id.box;
    public static final int btnCancel = R.id.btnCancel;
    public static final int btnSubmit = R.id.btnSubmit;
    public static final int btnVideo = R.id.btnVideo;
    public static final int btn_action = R.id.btn_action;
    public static final int btn_action_with_icon = R.id.btn_action_with_icon;
    public static final int buttonPanel = R.id.buttonPanel;
    /**
     * The c-prefixed camelCase entries keep the trailing Id in the field name because it is part
     * of the R.id name being copied. Dropping it would leave the left and right sides out of step
     * and the line would no longer compile.
     */
    public static final int cCenterBaseLineId = R.id.cCenterBaseLineId;
    public static final int cCenterBottomTextId = R.id.cCenterBottomTextId;
    public static final int cCenterTextId = R.id.cCenterTextId;
    public static final int cCenterTopTextId = R.id.cCenterTopTextId;
    public static final int cLeftBottomTextId = R.id.cLeftBottomTextId;
    public static final int cLeftImageViewId = R.id.cLeftImageViewId;
    public static final int cLeftTextId = R.id.cLeftTextId;
    public static final int cLeftTopTextId = R.id.cLeftTopTextId;
    public static final int cRightBottomTextId = R.id.cRightBottomTextId;
    public static final int cRightImageViewId = R.id.cRightImageViewId;
    public static final int cRightTextId = R.id.cRightTextId;
    public static final int cRightTopTextId = R.id.cRightTopTextId;
    /**
     * calligraphy_tag_id, item_image_key and xui_view_can_not_cache_tag are declared exactly like
     * the other entries. The class attaches no type or marker to separate ids by how callers use
     * them, so that distinction lives only in calling code.
     */
    public static final int calligraphy_tag_id = R.id.calligraphy_tag_id;
    public static final int cancel_action = R.id.cancel_action;
    public static final int center = R.id.center;
    public static final int checkbox = R.id.checkbox;
    public static final int chevron = R.id.chevron;
    public static final int chronometer = R.id.chronometer;
    public static final int circular = R.id.circular;
    public static final int collapseActionView = R.id.collapseActionView;
    public static final int contentPanel = R.id.contentPanel;
    public static final int content_container = R.id.content_container;
    public static final int content_view = R.id.content_view;
    public static final int cookie = R.id.cookie;
    public static final int custom = R.id.custom;
    public static final int customPanel = R.id.customPanel;
    /**
     * day, hour, month, second and year, like time and time_picker further down, are independent
     * fields. Their values are whatever the matching R.id fields hold and do not depend on each
     * other or on declaration order.
     */
    public static final int day = R.id.day;
    public static final int decor_content_parent = R.id.decor_content_parent;
    public static final int default_activity_button = R.id.default_activity_button;
    public static final int dialog_view = R.id.dialog_view;
    public static final int disableHome = R.id.disableHome;
    public static final int display = R.id.display;
    public static final int dynamic = R.id.dynamic;
    public static final int edit_query = R.id.edit_query;
    public static final int edit_spinner_arrow = R.id.edit_spinner_arrow;
    public static final int edit_spinner_edit = R.id.edit_spinner_edit;
    /**
     * empty_view, error_view, loading_view and no_network_view each have a matching _tv entry.
     * These are eight separate fields with no link between a view id and its _tv partner, so a
     * caller pairing them must name both.
     */
    public static final int empty_view = R.id.empty_view;
    public static final int empty_view_tv = R.id.empty_view_tv;
    public static final int end = R.id.end;
    public static final int end_padder = R.id.end_padder;
    public static final int error_view = R.id.error_view;
    public static final int error_view_tv = R.id.error_view_tv;
    public static final int expand_activities_button = R.id.expand_activities_button;
    public static final int expand_collapse = R.id.expand_collapse;
    public static final int expandable_text = R.id.expandable_text;
    public static final int expanded_menu = R.id.expanded_menu;
    public static final int fill = R.id.fill;
    /**
     * fill_parent, match_parent and wrap_content are ordinary field names in this table, each
     * copied from the R.id field with the same spelling, and are plain ints like every other
     * entry.
     */
    public static final int fill_parent = R.id.fill_parent;
    public static final int fixed = R.id.fixed;
    public static final int gcv_img = R.id.gcv_img;
    public static final int gcv_title = R.id.gcv_title;
    public static final int grid = R.id.grid;
    public static final int grid_item_image = R.id.grid_item_image;
    public static final int grid_item_subscript = R.id.grid_item_subscript;
    public static final int grid_item_title = R.id.grid_item_title;
    public static final int group_list_item_accessoryView = R.id.group_list_item_accessoryView;
    public static final int group_list_item_detailTextView = R.id.group_list_item_detailTextView;
    public static final int group_list_item_imageView = R.id.group_list_item_imageView;
    public static final int group_list_item_space = R.id.group_list_item_space;
    public static final int group_list_item_textContainer = R.id.group_list_item_textContainer;
    public static final int group_list_item_textView = R.id.group_list_item_textView;
    public static final int group_list_item_tips_dot = R.id.group_list_item_tips_dot;
    public static final int group_list_item_tips_new = R.id.group_list_item_tips_new;
    public static final int group_list_section_header_textView = R.id.group_list_section_header_textView;
    public static final int highlight = R.id.highlight;
    public static final int home = R.id.home;
    public static final int homeAsUp = R.id.homeAsUp;
    public static final int horizontal = R.id.horizontal;
    public static final int hour = R.id.hour;
    public static final int icon = R.id.icon;
    public static final int icon_group = R.id.icon_group;
    public static final int ifRoom = R.id.ifRoom;
    public static final int image = R.id.image;
    public static final int info = R.id.info;
    public static final int item_image_key = R.id.item_image_key;
    public static final int iv = R.id.iv;
    public static final int iv_icon = R.id.iv_icon;
    public static final int left = R.id.left;
    public static final int left_center = R.id.left_center;
    public static final int line = R.id.line;
    public static final int line1 = R.id.line1;
    public static final int line3 = R.id.line3;
    public static final int linear = R.id.linear;
    public static final int listMode = R.id.listMode;
    public static final int list_item = R.id.list_item;
    public static final int listview = R.id.listview;
    public static final int ll_content = R.id.ll_content;
    public static final int loading = R.id.loading;
    public static final int loading_view = R.id.loading_view;
    public static final int loading_view_tv = R.id.loading_view_tv;
    public static final int match_parent = R.id.match_parent;
    /**
     * The md_ entries from here to md_titleFrame follow the same copy pattern. The three
     * md_buttonDefault entries differ only in their Negative, Neutral and Positive suffixes, so a
     * mistyped suffix in a caller still compiles and quietly selects another id.
     */
    public static final int md_buttonDefaultNegative = R.id.md_buttonDefaultNegative;
    public static final int md_buttonDefaultNeutral = R.id.md_buttonDefaultNeutral;
    public static final int md_buttonDefaultPositive = R.id.md_buttonDefaultPositive;
    public static final int md_content = R.id.md_content;
    public static final int md_contentListViewFrame = R.id.md_contentListViewFrame;
    public static final int md_contentRecyclerView = R.id.md_contentRecyclerView;
    public static final int md_contentScrollView = R.id.md_contentScrollView;
    public static final int md_control = R.id.md_control;
    public static final int md_customViewFrame = R.id.md_customViewFrame;
    public static final int md_icon = R.id.md_icon;
    public static final int md_label = R.id.md_label;
    public static final int md_minMax = R.id.md_minMax;
    public static final int md_promptCheckbox = R.id.md_promptCheckbox;
    public static final int md_root = R.id.md_root;
    public static final int md_title = R.id.md_title;
    public static final int md_titleFrame = R.id.md_titleFrame;
    public static final int media_actions = R.id.media_actions;
    public static final int middle = R.id.middle;
    public static final int min = R.id.min;
    public static final int mini_loading_view = R.id.mini_loading_view;
    public static final int mlet_input = R.id.mlet_input;
    public static final int mlet_number = R.id.mlet_number;
    public static final int month = R.id.month;
    public static final int multi = R.id.multi;
    public static final int multiply = R.id.multiply;
    public static final int never = R.id.never;
    public static final int no_network_view = R.id.no_network_view;
    public static final int no_network_view_tv = R.id.no_network_view_tv;
    public static final int none = R.id.none;
    public static final int normal = R.id.normal;
    public static final int notification_background = R.id.notification_background;
    public static final int notification_main_column = R.id.notification_main_column;
    public static final int notification_main_column_container = R.id.notification_main_column_container;
    /**
     * options1 to options3 are three separate fields. No array or index links them, so code that
     * steps through them must name each one in turn.
     */
    public static final int options1 = R.id.options1;
    public static final int options2 = R.id.options2;
    public static final int options3 = R.id.options3;
    public static final int options_picker = R.id.options_picker;
    public static final int outmost_container = R.id.outmost_container;
    public static final int oval = R.id.oval;
    public static final int parentPanel = R.id.parentPanel;
    public static final int photoView = R.id.photoView;
    public static final int progress_circular = R.id.progress_circular;
    public static final int progress_horizontal = R.id.progress_horizontal;
    public static final int radial = R.id.radial;
    public static final int radio = R.id.radio;
    public static final int rectangle = R.id.rectangle;
    public static final int right = R.id.right;
    public static final int right_center = R.id.right_center;
    public static final int right_icon = R.id.right_icon;
    public static final int right_side = R.id.right_side;
    public static final int ring = R.id.ring;
    public static final int rootView = R.id.rootView;
    public static final int round = R.id.round;
    /**
     * The s-prefixed camelCase entries, like the c-prefixed ones earlier, carry an Id suffix that
     * must stay identical to the R.id field name for the line to compile.
     */
    public static final int sCenterEditTextId = R.id.sCenterEditTextId;
    public static final int sCenterViewId = R.id.sCenterViewId;
    public static final int sLeftImgId = R.id.sLeftImgId;
    public static final int sLeftViewId = R.id.sLeftViewId;
    public static final int sRightCheckBoxId = R.id.sRightCheckBoxId;
    public static final int sRightImgId = R.id.sRightImgId;
    public static final int sRightSwitchId = R.id.sRightSwitchId;
    public static final int sRightViewId = R.id.sRightViewId;
    public static final int screen = R.id.screen;
    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
    public static final int scrollView = R.id.scrollView;
    public static final int scrollable = R.id.scrollable;
    public static final int searchTextView = R.id.searchTextView;
    public static final int search_badge = R.id.search_badge;
    public static final int search_bar = R.id.search_bar;
    public static final int search_button = R.id.search_button;
    public static final int search_close_btn = R.id.search_close_btn;
    public static final int search_edit_frame = R.id.search_edit_frame;
    public static final int search_go_btn = R.id.search_go_btn;
    public static final int search_layout = R.id.search_layout;
    public static final int search_mag_icon = R.id.search_mag_icon;
    public static final int search_plate = R.id.search_plate;
    public static final int search_src_text = R.id.search_src_text;
    public static final int search_top_bar = R.id.search_top_bar;
    public static final int search_voice_btn = R.id.search_voice_btn;
    public static final int second = R.id.second;
    public static final int select_dialog_listview = R.id.select_dialog_listview;
    public static final int sgb = R.id.sgb;
    public static final int shortcut = R.id.shortcut;
    public static final int showCustom = R.id.showCustom;
    public static final int showHome = R.id.showHome;
    public static final int showTitle = R.id.showTitle;
    public static final int single = R.id.single;
    public static final int snackbar_action = R.id.snackbar_action;
    public static final int snackbar_text = R.id.snackbar_text;
    public static final int spacer = R.id.spacer;
    public static final int spinner_item = R.id.spinner_item;
    public static final int split_action_bar = R.id.split_action_bar;
    /**
     * src_atop, src_in and src_over are declared as plain int, copied from R.id, so the compiler
     * treats them like any other entry in this table.
     */
    public static final int src_atop = R.id.src_atop;
    public static final int src_in = R.id.src_in;
    public static final int src_over = R.id.src_over;
    /**
     * stButton through stProgress form another camelCase group. Their position after src_over and
     * before start is simply alphabetical and does not affect their values.
     */
    public static final int stButton = R.id.stButton;
    public static final int stContainer = R.id.stContainer;
    public static final int stImage = R.id.stImage;
    public static final int stMessage = R.id.stMessage;
    public static final int stProgress = R.id.stProgress;
    public static final int start = R.id.start;
    public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
    public static final int subTitle = R.id.subTitle;
    public static final int submenuarrow = R.id.submenuarrow;
    public static final int submit_area = R.id.submit_area;
    public static final int suggestion_icon = R.id.suggestion_icon;
    public static final int suggestion_list = R.id.suggestion_list;
    public static final int suggestion_text = R.id.suggestion_text;
    public static final int sweep = R.id.sweep;
    public static final int switchBtn = R.id.switchBtn;
    public static final int switcher = R.id.switcher;
    public static final int tabMode = R.id.tabMode;
    /**
     * text and text2 are two distinct fields reading two distinct R.id fields; the digit is part
     * of the copied name.
     */
    public static final int text = R.id.text;
    public static final int text2 = R.id.text2;
    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
    public static final int time = R.id.time;
    public static final int time_picker = R.id.time_picker;
    public static final int title = R.id.title;
    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
    public static final int title_template = R.id.title_template;
    public static final int titlebar = R.id.titlebar;
    public static final int toast_icon = R.id.toast_icon;
    public static final int toast_root = R.id.toast_root;
    public static final int toast_text = R.id.toast_text;
    public static final int top = R.id.top;
    public static final int topPanel = R.id.topPanel;
    public static final int transparent_view = R.id.transparent_view;
    public static final int tv = R.id.tv;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tv_index = R.id.tv_index;
    public static final int tv_jump = R.id.tv_jump;
    public static final int tv_message = R.id.tv_message;
    public static final int tv_tag_item = R.id.tv_tag_item;
    public static final int tv_tinted_spinner = R.id.tv_tinted_spinner;
    public static final int tv_tip_message = R.id.tv_tip_message;
    public static final int tv_title = R.id.tv_title;
    public static final int up = R.id.up;
    public static final int useLogo = R.id.useLogo;
    public static final int video = R.id.video;
    /**
     * viewPager and view_pager are two different fields reading two different R.id fields. A
     * caller that uses one in place of the other still compiles, so the choice must be checked
     * against the id it actually needs.
     */
    public static final int viewPager = R.id.viewPager;
    public static final int view_pager = R.id.view_pager;
    public static final int withText = R.id.withText;
    public static final int wrap_content = R.id.wrap_content;
    public static final int xui_tab_segment_item_id = R.id.xui_tab_segment_item_id;
    public static final int xui_view_can_not_cache_tag = R.id.xui_view_can_not_cache_tag;
    public static final int year = R.id.year;
    /**
     * The upper-case block after year includes NORMAL, RIGHT, LEFT and CENTER, which match
     * lower-case fields above except for case. Java identifiers are case-sensitive, so each pair
     * is two fields holding the values of two distinct R.id fields. A caller that uses the wrong
     * case still compiles.
     */
    public static final int NORMAL = R.id.NORMAL;
    public static final int BOLD = R.id.BOLD;
    public static final int BOLD_ITALIC = R.id.BOLD_ITALIC;
    public static final int CORNER_RECTANGLE = R.id.CORNER_RECTANGLE;
    public static final int ITALIC = R.id.ITALIC;
    /**
     * Direction names such as BOTTOM_TOP, BR_TL and TL_BR are copied as written. The class
     * enforces no pairing between a name and its reverse; each is just another int field.
     */
    public static final int BOTTOM_TOP = R.id.BOTTOM_TOP;
    public static final int BR_TL = R.id.BR_TL;
    public static final int BL_TR = R.id.BL_TR;
    public static final int TOP_BOTTOM = R.id.TOP_BOTTOM;
    public static final int RIGHT_LEFT = R.id.RIGHT_LEFT;
    public static final int RIGHT_TOP = R.id.RIGHT_TOP;
    public static final int RIGHT_BOTTOM = R.id.RIGHT_BOTTOM;
    public static final int LEFT_RIGHT = R.id.LEFT_RIGHT;
    public static final int LEFT_TOP = R.id.LEFT_TOP;
    public static final int LEFT_BOTTOM = R.id.LEFT_BOTTOM;
    public static final int TL_BR = R.id.TL_BR;
    public static final int RIGHT = R.id.RIGHT;
    public static final int LEFT = R.id.LEFT;
    public static final int TR_BL = R.id.TR_BL;
    public static final int CENTER = R.id.CENTER;
    /**
     * Final entry. Because the class has no methods and nothing iterates its fields, a new id
     * needs only one more line here, placed anywhere, with its name matching R.id exactly.
     */
    public static final int DRAWABLE_RESOURCE = R.id.DRAWABLE_RESOURCE;
}
