/*
 * Holds a flat table of named int identifiers, one per layout name, which callers read as static
 * fields without creating an instance. Most fields get their value inline as compile-time
 * constants, while sixteen are blank finals filled in by the static initializer when the class
 * initializes. Values rise strictly in declaration order, and that order follows the names
 * alphabetically, so no two fields share a value and each value maps back to at most one name.
 * Every field is a final int, so nothing changes after initialization and no call order is
 * required.
 */
package com.solviren.sdkuninstall;

/**
 * Declared final so it cannot be subclassed; every field is static, so the class serves only as a
 * namespace for these values.
 */
public final class LayoutResIds {
  /**
   * Smallest value in the table, and every later field holds a larger one, though not always by
   * one: the next field jumps from 2130903040 to 2130903043, so one identifier cannot be computed
   * from another by adding an offset.
   */
  public static final int aaaaa0_notify_clean_card = 2130903040;
  /**
   * From here through abc_search_view the values run consecutively, 2130903043 up to 2130903065,
   * one per field across those twenty-three declarations.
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
   * A gap of 40 follows abc_search_view's 2130903065, so neighbouring names in this listing do not
   * imply neighbouring numbers.
   */
  public static final int adblock_template_pop_window = 2130903105;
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
  public static final int card_comm_layout = 2130903128;
  public static final int card_tools_layout = 2130903131;
  /**
   * Blank final with no initializer here, so the compiler requires the static block to assign it
   * exactly once; other classes read its value, 2130903137, from this field at run time rather
   * than having it copied into their own code.
   */
  public static final int cleaner_uninstall_app_details;
  public static final int cleaner_uninstall_optimize_page;
  public static final int cleaner_uninstall_progress_dialog;
  public static final int cleaner_uninstall_promptbox_dialog;
  public static final int cleaner_uninstall_recycle_page;
  public static final int cleaner_uninstall_system_core_template;
  public static final int cleaner_uninstall_system_list_item;
  /**
   * Its value 2130903144 follows the previous field's 2130903143, keeping the ascending order
   * across the eight cleaner_ blank finals.
   */
  public static final int cleaner_unistall_list_item_selectable_app;
  /**
   * Inline constant again; the static-block values 2130903137 to 2130903144 sit between
   * card_tools_layout's 2130903131 and this field's 2130903147, so the ascending order holds
   * across both kinds of field.
   */
  public static final int common_dialog_bottom_template_market = 2130903147;
  public static final int common_dialog_content_template_market = 2130903148;
  public static final int common_dialog_template_market = 2130903149;
  public static final int common_inside_dialog_title_template_market = 2130903150;
  public static final int common_template = 2130903151;
  public static final int dialog_base_common = 2130903153;
  public static final int dialog_request = 2130903154;
  public static final int file_select_panel = 2130903155;
  public static final int hot_word_center_view = 2130903158;
  public static final int keyword_history_list_view = 2130903159;
  /**
   * Another blank final pair, set to 2130903163 and 2130903164 in the static block; because these
   * are not constant expressions they cannot be used as case labels in a switch, unlike the fields
   * given inline values.
   */
  public static final int km_cleaner_uninstall_system_list_item;
  public static final int km_cleaner_unistall_list_item_selectable_app;
  public static final int km_list_view_empty = 2130903167;
  public static final int km_list_view_empty_root = 2130903168;
  public static final int km_list_view_empty_tip = 2130903169;
  public static final int km_list_view_empty_unroot = 2130903170;
  public static final int km_main_base_layer_first_layout = 2130903174;
  public static final int km_main_base_layer_layout = 2130903175;
  /**
   * Set in the static block to 2130903176, which lands exactly between km_main_base_layer_layout's
   * 2130903175 and km_progress_update_dialog's 2130903177.
   */
  public static final int km_progress_dialog;
  public static final int km_progress_update_dialog = 2130903177;
  public static final int km_simple_popup_window_list_item = 2130903179;
  public static final int km_two_choice_dialog = 2130903182;
  public static final int layout_text_round_corner_progress_bar_market = 2130903184;
  public static final int list_item_app_detail_image_item = 2130903185;
  public static final int list_item_app_detail_recommend_recycle_item = 2130903186;
  public static final int list_item_app_download_item = 2130903187;
  public static final int list_item_app_download_recycle_item = 2130903188;
  /**
   * Assigned 2130903189 in the static block, filling the slot between
   * list_item_app_download_recycle_item's 2130903188 and list_item_app_recommend_recycle_item's
   * 2130903190.
   */
  public static final int list_item_app_header;
  public static final int list_item_app_recommend_recycle_item = 2130903190;
  public static final int list_item_hot_word_recycle_item = 2130903191;
  public static final int list_item_text_radio = 2130903192;
  public static final int list_item_with_two_icon = 2130903193;
  /**
   * Assigned 2130903194 in the static block, leaving a gap of six before list_view_sub_title's
   * 2130903200.
   */
  public static final int list_view_empty_tip;
  public static final int list_view_sub_title = 2130903200;
  public static final int loading_process = 2130903201;
  public static final int main_base_layer_first_layout = 2130903204;
  public static final int main_base_layer_layout = 2130903205;
  public static final int main_base_layer_second_layout = 2130903206;
  public static final int main_titlebar_template = 2130903211;
  public static final int material_loading_dialog = 2130903222;
  public static final int nc_listview_pop = 2130903223;
  public static final int none_scroll_dialog_container = 2130903224;
  public static final int notify_bar_guide_inside = 2130903225;
  public static final int notify_bar_guide_outer = 2130903226;
  public static final int notify_box_view = 2130903228;
  public static final int notify_center = 2130903229;
  public static final int notify_center_keepview = 2130903230;
  public static final int notify_center_list_item_content = 2130903231;
  public static final int notify_center_panel = 2130903232;
  public static final int notify_center_panel_header = 2130903233;
  public static final int notify_center_panel_listview = 2130903234;
  public static final int notify_center_panel_shortcut = 2130903235;
  public static final int notify_center_qs_layout = 2130903236;
  public static final int notify_center_qs_title_view = 2130903237;
  public static final int notify_center_quick_settings_item = 2130903238;
  public static final int notify_center_scrolling_view = 2130903239;
  public static final int notify_center_style_select_layout = 2130903240;
  public static final int notify_center_theme_edit_page = 2130903241;
  public static final int notify_center_theme_list_view = 2130903242;
  public static final int notify_center_theme_seek_bar_layout = 2130903243;
  public static final int notify_center_trash_layout = 2130903244;
  public static final int notify_clean_floatting_page = 2130903247;
  public static final int notify_clean_list_empty = 2130903253;
  public static final int notify_clean_list_empty_market = 2130903254;
  public static final int notify_clean_list_item_pinner = 2130903255;
  public static final int notify_clean_list_item_replacer = 2130903256;
  public static final int notify_clean_list_item_wrapper = 2130903257;
  public static final int notify_clean_viewpager = 2130903261;
  public static final int notify_list_item_title = 2130903262;
  public static final int notify_theme_loadingl_progress_dialog = 2130903263;
  public static final int operation_bar = 2130903265;
  public static final int operation_bar_2 = 2130903266;
  public static final int root_check_full_layer = 2130903290;
  public static final int root_check_layer = 2130903291;
  public static final int root_wizard_how = 2130903292;
  public static final int running_titlebar_common_template = 2130903293;
  public static final int scroll_dialog_container = 2130903295;
  public static final int simple_list_dialog_item = 2130903311;
  public static final int simple_popup_window_list_item = 2130903312;
  /**
   * Both software_uninstall fields are blank finals, assigned 2130903313 and 2130903314, directly
   * after simple_popup_window_list_item's 2130903312 and before
   * support_simple_spinner_dropdown_item's 2130903316.
   */
  public static final int software_uninstall_page_personal_software_list;
  public static final int software_uninstall_page_preinst_list;
  public static final int support_simple_spinner_dropdown_item = 2130903316;
  public static final int template_common_bg_market = 2130903317;
  public static final int template_common_container_market = 2130903318;
  public static final int template_common_market = 2130903319;
  public static final int template_common_status_bar_padding_market = 2130903320;
  public static final int template_main_page_market = 2130903321;
  public static final int template_relative_layout_container_market = 2130903322;
  public static final int template_shadow_title_bar_market = 2130903323;
  public static final int template_title_bar_common_market = 2130903324;
  public static final int tips_dialog_layout = 2130903325;
  public static final int title_bar_with_shadow_market = 2130903326;
  public static final int tomb_test_main = 2130903327;
  public static final int uninstall_dialog_common = 2130903344;
  /**
   * Blank final given 2130903345, one above uninstall_dialog_common's 2130903344.
   */
  public static final int unintall_slider_header;
  /**
   * Largest value in the table, 2130903351, so any int outside the range 2130903040 to 2130903351
   * matches no field here.
   */
  public static final int white_titlebar_common_template = 2130903351;

  // Assigned at class initialization, so these are not compile-time constants
  static {
    // Runs once, during class initialization; each value assigned here keeps the ascending order
    // of the declarations above and duplicates none of the inline values, and omitting any one
    // assignment would fail compilation, since a blank static final must be definitely assigned.
    cleaner_uninstall_app_details = 2130903137;
    cleaner_uninstall_optimize_page = 2130903138;
    cleaner_uninstall_progress_dialog = 2130903139;
    cleaner_uninstall_promptbox_dialog = 2130903140;
    cleaner_uninstall_recycle_page = 2130903141;
    cleaner_uninstall_system_core_template = 2130903142;
    cleaner_uninstall_system_list_item = 2130903143;
    cleaner_unistall_list_item_selectable_app = 2130903144;
    km_cleaner_uninstall_system_list_item = 2130903163;
    km_cleaner_unistall_list_item_selectable_app = 2130903164;
    km_progress_dialog = 2130903176;
    list_item_app_header = 2130903189;
    list_view_empty_tip = 2130903194;
    software_uninstall_page_personal_software_list = 2130903313;
    software_uninstall_page_preinst_list = 2130903314;
    unintall_slider_header = 2130903345;
  }

  /**
   * Public no-argument constructor with an empty body; an instance carries no state, since every
   * field is static.
   */
  public LayoutResIds() {
  }
}
