/*
 * Holds integer identifiers for named layouts as public static final int fields, read by any code
 * that needs one of them. Values rise strictly in the alphabetical order of the names, so no two
 * fields share a value, though the sequence has gaps. Fields with a value in their declaration are
 * compile-time constants that other classes copy into their own compiled code. The rest are blank
 * finals, set once in the static initializer and read from this class at run time, so the first
 * such read initializes the class. There is no other state and no method, so callers have no call
 * order to keep.
 */
package com.solviren.masterlib;

/**
 * Being final, the class cannot be subclassed, so the fields here are the only place these names
 * are defined within this type.
 */
public final class LayoutIds
{
    /**
     * A blank final with no initializer must be assigned exactly once in the static block below;
     * javac rejects the class if that assignment is missing or repeated.
     */
    public static final int aaaaa0_notify_clean_card;
    /**
     * With an initializer and a literal value, this is a constant variable, so javac writes
     * 2130903043 directly into every class that reads it. Changing the value here has no effect on
     * those classes until they are recompiled, and reading it does not trigger initialization of
     * this class.
     */
    public static final int abc_action_bar_decor = 2130903043;
    public static final int abc_action_bar_decor_include = 2130903044;
    public static final int abc_action_bar_decor_overlay = 2130903045;
    public static final int abc_action_bar_home = 2130903046;
    public static final int abc_action_bar_tab = 2130903047;
    public static final int abc_action_bar_tabbar = 2130903048;
    public static final int abc_action_bar_title_item = 2130903049;
    public static final int abc_action_bar_view_list_nav_layout = 2130903050;
    public static final int abc_action_menu_item_layout = 2130903051;
    public static final int abc_action_menu_layout = 2130903052;
    public static final int abc_action_mode_bar = 2130903053;
    public static final int abc_action_mode_close_item = 2130903054;
    public static final int abc_activity_chooser_view = 2130903055;
    public static final int abc_activity_chooser_view_include = 2130903056;
    public static final int abc_activity_chooser_view_list_item = 2130903057;
    public static final int abc_expanded_menu_layout = 2130903058;
    public static final int abc_list_menu_item_checkbox = 2130903059;
    public static final int abc_list_menu_item_icon = 2130903060;
    public static final int abc_list_menu_item_layout = 2130903061;
    public static final int abc_list_menu_item_radio = 2130903062;
    public static final int abc_popup_menu_item_layout = 2130903063;
    public static final int abc_search_dropdown_item_icons_2line = 2130903064;
    public static final int abc_search_view = 2130903065;
    /**
     * Declared here in name order but valued later in the static block, so its number (2130903105)
     * jumps by forty past abc_search_view's 2130903065. Any ordering that relies on declaration
     * position must still use the value, not the index.
     */
    public static final int adblock_template_pop_window;
    /**
     * The ids are not contiguous, so one field cannot be derived from another by arithmetic. For
     * example, app_detail is 2130903108 while the previous id is 2130903105.
     */
    public static final int app_detail = 2130903108;
    public static final int app_download_star_layout = 2130903109;
    public static final int app_download_task_layout = 2130903110;
    public static final int app_download_task_recommend_layout = 2130903111;
    public static final int app_list_body_layout = 2130903112;
    public static final int app_load_more_view = 2130903113;
    public static final int app_market_download_status_view = 2130903114;
    public static final int app_market_main_app_item = 2130903115;
    public static final int app_market_main_horizontal_item = 2130903116;
    public static final int app_market_main_horizontal_topic_item = 2130903117;
    public static final int app_market_main_layout = 2130903118;
    public static final int app_market_main_topic_item = 2130903119;
    public static final int app_market_well_chosen_apps_layout = 2130903120;
    public static final int app_recommend_layout = 2130903121;
    public static final int app_search_header = 2130903122;
    public static final int app_search_view = 2130903123;
    public static final int apps_market_main_page_banner = 2130903124;
    public static final int apps_market_main_page_title = 2130903125;
    public static final int apps_market_well_chosen_rv_item = 2130903126;
    public static final int bga_banner_item_image = 2130903127;
    /**
     * Reads of a blank final like this one go through the class at run time, so it is not a
     * constant expression and cannot be used as a switch case label or an annotation element
     * value.
     */
    public static final int card_comm_layout;
    public static final int card_tools_layout = 2130903131;
    public static final int common_dialog_bottom_template_market = 2130903147;
    public static final int common_dialog_content_template_market = 2130903148;
    public static final int common_dialog_template_market = 2130903149;
    public static final int common_inside_dialog_title_template_market = 2130903150;
    public static final int common_template;
    public static final int dialog_base_common;
    public static final int dialog_request = 2130903154;
    public static final int file_select_panel;
    public static final int hot_word_center_view = 2130903158;
    public static final int keyword_history_list_view = 2130903159;
    public static final int km_list_view_empty = 2130903167;
    public static final int km_list_view_empty_root = 2130903168;
    public static final int km_list_view_empty_tip = 2130903169;
    public static final int km_list_view_empty_unroot = 2130903170;
    public static final int km_main_base_layer_first_layout = 2130903174;
    public static final int km_main_base_layer_layout;
    public static final int km_progress_dialog;
    public static final int km_progress_update_dialog;
    public static final int km_simple_popup_window_list_item;
    public static final int km_two_choice_dialog;
    public static final int layout_text_round_corner_progress_bar_market = 2130903184;
    public static final int list_item_app_detail_image_item = 2130903185;
    public static final int list_item_app_detail_recommend_recycle_item = 2130903186;
    public static final int list_item_app_download_item = 2130903187;
    public static final int list_item_app_download_recycle_item = 2130903188;
    /**
     * The value skips 2130903189 after list_item_app_download_recycle_item's 2130903188, another
     * gap in the sequence.
     */
    public static final int list_item_app_recommend_recycle_item = 2130903190;
    public static final int list_item_hot_word_recycle_item = 2130903191;
    public static final int list_item_text_radio;
    public static final int list_item_with_two_icon = 2130903193;
    public static final int list_view_empty_tip = 2130903194;
    public static final int loading_process;
    public static final int main_base_layer_first_layout = 2130903204;
    public static final int main_base_layer_layout;
    public static final int main_base_layer_second_layout = 2130903206;
    public static final int main_titlebar_template = 2130903211;
    public static final int material_loading_dialog;
    public static final int nc_listview_pop;
    public static final int none_scroll_dialog_container = 2130903224;
    public static final int notify_bar_guide_inside = 2130903225;
    public static final int notify_bar_guide_outer = 2130903226;
    public static final int notify_box_view = 2130903228;
    public static final int notify_center;
    public static final int notify_center_keepview;
    public static final int notify_center_list_item_content;
    public static final int notify_center_panel;
    public static final int notify_center_panel_header = 2130903233;
    public static final int notify_center_panel_listview = 2130903234;
    public static final int notify_center_panel_shortcut = 2130903235;
    public static final int notify_center_qs_layout;
    public static final int notify_center_qs_title_view = 2130903237;
    public static final int notify_center_quick_settings_item;
    public static final int notify_center_scrolling_view = 2130903239;
    public static final int notify_center_style_select_layout = 2130903240;
    public static final int notify_center_theme_edit_page;
    public static final int notify_center_theme_list_view;
    public static final int notify_center_theme_seek_bar_layout = 2130903243;
    public static final int notify_center_trash_layout;
    public static final int notify_clean_floatting_page;
    /**
     * Values in this run follow name order too: notify_clean_floatting_page takes 2130903247, and
     * this one takes 2130903253, leaving 2130903248 through 2130903252 unused.
     */
    public static final int notify_clean_list_empty = 2130903253;
    public static final int notify_clean_list_empty_market = 2130903254;
    public static final int notify_clean_list_item_pinner;
    public static final int notify_clean_list_item_replacer;
    public static final int notify_clean_list_item_wrapper;
    public static final int notify_clean_viewpager = 2130903261;
    public static final int notify_list_item_title;
    public static final int notify_theme_loadingl_progress_dialog;
    public static final int root_check_full_layer;
    public static final int root_check_layer = 2130903291;
    public static final int root_wizard_how;
    public static final int running_titlebar_common_template = 2130903293;
    public static final int scroll_dialog_container = 2130903295;
    public static final int simple_list_dialog_item;
    public static final int simple_popup_window_list_item;
    /**
     * All values lie between 2130903040 and 2130903351, well below Integer.MAX_VALUE, so each fits
     * a signed int without overflow.
     */
    public static final int support_simple_spinner_dropdown_item = 2130903316;
    public static final int template_common_bg_market = 2130903317;
    public static final int template_common_container_market = 2130903318;
    public static final int template_common_market = 2130903319;
    public static final int template_common_status_bar_padding_market = 2130903320;
    public static final int template_main_page_market = 2130903321;
    public static final int template_relative_layout_container_market = 2130903322;
    public static final int template_shadow_title_bar_market = 2130903323;
    public static final int template_title_bar_common_market = 2130903324;
    public static final int tips_dialog_layout;
    public static final int title_bar_with_shadow_market = 2130903326;
    public static final int tomb_test_main;
    public static final int uninstall_dialog_common;
    /**
     * This is the last blank final. Its value, 2130903351, is the largest in the class and is set
     * at the end of the static block.
     */
    public static final int white_titlebar_common_template;

    // Assigned at class init, so these ids are not inlined as compile-time constants.
    static
    {
        // Runs once, when the class is first initialized, such as on the first read of any field
        // set here. A read of these fields in another class's static initializer, before this
        // block has run, sees the final value because the JVM initializes this class before
        // returning the field.
        aaaaa0_notify_clean_card = 2130903040;
        adblock_template_pop_window = 2130903105;
        card_comm_layout = 2130903128;
        common_template = 2130903151;
        dialog_base_common = 2130903153;
        file_select_panel = 2130903155;
        km_main_base_layer_layout = 2130903175;
        km_progress_dialog = 2130903176;
        km_progress_update_dialog = 2130903177;
        km_simple_popup_window_list_item = 2130903179;
        km_two_choice_dialog = 2130903182;
        list_item_text_radio = 2130903192;
        loading_process = 2130903201;
        main_base_layer_layout = 2130903205;
        material_loading_dialog = 2130903222;
        nc_listview_pop = 2130903223;
        // Names sharing the notify_center prefix take consecutive values from 2130903229 to
        // 2130903244, interleaved with constants declared above. Examples are
        // notify_center_panel_header at 2130903233 and notify_center_qs_title_view at 2130903237.
        notify_center = 2130903229;
        notify_center_keepview = 2130903230;
        notify_center_list_item_content = 2130903231;
        notify_center_panel = 2130903232;
        notify_center_qs_layout = 2130903236;
        notify_center_quick_settings_item = 2130903238;
        notify_center_theme_edit_page = 2130903241;
        notify_center_theme_list_view = 2130903242;
        notify_center_trash_layout = 2130903244;
        notify_clean_floatting_page = 2130903247;
        // These three sit at 2130903255 to 2130903257, right after
        // notify_clean_list_empty_market's 2130903254. A new entry here must keep the same
        // strictly increasing value order so that no two fields share a value.
        notify_clean_list_item_pinner = 2130903255;
        notify_clean_list_item_replacer = 2130903256;
        notify_clean_list_item_wrapper = 2130903257;
        notify_list_item_title = 2130903262;
        notify_theme_loadingl_progress_dialog = 2130903263;
        root_check_full_layer = 2130903290;
        root_wizard_how = 2130903292;
        simple_list_dialog_item = 2130903311;
        simple_popup_window_list_item = 2130903312;
        tips_dialog_layout = 2130903325;
        tomb_test_main = 2130903327;
        uninstall_dialog_common = 2130903344;
        // Each blank final declared above has one matching assignment in this block. Adding a
        // blank final without an entry here, or assigning one twice, stops compilation.
        white_titlebar_common_template = 2130903351;
    }
}
