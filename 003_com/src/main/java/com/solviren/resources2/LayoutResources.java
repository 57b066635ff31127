/*
 * Maps names to fixed int values, most given inline and the rest assigned once in the static
 * initializer; values rise in the alphabetical order of the names, from 2130903040 to 2130903208,
 * with gaps where no name is declared.
 */
package com.solviren.resources2;

/**
 * 资源wrapper
 */
public final class LayoutResources {

	/**
	 * Lowest value in the class; the next declared value is 2130903044, so 2130903041 to
	 * 2130903043 have no name here.
	 */
	public static final int aaaaa0_notify_clean_card = 2130903040;
	/**
	 * Blank final set to 2130903044 in the static block; unlike the inline fields it is not a
	 * compile-time constant, so changing its value does not require recompiling classes that read
	 * it, whereas changing an inline value does.
	 */
	public static final int access_notify_open_loading;
	public static final int access_notify_viewpager;
	public static final int accessibility_wizard_float_view = 2130903052;
	public static final int adblock_template_pop_window = 2130903068;
	public static final int common_template = 2130903085;
	public static final int dialog_base_common = 2130903087;
	public static final int dialog_request = 2130903088;
	public static final int file_select_panel = 2130903089;
	public static final int km_progress_dialog = 2130903096;
	public static final int km_progress_update_dialog = 2130903097;
	public static final int km_two_choice_dialog = 2130903098;
	public static final int list_item_text_radio = 2130903101;
	public static final int loading_process = 2130903109;
	public static final int nc_listview_pop;
	public static final int none_scroll_dialog_container = 2130903126;
	public static final int notify_bar_guide_inside;
	public static final int notify_bar_guide_outer;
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
	public static final int notify_clean_floating_main;
	public static final int notify_clean_floatting_page;
	public static final int notify_clean_guide_layout;
	public static final int notify_clean_guide_main;
	public static final int notify_clean_inbox_main;
	public static final int notify_clean_indro;
	public static final int notify_clean_item_setting_dialog;
	public static final int notify_clean_list_empty;
	/**
	 * With replacer and wrapper these take 2130903149 to 2130903151, between
	 * notify_clean_list_empty (2130903148) and notify_clean_open_page (2130903152), which are set
	 * in the static block, so inline and static-block values interleave in one sequence.
	 */
	public static final int notify_clean_list_item_pinner = 2130903149;
	public static final int notify_clean_list_item_replacer = 2130903150;
	public static final int notify_clean_list_item_wrapper = 2130903151;
	public static final int notify_clean_open_page;
	public static final int notify_clean_table_list_item;
	public static final int notify_clean_viewpager;
	public static final int notify_list_item_title = 2130903155;
	/**
	 * Values jump here from notify_list_item_title's 2130903155 to 2130903179.
	 */
	public static final int root_check_full_layer = 2130903179;
	public static final int root_check_layer = 2130903180;
	public static final int root_wizard_how = 2130903181;
	public static final int scroll_dialog_container = 2130903182;
	public static final int setting_page_notify_proc;
	public static final int setting_viewpager_item_view;
	public static final int simple_list_dialog_item = 2130903197;
	public static final int simple_popup_window_list_item = 2130903198;
	public static final int tomb_test_main = 2130903202;
	public static final int uninstall_dialog_common = 2130903203;
	/**
	 * Highest value in the class.
	 */
	public static final int white_titlebar_common_template = 2130903208;

	static {
		access_notify_open_loading = 2130903044;
		access_notify_viewpager = 2130903045;
		nc_listview_pop = 2130903125;
		notify_bar_guide_inside = 2130903127;
		notify_bar_guide_outer = 2130903128;
		notify_clean_floating_main = 2130903141;
		notify_clean_floatting_page = 2130903142;
		notify_clean_guide_layout = 2130903143;
		notify_clean_guide_main = 2130903144;
		notify_clean_inbox_main = 2130903145;
		notify_clean_indro = 2130903146;
		notify_clean_item_setting_dialog = 2130903147;
		notify_clean_list_empty = 2130903148;
		notify_clean_open_page = 2130903152;
		notify_clean_table_list_item = 2130903153;
		notify_clean_viewpager = 2130903154;
		setting_page_notify_proc = 2130903195;
		setting_viewpager_item_view = 2130903196;
	}

}
