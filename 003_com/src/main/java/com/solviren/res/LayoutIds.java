/*
 * Holds named int constants for layouts, listed in name order with values that rise strictly from
 * first to last, so no two names here share a value. Every field is static final and set from a
 * literal, so the Java compiler copies each value into the classes that read it. Editing a number
 * here does not change callers that were already compiled until they are rebuilt too.
 */
package com.solviren.res;

/**
 * Declares no constructor, so Java supplies a public no-argument one, but an instance holds no
 * state and the fields are read through the class name.
 */
public final class LayoutIds
{
  /**
   * The smallest value here; the next one, adblock_template_pop_window, is 28 higher (2130903068 -
   * 2130903040), so 2130903041 matches no constant and values cannot be found by adding a fixed
   * step to this one.
   */
  public static final int aaaaa0_notify_clean_card = 2130903040;
  public static final int adblock_template_pop_window = 2130903068;
  public static final int common_template = 2130903085;
  public static final int dialog_base_common = 2130903087;
  public static final int dialog_request = 2130903088;
  public static final int file_select_panel = 2130903089;
  public static final int km_progress_dialog = 2130903096;
  public static final int km_progress_update_dialog = 2130903097;
  public static final int km_two_choice_dialog = 2130903098;
  public static final int list_item_text_radio = 2130903101;
  public static final int list_view_sub_title = 2130903108;
  public static final int loading_process = 2130903109;
  public static final int nc_listview_pop = 2130903125;
  public static final int none_scroll_dialog_container = 2130903126;
  public static final int notify_bar_guide_inside = 2130903127;
  public static final int notify_bar_guide_outer = 2130903128;
  /**
   * This and the eleven constants after it run without a gap from 2130903129 to 2130903140, one
   * apart, while the steps elsewhere in the class vary.
   */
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
  public static final int notify_clean_list_item_pinner = 2130903149;
  public static final int notify_clean_list_item_replacer = 2130903150;
  public static final int notify_clean_list_item_wrapper = 2130903151;
  public static final int notify_list_item_title = 2130903155;
  public static final int pm_detail_permission_list_item = 2130903161;
  public static final int pm_detail_software_list_item_child = 2130903162;
  public static final int pm_detail_software_list_item_main_header = 2130903163;
  public static final int pm_list_log_item = 2130903164;
  public static final int pm_list_log_item_expand = 2130903165;
  public static final int pm_list_permission_item = 2130903166;
  public static final int pm_list_software_item = 2130903167;
  public static final int pm_log_list_empty = 2130903168;
  public static final int pm_prompt_bar = 2130903169;
  public static final int root_check_full_layer = 2130903179;
  public static final int root_check_layer = 2130903180;
  public static final int root_wizard_how = 2130903181;
  public static final int scroll_dialog_container = 2130903182;
  public static final int setting_item_text_checkbox = 2130903189;
  public static final int setting_item_text_icon = 2130903190;
  public static final int setting_item_two_text = 2130903191;
  public static final int simple_list_dialog_item = 2130903197;
  public static final int simple_popup_window_list_item = 2130903198;
  public static final int tomb_test_main = 2130903202;
  public static final int uninstall_dialog_common = 2130903203;
  /**
   * The largest value in the class at 2130903208, ten above uninstall_dialog_common's 2130903203
   * wait-free of any constant in between.
   */
  public static final int white_titlebar_common_template = 2130903208;
}
