/*
 * Declares named int constants for other code to refer to by name, with no state or methods beyond
 * them. Declaration order matches both the alphabetical order of the names and ascending value,
 * from aaaaa0_notify_clean_card at 2130903040 to white_titlebar_common_template at 2130903208.
 * Every value lies below the lowest value in IdRes (2131492864), so the two classes share no
 * value.
 */
package com.solviren.resources3;

/**
 * Each field is a constant variable, so javac inlines its literal into code that reads it; editing
 * a value here has no effect on an already compiled caller.
 */
public final class LayoutRes {
    /**
     * aaaaa0_notify_clean_card holds the lowest value, 2130903040, and access_notify_open_loading
     * follows at 2130903044. Values are therefore not contiguous: 2130903041 to 2130903043 match
     * no field in this class.
     */
    public static final int aaaaa0_notify_clean_card = 2130903040;
    public static final int access_notify_open_loading = 2130903044;
    /**
     * accessibility_clean_list_item through accessibility_wizard_float_view are a contiguous run
     * from 2130903046 to 2130903052; the next field, adblock_template_pop_window, jumps to
     * 2130903068.
     */
    public static final int accessibility_clean_list_item = 2130903046;
    public static final int accessibility_clean_list_page = 2130903047;
    public static final int accessibility_clean_setting_inside_page = 2130903048;
    public static final int accessibility_clean_setting_item = 2130903049;
    public static final int accessibility_clean_setting_viewpage = 2130903050;
    public static final int accessibility_wizard_action_page = 2130903051;
    public static final int accessibility_wizard_float_view = 2130903052;
    public static final int adblock_template_pop_window = 2130903068;
    /**
     * Each list item/page pair takes adjacent values with the item first: clean_list_item
     * 2130903071 and clean_list_page 2130903072, then clean_white_list_item 2130903074 and
     * clean_white_list_page 2130903075.
     */
    public static final int clean_list_item = 2130903071;
    public static final int clean_list_page = 2130903072;
    public static final int clean_white_list_item = 2130903074;
    public static final int clean_white_list_page = 2130903075;
    public static final int cleanover_window = 2130903084;
    public static final int common_template = 2130903085;
    public static final int dialog_base_common = 2130903087;
    public static final int dialog_request = 2130903088;
    public static final int file_select_panel = 2130903089;
    /**
     * km_progress_dialog, km_progress_update_dialog and km_two_choice_dialog are 2130903096 to
     * 2130903098.
     */
    public static final int km_progress_dialog = 2130903096;
    public static final int km_progress_update_dialog = 2130903097;
    public static final int km_two_choice_dialog = 2130903098;
    public static final int list_item_text_radio = 2130903101;
    public static final int list_view_empty_tip = 2130903102;
    public static final int list_view_sub_title = 2130903108;
    public static final int loading_process = 2130903109;
    public static final int main_unroot_kill_apps_auto_layer = 2130903121;
    public static final int main_unroot_kill_apps_layer = 2130903122;
    /**
     * From nc_listview_pop at 2130903125 to notify_center_trash_layout at 2130903140, every
     * integer is used by exactly one field, the longest contiguous run in this class.
     */
    public static final int nc_listview_pop = 2130903125;
    public static final int none_scroll_dialog_container = 2130903126;
    public static final int notify_bar_guide_inside = 2130903127;
    public static final int notify_bar_guide_outer = 2130903128;
    public static final int notify_center = 2130903129;
    public static final int notify_center_keepview = 2130903130;
    public static final int notify_center_list_item_content = 2130903131;
    public static final int notify_center_panel = 2130903132;
    public static final int notify_center_panel_header = 2130903133;
    public static final int notify_center_panel_listview = 2130903134;
    public static final int notify_center_panel_shortcut = 2130903135;
    public static final int notify_center_qs_layout = 2130903136;
    public static final int notify_center_qs_title_view = 2130903137;
    public static final int notify_center_quick_settings_item = 2130903138;
    public static final int notify_center_style_select_layout = 2130903139;
    public static final int notify_center_trash_layout = 2130903140;
    /**
     * The four notify_clean_list_ fields are 2130903148 to 2130903151, with notify_list_item_title
     * alone at 2130903155.
     */
    public static final int notify_clean_list_empty = 2130903148;
    public static final int notify_clean_list_item_pinner = 2130903149;
    public static final int notify_clean_list_item_replacer = 2130903150;
    public static final int notify_clean_list_item_wrapper = 2130903151;
    public static final int notify_list_item_title = 2130903155;
    /**
     * proc_wall_main and the six procwall_ fields run contiguously from 2130903170 to 2130903176.
     * After a gap, the root_ and scroll fields follow at 2130903179 to 2130903182.
     */
    public static final int proc_wall_main = 2130903170;
    public static final int procwall_log_list_item = 2130903171;
    public static final int procwall_log_list_sub_title = 2130903172;
    public static final int procwall_log_page = 2130903173;
    public static final int procwall_setting_dialog = 2130903174;
    public static final int procwall_setting_dialog2 = 2130903175;
    public static final int procwall_setting_list_software_item = 2130903176;
    public static final int root_check_full_layer = 2130903179;
    public static final int root_check_layer = 2130903180;
    public static final int root_wizard_how = 2130903181;
    public static final int scroll_dialog_container = 2130903182;
    public static final int setting_page_notify_proc = 2130903195;
    public static final int setting_viewpager_item_view = 2130903196;
    public static final int simple_list_dialog_item = 2130903197;
    public static final int simple_popup_window_list_item = 2130903198;
    public static final int tomb_test_main = 2130903202;
    public static final int uninstall_dialog_common = 2130903203;
    /**
     * white_titlebar_common_template holds the highest value, 2130903208.
     */
    public static final int white_titlebar_common_template = 2130903208;
}
