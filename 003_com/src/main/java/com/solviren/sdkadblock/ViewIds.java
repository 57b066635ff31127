/*
 * Gives ids from this package's R.id same-named int fields, so callers write ViewIds.name where
 * R.id.name would go. There are no methods and no mutable state: the first read of any field
 * initializes the class, which evaluates all initializers in declaration order, each reading the
 * matching R.id field. Fields that share a stem are separate ids with separate values, never
 * aliases. Ids here and layout ids in LayoutIds belong to different resource types, so an equal
 * name never means an equal value.
 */
package com.solviren.sdkadblock;

/**
 * Mirrors ids from this package's R.id under the same names. R is unqualified and not imported, so
 * it resolves to com.solviren.sdkadblock.R. A field here is a compile-time constant only when the
 * matching R.id field is one. Otherwise it is set when ViewIds is initialized and cannot be used
 * as a switch case label. Each right-hand name must match an id declared in the layout XML exactly
 * as spelled, or this class stops compiling.
 */
public final class ViewIds {
    /**
     * none_scroll_container and scroll_container are two ids with two values; the layouts
     * none_scroll_dialog_container and scroll_dialog_container in LayoutIds are layout resources,
     * so neither of their ints can stand in for these.
     */
    public final static int none_scroll_container = R.id.none_scroll_container;
    public final static int pure_setting_tip = R.id.pure_setting_tip;

    /**
     * pure_setting_bt_close and pure_setting_bt_open differ only in the last word; swapping them
     * still compiles and yields the other view's id, so a mix-up shows only at run time.
     */
    public final static int pure_setting_bt_close = R.id.pure_setting_bt_close;
    public final static int pure_setting_bt_open = R.id.pure_setting_bt_open;

    /**
     * swhitch_state keeps R.id's spelling on the field too, so a text search for this name finds
     * both the Java callers and the XML that declares it; renaming only the field here leaves the
     * XML id unchanged.
     */
    public final static int swhitch_state = R.id.swhitch_state;
    /**
     * icon, title and content share names with android.R.id.icon, android.R.id.title and
     * android.R.id.content but read this package's R.id, so their values differ from the framework
     * ids and the two sets cannot be used in place of each other.
     */
    public final static int icon = R.id.icon;
    public final static int app_name = R.id.app_name;
    public final static int description = R.id.description;

    /**
     * progress_view is one of several progress ids, among them progress_iv, progress_text,
     * progress_update_iv, progress_update_text and loading_progress; each is its own id with its
     * own value.
     */
    public final static int progress_view = R.id.progress_view;
    public final static int adapter_desc = R.id.adapter_desc;
    public final static int note_text = R.id.note_text;

    /**
     * empty_view and empty_text are separate ids; looking up either on a view tree that declares
     * only the other makes findViewById return null.
     */
    public final static int empty_view = R.id.empty_view;
    public final static int empty_text = R.id.empty_text;

    public final static int summary_text = R.id.summary_text;
    public final static int time_tv = R.id.time_tv;
    public final static int item_log = R.id.item_log;
    public final static int item_time = R.id.item_time;


    public final static int cb_is_just = R.id.cb_is_just;

    /**
     * et_host, et_path, tv_host and tv_path are four ids, and host and path also appear as
     * view_host and view_path; a lookup must use the exact one declared in the inflated layout, or
     * findViewById returns null.
     */
    public final static int et_host = R.id.et_host;
    public final static int et_path = R.id.et_path;
    public final static int tv_host = R.id.tv_host;
    public final static int tv_path = R.id.tv_path;
    public final static int tv_app = R.id.tv_app;
    public final static int view_app = R.id.view_app;

    public final static int tv_http = R.id.tv_http;
    public final static int view_host = R.id.view_host;
    public final static int view_path = R.id.view_path;
    public final static int tv_source = R.id.tv_source;
    public final static int view_source = R.id.view_source;

    /**
     * checkbox, operation_check_box, simple_style_cb, individuality_style_cb and radio_button are
     * separate ids; an id carries no view class, so only the layout XML fixes what kind of view
     * each one marks.
     */
    public final static int checkbox = R.id.checkbox;
    public final static int open_button = R.id.open_button;

    public final static int list_view = R.id.list_view;

    public final static int open_text = R.id.open_text;
    public final static int item_ll = R.id.item_ll;
    public final static int adb_video_switcher = R.id.adb_video_switcher;
    public final static int adb_video_support_app_grid_view = R.id.adb_video_support_app_grid_view;
    public final static int adb_video_feedback = R.id.adb_video_feedback;

    public final static int toast_text = R.id.toast_text;

    public final static int tool_icon = R.id.tool_icon;

    public final static int tool_title = R.id.tool_title;
    public final static int add_button = R.id.add_button;
    public final static int item_icon = R.id.item_icon;
    public final static int item_icon_overlay = R.id.item_icon_overlay;
    public final static int item_title = R.id.item_title;
    public final static int top_layout = R.id.top_layout;
    public final static int item_describe2 = R.id.item_describe2;

    public final static int title = R.id.title;
    public final static int content = R.id.content;

    public final static int list_title = R.id.list_title;

    public final static int select_all_or_not = R.id.select_all_or_not;
    public final static int operation_bar = R.id.operation_bar;

    public final static int title_icon = R.id.title_icon;
    public final static int title_tv = R.id.title_tv;

    public final static int operation_check_box = R.id.operation_check_box;


    public final static int ln = R.id.ln;
    public final static int right_tv = R.id.right_tv;
    /**
     * right_button, right_btn, button_right, left_button and button_left are five separate ids;
     * choosing one by meaning rather than exact name can return another view or null from a
     * lookup.
     */
    public final static int right_button = R.id.right_button;
    public final static int linearLayoutButtons = R.id.linearLayoutButtons;
    public final static int feedback_view = R.id.feedback_view;
    public final static int button_area = R.id.button_area;
    public final static int button_left = R.id.button_left;


    public final static int left_button = R.id.left_button;

    public final static int toolbox_item = R.id.toolbox_item;
    public final static int tool_item = R.id.tool_item;
    public final static int tool_notice = R.id.tool_notice;

    public final static int toggle = R.id.toggle;

    public final static int top_text = R.id.top_text;

    public final static int pd_r_title = R.id.pd_r_title;
    public final static int pd_r_time = R.id.pd_r_time;
    public final static int pd_r_content = R.id.pd_r_content;

    public final static int panel_header = R.id.panel_header;
    public final static int panel_shortcut = R.id.panel_shortcut;
    public final static int panel_list = R.id.panel_list;

    public final static int week_tv = R.id.week_tv;
    public final static int date_tv = R.id.date_tv;

    public final static int notification_list = R.id.notification_list;

    public final static int notify_count_wrap = R.id.notify_count_wrap;
    public final static int notify_count = R.id.notify_count;

    public final static int setting_iv_wrap = R.id.setting_iv_wrap;
    public final static int setting_iv = R.id.setting_iv;
    public final static int expand_close_wrap = R.id.expand_close_wrap;
    public final static int expand_close = R.id.expand_close;

    public final static int pick_up_count = R.id.pick_up_count;

    /**
     * root is only an id: a view carries it only if its XML declares it, so it need not be the top
     * view of any layout.
     */
    public final static int root = R.id.root;
    public final static int title_count_bg = R.id.title_count_bg;
    public final static int title_count = R.id.title_count;
    public final static int nc_style_title = R.id.nc_style_title;
    /**
     * nc_style_icon1 to nc_style_icon8 are eight separate fields with no array over them in this
     * class, so code handling all eight has to name each one, and a ninth needs both a new XML id
     * and a new field.
     */
    public final static int nc_style_icon1 = R.id.nc_style_icon1;
    public final static int nc_style_icon2 = R.id.nc_style_icon2;
    public final static int nc_style_icon3 = R.id.nc_style_icon3;
    public final static int nc_style_icon4 = R.id.nc_style_icon4;
    public final static int nc_style_icon5 = R.id.nc_style_icon5;
    public final static int nc_style_icon6 = R.id.nc_style_icon6;
    public final static int nc_style_icon7 = R.id.nc_style_icon7;
    public final static int nc_style_icon8 = R.id.nc_style_icon8;
    public final static int nc_style_text = R.id.nc_style_text;
    public final static int nc_style_big_icon = R.id.nc_style_big_icon;
    /**
     * anchored, collapsed, expanded and hidden are read from R.id like the rest; collapsed is a
     * different id from notify_center_qs_colapse_gridview, and a search for one spelling does not
     * find the other.
     */
    public final static int anchored = R.id.anchored;
    public final static int collapsed = R.id.collapsed;
    public final static int expanded = R.id.expanded;
    public final static int hidden = R.id.hidden;
    /**
     * FILL and STROKE keep R.id's upper-case names; they are plain ints and have nothing to do
     * with the FILL and STROKE constants of the android.graphics.Paint.Style enum.
     */
    public final static int FILL = R.id.FILL;
    public final static int STROKE = R.id.STROKE;

    public final static int notify_center_super_view = R.id.notify_center_super_view;
    public final static int panel = R.id.panel;
    public final static int simple_style_cb = R.id.simple_style_cb;
    public final static int individuality_style_cb = R.id.individuality_style_cb;
    public final static int trash_icon = R.id.trash_icon;
    /**
     * The fields starting nofify_bar_guide_ copy R.id exactly, while the layouts in LayoutIds are
     * named notify_bar_guide_inside and notify_bar_guide_outer, so a search for one prefix misses
     * the other.
     */
    public final static int nofify_bar_guide_outer_btn = R.id.nofify_bar_guide_outer_btn;
    public final static int nofify_bar_guide_outer_main = R.id.nofify_bar_guide_outer_main;
    public final static int recommend_image = R.id.recommend_image;
    public final static int notify_bar_inside_guide_choise_recommend = R.id.notify_bar_inside_guide_choise_recommend;
    /**
     * The four notify_bar_inside_guide_choise_ fields form two pairs, default and recommend, each
     * with a _layout variant; all four values are distinct, and the wrapped lines are only long
     * initializers.
     */
    public final static int notify_bar_inside_guide_choise_default_layout =
            R.id.notify_bar_inside_guide_choise_default_layout;
    public final static int notify_bar_inside_guide_choise_recommend_layout =
            R.id.notify_bar_inside_guide_choise_recommend_layout;
    public final static int notify_bar_inside_guide_choise_default =
            R.id.notify_bar_inside_guide_choise_default;
    public final static int btn_left_text = R.id.btn_left_text;
    public final static int btn_right_text = R.id.btn_right_text;
    public final static int nofify_bar_guide_inside_main = R.id.nofify_bar_guide_inside_main;
    public final static int nc_ignore = R.id.nc_ignore;
    public final static int nc_reject = R.id.nc_reject;

    public final static int btn_container = R.id.btn_container;

    public final static int click_wrap = R.id.click_wrap;
    public final static int base_line = R.id.base_line;


    public final static int quick_settings_without_text_icon = R.id.quick_settings_without_text_icon;
    public final static int quick_settings_icon = R.id.quick_settings_icon;
    public final static int quick_settings_text = R.id.quick_settings_text;

    public final static int progress_iv = R.id.progress_iv;

    public final static int btn = R.id.btn;

    public final static int selected_tv = R.id.selected_tv;


    public final static int edit_back_wrap = R.id.edit_back_wrap;


    public final static int item_bg = R.id.item_bg;


    /**
     * notify_center_qs_expansion_brightness, its _big and _small forms and
     * notify_center_qs_expansion_brightness_container further down are four separate ids.
     */
    public final static int notify_center_qs_expansion_brightness = R.id.notify_center_qs_expansion_brightness;
    public final static int notify_center_qs_expansion_brightness_big = R.id.notify_center_qs_expansion_brightness_big;
    public final static int notify_center_qs_expansion_brightness_small = R.id.notify_center_qs_expansion_brightness_small;

    public final static int translucent_view = R.id.translucent_view;

    public final static int dialog_choice_left_text = R.id.dialog_choice_left_text;
    public final static int dialog_choice_right_text = R.id.dialog_choice_right_text;

    public final static int progress_update_iv = R.id.progress_update_iv;
    public final static int dialog_choice_left_content = R.id.dialog_choice_left_content;

    public final static int dialog_choice_right_content = R.id.dialog_choice_right_content;

    public final static int icon_title = R.id.icon_title;
    public final static int sub_text = R.id.sub_text;

    /**
     * km_java_system_crash and km_native_system differ from java_system_crash and native_system
     * further down; the km_ prefix is part of each R.id name, so dropping it selects the other id.
     */
    public final static int km_java_system_crash = R.id.km_java_system_crash;
    public final static int km_native_system = R.id.km_native_system;

    public final static int system_crash = R.id.system_crash;
    public final static int reboot = R.id.reboot;

    public final static int progress_text = R.id.progress_text;

    public final static int view = R.id.view;

    public final static int popup_window_list_item = R.id.popup_window_list_item;
    public final static int popup_window_iv = R.id.popup_window_iv;

    public final static int progress_update_text = R.id.progress_update_text;

    public final static int root_process_view = R.id.root_process_view;

    public final static int shuttle_material_loader = R.id.shuttle_material_loader;

    public final static int text = R.id.text;

    /**
     * From allow_btn to the end the fields are in ASCII name order, which puts leftToRight before
     * left_iv and operation_fourth_btn between operation_first_btn and operation_second_btn; the
     * order has no effect on any value.
     */
    public final static int allow_btn = R.id.allow_btn;
    public final static int app_action = R.id.app_action;
    /**
     * bottomToTop, leftToRight, rightToLeft and topToBottom keep R.id's mixed case; Java names are
     * case-sensitive, so lefttoright would not compile against R.
     */
    public final static int bottomToTop = R.id.bottomToTop;
    public final static int button_line = R.id.button_line;
    public final static int button_right = R.id.button_right;
    public final static int container = R.id.container;
    public final static int covery_v = R.id.covery_v;
    public final static int deny_btn = R.id.deny_btn;
    public final static int develop_mode_setting_page_ll = R.id.develop_mode_setting_page_ll;
    public final static int dialog_choice_left_img = R.id.dialog_choice_left_img;
    public final static int dialog_choice_right_img = R.id.dialog_choice_right_img;
    public final static int dialog_list_item = R.id.dialog_list_item;
    public final static int expand_icon_iv = R.id.expand_icon_iv;
    public final static int expansion_edit_wrap = R.id.expansion_edit_wrap;
    /**
     * invisible and visible are resource ids, not the View.VISIBLE and View.INVISIBLE flags that
     * setVisibility expects, and they hold different values from those flags.
     */
    public final static int invisible = R.id.invisible;
    public final static int item_content = R.id.item_content;
    public final static int java_system_crash = R.id.java_system_crash;
    public final static int leftToRight = R.id.leftToRight;
    public final static int left_iv = R.id.left_iv;
    public final static int left_tv = R.id.left_tv;
    public final static int list_divider_v = R.id.list_divider_v;
    public final static int list_title_name_tv = R.id.list_title_name_tv;
    public final static int loading_progress = R.id.loading_progress;
    public final static int native_system = R.id.native_system;
    public final static int notice_red_dot = R.id.notice_red_dot;
    public final static int notify_center_list_layout = R.id.notify_center_list_layout;
    public final static int notify_center_qs_colapse_gridview = R.id.notify_center_qs_colapse_gridview;
    public final static int notify_center_qs_edit = R.id.notify_center_qs_edit;
    public final static int notify_center_qs_edit_add_gridview = R.id.notify_center_qs_edit_add_gridview;
    public final static int notify_center_qs_edit_add_tip_title = R.id.notify_center_qs_edit_add_tip_title;
    public final static int notify_center_qs_edit_completed = R.id.notify_center_qs_edit_completed;
    public final static int notify_center_qs_edit_non_add_tip_title = R.id.notify_center_qs_edit_non_add_tip_title;
    public final static int notify_center_qs_edit_nonadded_container = R.id.notify_center_qs_edit_nonadded_container;
    public final static int notify_center_qs_edit_normal_gridview = R.id.notify_center_qs_edit_normal_gridview;
    public final static int notify_center_qs_edit_operator = R.id.notify_center_qs_edit_operator;
    public final static int notify_center_qs_expansion = R.id.notify_center_qs_expansion;
    public final static int notify_center_qs_expansion_brightness_container =
            R.id.notify_center_qs_expansion_brightness_container;
    public final static int notify_center_qs_expansion_edit = R.id.notify_center_qs_expansion_edit;
    public final static int notify_center_qs_expansion_gridview = R.id.notify_center_qs_expansion_gridview;
    public final static int notify_clean_divider_bottom = R.id.notify_clean_divider_bottom;
    public final static int notify_clean_divider_top = R.id.notify_clean_divider_top;
    public final static int open_prompt = R.id.open_prompt;
    public final static int operation_first_btn = R.id.operation_first_btn;
    public final static int operation_fourth_btn = R.id.operation_fourth_btn;
    public final static int operation_second_btn = R.id.operation_second_btn;
    public final static int operation_third_btn = R.id.operation_third_btn;
    public final static int p_pkg = R.id.p_pkg;
    public final static int p_pkg_clear = R.id.p_pkg_clear;
    public final static int p_pkg_icon = R.id.p_pkg_icon;
    public final static int permission_control_description_tv = R.id.permission_control_description_tv;
    public final static int permission_icon_iv = R.id.permission_icon_iv;
    public final static int permission_name_tv = R.id.permission_name_tv;
    /**
     * procwall_log_page_tag_ and unisntall_page_tag_ each name a content, header and header_info
     * id, six in all; matching names in the two sets still hold different values.
     */
    public final static int procwall_log_page_tag_content = R.id.procwall_log_page_tag_content;
    public final static int procwall_log_page_tag_header = R.id.procwall_log_page_tag_header;
    public final static int procwall_log_page_tag_header_info = R.id.procwall_log_page_tag_header_info;
    public final static int prompt_btn = R.id.prompt_btn;
    public final static int radio_button = R.id.radio_button;
    public final static int rightToLeft = R.id.rightToLeft;
    public final static int right_btn = R.id.right_btn;
    public final static int right_iv = R.id.right_iv;
    public final static int right_oper_event = R.id.right_oper_event;
    public final static int scroll_container = R.id.scroll_container;
    public final static int selected_num_tv = R.id.selected_num_tv;
    public final static int selected_panel = R.id.selected_panel;
    public final static int slider_header = R.id.slider_header;
    public final static int software_description_tv = R.id.software_description_tv;
    public final static int software_icon_iv = R.id.software_icon_iv;
    public final static int software_name_tv = R.id.software_name_tv;
    public final static int software_num_tv = R.id.software_num_tv;
    /**
     * tab_line_, tab_text_ and tag_ each come in first, second and third; nothing here maps a tab
     * index to these names, so code indexing tabs must pair them by hand.
     */
    public final static int tab_line_first = R.id.tab_line_first;
    public final static int tab_line_second = R.id.tab_line_second;
    public final static int tab_line_third = R.id.tab_line_third;
    public final static int tab_text_first = R.id.tab_text_first;
    public final static int tab_text_second = R.id.tab_text_second;
    public final static int tab_text_third = R.id.tab_text_third;
    public final static int tag_first = R.id.tag_first;
    public final static int tag_second = R.id.tag_second;
    public final static int tag_third = R.id.tag_third;
    public final static int tips_1 = R.id.tips_1;
    public final static int tips_2 = R.id.tips_2;
    public final static int title_bar = R.id.title_bar;
    public final static int topToBottom = R.id.topToBottom;
    public final static int unisntall_page_tag_content = R.id.unisntall_page_tag_content;
    public final static int unisntall_page_tag_header = R.id.unisntall_page_tag_header;
    public final static int unisntall_page_tag_header_info = R.id.unisntall_page_tag_header_info;
    /**
     * view_pager and view are separate ids; view is only a name in R.id and is unrelated to
     * android.view.View.
     */
    public final static int view_pager = R.id.view_pager;
    public final static int visible = R.id.visible;

}
