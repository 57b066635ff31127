/*
 * Maps layout names to fixed int identifiers, one public static final int field per layout, with
 * no methods and no instance state. Most fields get their number in the declaration. The rest are
 * declared blank and assigned by the static block at the end, which runs once when the class is
 * first initialized. Values rise strictly in declaration order, so each field holds a distinct
 * number.
 */
package com.solviren.layout2;

/**
 * Declared final so it cannot be subclassed; it holds only static constants, so code reads the
 * fields through the class name and no instance state exists to share.
 */
public final class LayoutIds {

    /**
     * Initialized in its declaration with a constant expression, so this field and the others
     * written the same way are compile-time constants. The Java compiler copies the number into
     * each class that reads it, so a change here reaches those classes only after they are
     * recompiled too.
     */
    public final static int aaaaa0_notify_clean_card = 2130903040;
    /**
     * Values step by one across consecutive names but skip numbers elsewhere; here the sequence
     * jumps from 2130903040 to 2130903043, leaving 2130903041 and 2130903042 without a field in
     * this class.
     */
    public final static int abc_action_bar_decor = 2130903043;
    public final static int abc_action_bar_decor_include = 2130903044;
    public final static int abc_action_bar_decor_overlay = 2130903045;
    public final static int abc_action_bar_home = 2130903046;
    public final static int abc_action_bar_tab = 2130903047;
    public final static int abc_action_bar_tabbar = 2130903048;
    public final static int abc_action_bar_title_item = 2130903049;
    public final static int abc_action_bar_view_list_nav_layout = 2130903050;
    public final static int abc_action_menu_item_layout = 2130903051;
    public final static int abc_action_menu_layout = 2130903052;
    public final static int abc_action_mode_bar = 2130903053;
    public final static int abc_action_mode_close_item = 2130903054;
    public final static int abc_activity_chooser_view = 2130903055;
    public final static int abc_activity_chooser_view_include = 2130903056;
    public final static int abc_activity_chooser_view_list_item = 2130903057;
    public final static int abc_expanded_menu_layout = 2130903058;
    public final static int abc_list_menu_item_checkbox = 2130903059;
    public final static int abc_list_menu_item_icon = 2130903060;
    public final static int abc_list_menu_item_layout = 2130903061;
    public final static int abc_list_menu_item_radio = 2130903062;
    public final static int abc_popup_menu_item_layout = 2130903063;
    public final static int abc_search_dropdown_item_icons_2line = 2130903064;
    public final static int abc_search_view = 2130903065;
    /**
     * Blank final with no initializer: Java requires it to be assigned exactly once before the
     * static initializer finishes, which the block at the end of the class does. Giving it an
     * initializer here as well, or deleting its assignment there, stops the class from compiling.
     */
    public final static int access_boot_list_item;
    public final static int access_boot_page;
    public final static int access_notify_open_loading;
    public final static int access_recycle_list_item;
    public final static int access_recycle_page;
    public final static int accessibility_clean_list_item;
    public final static int accessibility_clean_list_page;
    public final static int accessibility_clean_setting_inside_page;
    public final static int accessibility_clean_setting_item;
    public final static int accessibility_clean_setting_viewpage;
    /**
     * Inline values resume here and continue the same ascending order as the blank finals around
     * them: accessibility_clean_setting_viewpage gets 2130903077 in the static block, and this
     * field takes the next number, 2130903078.
     */
    public final static int accessibility_notification_card = 2130903078;
    public final static int accessibility_notification_card_xiaomi = 2130903079;
    public final static int accessibility_wizard_action_page;
    public final static int accessibility_wizard_float_view = 2130903081;
    /**
     * Example of a wide gap: the field before holds 2130903081 and this one 2130903105, so 23
     * numbers in between have no name here. A new field needs a value that no existing field
     * holds, and the ascending order makes a clash easy to spot.
     */
    public final static int adblock_template_pop_window = 2130903105;
    public final static int app_detail = 2130903108;
    public final static int app_download_star_layout = 2130903109;
    public final static int app_download_task_layout = 2130903110;
    public final static int app_download_task_recommend_layout = 2130903111;
    public final static int app_list_body_layout = 2130903112;
    public final static int app_load_more_view = 2130903113;
    public final static int app_market_download_status_view = 2130903114;
    public final static int app_market_main_app_item = 2130903115;
    public final static int app_market_main_horizontal_item = 2130903116;
    public final static int app_market_main_horizontal_topic_item = 2130903117;
    public final static int app_market_main_layout = 2130903118;
    public final static int app_market_main_topic_item = 2130903119;
    public final static int app_market_well_chosen_apps_layout = 2130903120;
    public final static int app_recommend_layout = 2130903121;
    public final static int app_search_header = 2130903122;
    public final static int app_search_view = 2130903123;
    public final static int apps_market_main_page_banner = 2130903124;
    public final static int apps_market_main_page_title = 2130903125;
    public final static int apps_market_well_chosen_rv_item = 2130903126;
    public final static int bga_banner_item_image = 2130903127;
    public final static int card_comm_layout = 2130903128;
    public final static int card_tools_layout = 2130903131;
    /**
     * Because this group is not a compile-time constant, reading it from another class loads the
     * field at run time and triggers initialization of this class. It also cannot appear as a case
     * label in a switch statement, unlike the inline-valued fields.
     */
    public final static int clean_list_item;
    public final static int clean_list_page;
    public final static int clean_white_list_item;
    public final static int clean_white_list_page;
    public final static int cleanover_window = 2130903145;
    public final static int common_dialog_bottom_template_market = 2130903147;
    public final static int common_dialog_content_template_market = 2130903148;
    public final static int common_dialog_template_market = 2130903149;
    public final static int common_inside_dialog_title_template_market = 2130903150;
    public final static int common_template = 2130903151;
    public final static int dialog_base_common = 2130903153;
    public final static int dialog_request = 2130903154;
    public final static int file_select_panel = 2130903155;
    public final static int hot_word_center_view = 2130903158;
    public final static int keyword_history_list_view = 2130903159;
    /**
     * Blank and inline fields alternate within one name group: km_list_view_empty (2130903167) and
     * km_list_view_empty_unroot (2130903170), both set in the static block, bracket the inline
     * 2130903168 and 2130903169. The order of values follows the names, not the way each field is
     * assigned.
     */
    public final static int km_list_view_empty;
    public final static int km_list_view_empty_root = 2130903168;
    public final static int km_list_view_empty_tip = 2130903169;
    public final static int km_list_view_empty_unroot;
    public final static int km_main_base_layer_first_layout = 2130903174;
    public final static int km_main_base_layer_layout = 2130903175;
    public final static int km_progress_dialog = 2130903176;
    public final static int km_progress_update_dialog = 2130903177;
    public final static int km_simple_popup_window_list_item = 2130903179;
    public final static int km_two_choice_dialog = 2130903182;
    public final static int layout_text_round_corner_progress_bar_market = 2130903184;
    public final static int list_item_app_detail_image_item = 2130903185;
    public final static int list_item_app_detail_recommend_recycle_item = 2130903186;
    public final static int list_item_app_download_item = 2130903187;
    public final static int list_item_app_download_recycle_item = 2130903188;
    public final static int list_item_app_recommend_recycle_item = 2130903190;
    public final static int list_item_hot_word_recycle_item = 2130903191;
    public final static int list_item_text_radio = 2130903192;
    public final static int list_item_with_two_icon = 2130903193;
    /**
     * list_view_empty_tip (2130903194) sits between list_item_with_two_icon (2130903193) and
     * list_view_sub_title (2130903200), so its number, though set in the static block, keeps the
     * same ascending sequence as its inline neighbours.
     */
    public final static int list_view_empty_tip;
    public final static int list_view_sub_title = 2130903200;
    public final static int loading_process = 2130903201;
    public final static int main_base_layer_first_layout = 2130903204;
    public final static int main_base_layer_layout = 2130903205;
    public final static int main_base_layer_second_layout = 2130903206;
    public final static int main_titlebar_template = 2130903211;
    public final static int main_unroot_kill_apps_auto_layer;
    public final static int main_unroot_kill_apps_layer;
    public final static int material_loading_dialog = 2130903222;
    public final static int nc_listview_pop = 2130903223;
    public final static int none_scroll_dialog_container = 2130903224;
    public final static int notify_bar_guide_inside = 2130903225;
    public final static int notify_bar_guide_outer = 2130903226;
    public final static int notify_box_view = 2130903228;
    public final static int notify_center = 2130903229;
    public final static int notify_center_keepview = 2130903230;
    public final static int notify_center_list_item_content = 2130903231;
    public final static int notify_center_panel = 2130903232;
    public final static int notify_center_panel_header = 2130903233;
    public final static int notify_center_panel_listview = 2130903234;
    public final static int notify_center_panel_shortcut = 2130903235;
    public final static int notify_center_qs_layout = 2130903236;
    public final static int notify_center_qs_title_view = 2130903237;
    public final static int notify_center_quick_settings_item = 2130903238;
    public final static int notify_center_scrolling_view = 2130903239;
    public final static int notify_center_style_select_layout = 2130903240;
    public final static int notify_center_theme_edit_page = 2130903241;
    public final static int notify_center_theme_list_view = 2130903242;
    public final static int notify_center_theme_seek_bar_layout = 2130903243;
    public final static int notify_center_trash_layout = 2130903244;
    public final static int notify_clean_floatting_page = 2130903247;
    public final static int notify_clean_list_empty = 2130903253;
    public final static int notify_clean_list_empty_market = 2130903254;
    public final static int notify_clean_list_item_pinner = 2130903255;
    public final static int notify_clean_list_item_replacer = 2130903256;
    public final static int notify_clean_list_item_wrapper = 2130903257;
    public final static int notify_clean_viewpager = 2130903261;
    public final static int notify_list_item_title = 2130903262;
    public final static int notify_theme_loadingl_progress_dialog = 2130903263;
    /**
     * The proc and procwall fields declared from here on are all blank finals, so reordering them
     * here changes nothing at run time; their values come only from the matching lines in the
     * static block.
     */
    public final static int proc_boot_root_kill_layer;
    public final static int proc_wall_main;
    public final static int procwall_boot_list_item;
    public final static int procwall_boot_page;
    public final static int procwall_log_list_item;
    public final static int procwall_log_list_sub_title;
    public final static int procwall_log_page;
    public final static int procwall_setting_dialog;
    public final static int procwall_setting_dialog2;
    public final static int procwall_setting_list_software_item;
    /**
     * Numbers after procwall_setting_list_software_item (2130903287) resume at 2130903290, keeping
     * the ascending order through the rest of the declarations.
     */
    public final static int root_check_full_layer = 2130903290;
    public final static int root_check_layer = 2130903291;
    public final static int root_wizard_how = 2130903292;
    public final static int running_titlebar_common_template = 2130903293;
    public final static int scroll_dialog_container = 2130903295;
    /**
     * setting_page_notify_proc (2130903308) and setting_viewpager_item_view (2130903310) skip
     * 2130903309, and simple_list_dialog_item then continues with 2130903311.
     */
    public final static int setting_page_notify_proc;
    public final static int setting_viewpager_item_view;
    public final static int simple_list_dialog_item = 2130903311;
    public final static int simple_popup_window_list_item = 2130903312;
    public final static int support_simple_spinner_dropdown_item = 2130903316;
    public final static int template_common_bg_market = 2130903317;
    public final static int template_common_container_market = 2130903318;
    public final static int template_common_market = 2130903319;
    public final static int template_common_status_bar_padding_market = 2130903320;
    public final static int template_main_page_market = 2130903321;
    public final static int template_relative_layout_container_market = 2130903322;
    public final static int template_shadow_title_bar_market = 2130903323;
    public final static int template_title_bar_common_market = 2130903324;
    public final static int tips_dialog_layout = 2130903325;
    public final static int title_bar_with_shadow_market = 2130903326;
    public final static int tomb_test_main = 2130903327;
    public final static int uninstall_dialog_common = 2130903344;
    /**
     * Last and highest value in the class. An entry added after it in name order needs a number
     * above 2130903351 to keep the order, and reusing a value already held by another field would
     * make two names share one identifier.
     */
    public final static int white_titlebar_common_template = 2130903351;

    static {
        // Runs once, when the class is initialized and before any code can read these fields. Each
        // assignment supplies the value for one blank final declared above, in the same order as
        // the declarations.
        access_boot_list_item = 2130903067;
        access_boot_page = 2130903068;
        access_notify_open_loading = 2130903069;
        access_recycle_list_item = 2130903071;
        access_recycle_page = 2130903072;
        accessibility_clean_list_item = 2130903073;
        accessibility_clean_list_page = 2130903074;
        accessibility_clean_setting_inside_page = 2130903075;
        accessibility_clean_setting_item = 2130903076;
        accessibility_clean_setting_viewpage = 2130903077;
        // Fills the gap between accessibility_notification_card_xiaomi (2130903079) and
        // accessibility_wizard_float_view (2130903081), both of which are set inline.
        accessibility_wizard_action_page = 2130903080;
        clean_list_item = 2130903132;
        clean_list_page = 2130903133;
        clean_white_list_item = 2130903135;
        clean_white_list_page = 2130903136;
        km_list_view_empty = 2130903167;
        km_list_view_empty_unroot = 2130903170;
        list_view_empty_tip = 2130903194;
        main_unroot_kill_apps_auto_layer = 2130903218;
        main_unroot_kill_apps_layer = 2130903219;
        // The proc and procwall assignments run from 2130903278 to 2130903287 with no inline field
        // between them, the longest unbroken run of numbers assigned in this block.
        proc_boot_root_kill_layer = 2130903278;
        proc_wall_main = 2130903279;
        procwall_boot_list_item = 2130903280;
        procwall_boot_page = 2130903281;
        procwall_log_list_item = 2130903282;
        procwall_log_list_sub_title = 2130903283;
        procwall_log_page = 2130903284;
        procwall_setting_dialog = 2130903285;
        procwall_setting_dialog2 = 2130903286;
        procwall_setting_list_software_item = 2130903287;
        setting_page_notify_proc = 2130903308;
        // Final assignment. A new blank final added above must get its own line in this block, or
        // the class will not compile.
        setting_viewpager_item_view = 2130903310;
    }
}
