/*
 * Copies each layout resource id from this package's R.layout into a public static final int of
 * the same name, so code can pass LayoutIds.name wherever R.layout.name would go. R is neither
 * imported nor qualified, so it resolves to com.solviren.sdkadblock.R, and an R.layout entry
 * exists only while a layout resource file of that name is present. There are no methods and no
 * mutable state; the first read of any field initializes the class, which evaluates every
 * initializer in declaration order. Where an R.layout field is a compile-time constant, javac
 * copies its value into each class that reads it, so those classes must be recompiled when R
 * changes.
 */
package com.solviren.sdkadblock;

public final class LayoutIds {
    /**
     * Each field name must stay character for character equal to the layout resource name it
     * copies; a renamed or deleted layout makes its line fail to compile rather than fail at run
     * time.
     */
    public final static int aaaaa0_notify_clean_card = R.layout.aaaaa0_notify_clean_card;

    public final static int adblock_report_list_item = R.layout.adblock_report_list_item;
    public final static int adblock_report_page = R.layout.adblock_report_page;

    public final static int adblock_log_detail_page = R.layout.adblock_log_detail_page;
    public final static int adblock_log_detail = R.layout.adblock_log_detail;
    public final static int adblock_log_list_item = R.layout.adblock_log_list_item;

    /**
     * The adb_tool_ fields here and the adbl_tool_ fields below have different prefixes and copy
     * different layouts, so the two groups cannot be merged by renaming the Java side alone.
     */
    public final static int adb_tool_network_rule_modify_page = R.layout.adb_tool_network_rule_modify_page;
    public final static int adb_tool_network_rule_add_page = R.layout.adb_tool_network_rule_add_page;
    public final static int adb_tool_network_action_page = R.layout.adb_tool_network_action_page;

    public final static int adbl_tool_network_summary_list_item = R.layout.adbl_tool_network_summary_list_item;
    public final static int adbl_tool_network_detail_list_item = R.layout.adbl_tool_network_detail_list_item;
    public final static int adbl_tool_network_action_list_item = R.layout.adbl_tool_network_action_list_item;

    public final static int adblock_main = R.layout.adblock_main;

    /**
     * common_template and white_titlebar_common_template further down are separate layouts with
     * separate ids.
     */
    public final static int common_template = R.layout.common_template;
    public final static int adblock_open_page = R.layout.adblock_open_page;

    public final static int adblock_report_dialog_list_item = R.layout.adblock_report_dialog_list_item;

    public final static int adblock_video = R.layout.adblock_video;
    public final static int adblock_weak_hint_toast = R.layout.adblock_weak_hint_toast;
    public final static int video_app_grid_item = R.layout.video_app_grid_item;

    public final static int adblock_dialog_list_item = R.layout.adblock_dialog_list_item;

    public final static int adblock_template_pop_window = R.layout.adblock_template_pop_window;

    public final static int km_progress_dialog = R.layout.km_progress_dialog;
    public final static int km_two_choice_dialog = R.layout.km_two_choice_dialog;

    public final static int km_progress_update_dialog = R.layout.km_progress_update_dialog;

    public final static int list_item_text_radio = R.layout.list_item_text_radio;

    /**
     * none_scroll_dialog_container and scroll_dialog_container are separate layouts; ViewIds has
     * none_scroll_container and scroll_container, which are id resources and hold different values
     * from these layout ids.
     */
    public final static int none_scroll_dialog_container = R.layout.none_scroll_dialog_container;
    public final static int notify_center = R.layout.notify_center;
    public final static int notify_center_keepview = R.layout.notify_center_keepview;

    public final static int uninstall_dialog_common = R.layout.uninstall_dialog_common;

    public final static int scroll_dialog_container = R.layout.scroll_dialog_container;

    public final static int list_view_sub_title = R.layout.list_view_sub_title;


    public final static int loading_process = R.layout.loading_process;

    public final static int notify_center_panel = R.layout.notify_center_panel;
    public final static int notify_center_panel_listview = R.layout.notify_center_panel_listview;
    public final static int notify_center_panel_shortcut = R.layout.notify_center_panel_shortcut;
    public final static int notify_center_list_item_content = R.layout.notify_center_list_item_content;

    public final static int notify_center_trash_layout = R.layout.notify_center_trash_layout;
    public final static int notify_center_style_select_layout = R.layout.notify_center_style_select_layout;
    public final static int notify_bar_guide_inside = R.layout.notify_bar_guide_inside;
    public final static int notify_bar_guide_outer = R.layout.notify_bar_guide_outer;
    public final static int white_titlebar_common_template = R.layout.white_titlebar_common_template;
    public final static int notify_center_quick_settings_item = R.layout.notify_center_quick_settings_item;

    public final static int notify_center_panel_header = R.layout.notify_center_panel_header;
    public final static int notify_center_qs_layout = R.layout.notify_center_qs_layout;

    public final static int notify_center_qs_title_view = R.layout.notify_center_qs_title_view;


    public final static int notify_list_item_title = R.layout.notify_list_item_title;


    public final static int operation_bar_2 = R.layout.operation_bar_2;

    /**
     * root_check_layer and root_check_full_layer are distinct layouts, so passing one id in place
     * of the other inflates the other file.
     */
    public final static int root_check_layer = R.layout.root_check_layer;

    public final static int notify_clean_list_item_pinner = R.layout.notify_clean_list_item_pinner;
    public final static int notify_clean_list_item_wrapper = R.layout.notify_clean_list_item_wrapper;
    public final static int notify_clean_list_item_replacer = R.layout.notify_clean_list_item_replacer;
    public final static int dialog_base_common = R.layout.dialog_base_common;

    public final static int nc_listview_pop = R.layout.nc_listview_pop;
    public final static int simple_popup_window_list_item = R.layout.simple_popup_window_list_item;
    public final static int develop_mode_setting_page = R.layout.develop_mode_setting_page;
    public final static int dialog_request = R.layout.dialog_request;
    public final static int file_select_panel = R.layout.file_select_panel;
    public final static int root_check_full_layer = R.layout.root_check_full_layer;

    public final static int root_wizard_how = R.layout.root_wizard_how;

    public final static int simple_list_dialog_item = R.layout.simple_list_dialog_item;
    /**
     * R.layout gets an entry for every layout file whether or not a field is added here, so a new
     * layout needs a field only if code reads it through LayoutIds.
     */
    public final static int tomb_test_main = R.layout.tomb_test_main;

}
