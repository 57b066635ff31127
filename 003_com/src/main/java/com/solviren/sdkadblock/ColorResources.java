/*
 * Gives each of 230 names a fixed int value, and each is a compile-time constant because it is
 * static, final and set from a literal. All the values share the upper sixteen bits 0x7f0b. Their
 * low halves rise by one in the same order as the alphabetically sorted names, so the table reads
 * as a sorted run of numbers. No code runs at load time and no state is kept; callers only read
 * the fields. Because javac inlines such constants into every class that reads them, a changed
 * value reaches a caller only after that caller is recompiled.
 */
package com.solviren.sdkadblock;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance adds nothing because every member is static. Callers
 * refer to fields as ColorResources plus the field name. The constant form also lets a field
 * appear as a case label in a switch on an int.
 */
public final class ColorResources {

    /**
     * The run starts here at low half 0x0000. In decimal, 0x7f0b0000 is 2131427328, which is how
     * it prints through Integer.toString. Every value in this class stays below 0x80000000, so
     * each is a positive int and none turns negative when compared or logged.
     */
    public static final int ab_default_blue_color = 0x7f0b0000;
    public static final int ab_pressed_blue_color = 0x7f0b0001;
    public static final int ad_flash_ignore_text = 0x7f0b0002;
    public static final int ad_flash_text = 0x7f0b0003;
    /**
     * Low halves grow by exactly one from one field to the next until main_log_default_gray_color,
     * so a value follows from its neighbour. For example, ad_flash_text is 0x0003 and the next
     * name, adblock_log_detail_btn_pressed, is 0x0004.
     */
    public static final int adblock_log_detail_btn_pressed = 0x7f0b0004;
    public static final int adblock_new_tag_bg = 0x7f0b0005;
    public static final int adblock_new_tag_text = 0x7f0b0006;
    public static final int adblock_weak_hint_bg = 0x7f0b0007;
    public static final int allow_label = 0x7f0b0008;
    public static final int app_name = 0x7f0b0009;
    public static final int ask_label = 0x7f0b000a;
    public static final int backgroud_main_bottom = 0x7f0b000b;
    public static final int background_color_primary = 0x7f0b000c;
    public static final int background_color_secondary = 0x7f0b000d;
    public static final int background_color_title_bar = 0x7f0b000e;
    public static final int background_color_title_bar_underline = 0x7f0b000f;
    public static final int background_color_title_button_pressed = 0x7f0b0010;
    public static final int background_color_title_text_pressed = 0x7f0b0011;
    public static final int background_tab_bg = 0x7f0b0012;
    public static final int background_tab_pressed = 0x7f0b0013;
    public static final int backup_detail_panel_bg = 0x7f0b0014;
    /**
     * Short names such as black, cyan, green, red and white sort among the longer ones and are not
     * grouped, since placement follows name order only. Here black at 0x0015 sits between
     * backup_detail_panel_bg at 0x0014 and black_gray at 0x0016.
     */
    public static final int black = 0x7f0b0015;
    public static final int black_gray = 0x7f0b0016;
    public static final int blue_1 = 0x7f0b0017;
    public static final int blue_dark = 0x7f0b0018;
    public static final int bottom_menu_text_grey_color = 0x7f0b0019;
    public static final int btn_cancel_blue_color = 0x7f0b001a;
    /**
     * Default and pressed variants of the same button are separate constants with their own
     * values, for example btn_default_blue_color 0x001b and btn_pressed_blue_color 0x001e. Sorting
     * by name splits each such pair, so code that switches between the two states has to name both
     * fields.
     */
    public static final int btn_default_blue_color = 0x7f0b001b;
    public static final int btn_default_red_color = 0x7f0b001c;
    public static final int btn_default_white_color = 0x7f0b001d;
    public static final int btn_pressed_blue_color = 0x7f0b001e;
    public static final int btn_pressed_red_color = 0x7f0b001f;
    public static final int btn_pressed_white_color = 0x7f0b0020;
    public static final int color_description = 0x7f0b0021;
    public static final int color_description2 = 0x7f0b0022;
    public static final int color_header = 0x7f0b0023;
    public static final int color_header_bg = 0x7f0b0024;
    public static final int common_tab_below = 0x7f0b0025;
    public static final int common_tab_top_color = 0x7f0b0026;
    public static final int container_bg = 0x7f0b0027;
    public static final int cyan = 0x7f0b0028;
    public static final int default_line_indicator_selected_color = 0x7f0b0029;
    public static final int default_line_indicator_unselected_color = 0x7f0b002a;
    public static final int dialog_bg = 0x7f0b002b;
    public static final int dialog_bottom_btn_text = 0x7f0b002c;
    public static final int dialog_bottom_cancel_color = 0x7f0b002d;
    public static final int dialog_bottom_line = 0x7f0b002e;
    public static final int dialog_button_pressed_color = 0x7f0b002f;
    public static final int dialog_content_primary_text = 0x7f0b0030;
    public static final int dialog_content_secondary_text = 0x7f0b0031;
    public static final int dialog_list_item_default_bg = 0x7f0b0032;
    public static final int dialog_list_item_focus_bg = 0x7f0b0033;
    /**
     * The numbered names dialog_text_1 through dialog_text_4 take the consecutive values 0x0034 to
     * 0x0037. The digit in a name does not equal any part of its value.
     */
    public static final int dialog_text_1 = 0x7f0b0034;
    public static final int dialog_text_2 = 0x7f0b0035;
    public static final int dialog_text_3 = 0x7f0b0036;
    public static final int dialog_text_4 = 0x7f0b0037;
    public static final int dialog_title_primary_text = 0x7f0b0038;
    public static final int dialog_title_secondary_text = 0x7f0b0039;
    public static final int dialog_top_line = 0x7f0b003a;
    public static final int file_mgr_new_file = 0x7f0b003b;
    public static final int file_mgr_operate_blue = 0x7f0b003c;
    public static final int file_mgr_operate_blue_divider = 0x7f0b003d;
    public static final int file_mgr_operate_blue_press = 0x7f0b003e;
    public static final int file_mgr_operate_divider = 0x7f0b003f;
    public static final int file_mgr_operate_select = 0x7f0b0040;
    public static final int file_mgr_popup_list_divider = 0x7f0b0041;
    public static final int file_mgr_popup_list_item_press = 0x7f0b0042;
    public static final int filemgr_edittext_stroke = 0x7f0b0043;
    public static final int filemgr_navigate_bar_bg = 0x7f0b0044;
    public static final int filemgr_panel_bg = 0x7f0b0045;
    public static final int filemgr_permission_dialog_bg = 0x7f0b0046;
    public static final int filemgr_select_panel_bg = 0x7f0b0047;
    public static final int forbid_label = 0x7f0b0048;
    public static final int gen_title_bar_bg = 0x7f0b0049;
    public static final int gen_title_bar_tv = 0x7f0b004a;
    public static final int general_desc_text_color = 0x7f0b004b;
    public static final int general_no_item_text_color = 0x7f0b004c;
    public static final int general_text_color = 0x7f0b004d;
    public static final int general_text_color_secondary = 0x7f0b004e;
    public static final int ghost_white = 0x7f0b004f;
    /**
     * The global_ fields form one contiguous block of eight values, 0x0050 to 0x0057, because
     * their shared prefix keeps them together in name order.
     */
    public static final int global_background_color = 0x7f0b0050;
    public static final int global_divider_color = 0x7f0b0051;
    public static final int global_green_text = 0x7f0b0052;
    public static final int global_pressed_color = 0x7f0b0053;
    public static final int global_primary_black_text_color = 0x7f0b0054;
    public static final int global_primary_blue_color = 0x7f0b0055;
    public static final int global_secondly_grey_text_color = 0x7f0b0056;
    public static final int global_touch_bg = 0x7f0b0057;
    public static final int gray_dark = 0x7f0b0058;
    public static final int gray_light = 0x7f0b0059;
    public static final int green = 0x7f0b005a;
    public static final int grid_divider_0 = 0x7f0b005b;
    public static final int grid_divider_1 = 0x7f0b005c;
    public static final int gridview_bg_default = 0x7f0b005d;
    public static final int gridview_bg_pressed = 0x7f0b005e;
    public static final int gridview_text_color = 0x7f0b005f;
    public static final int highlight_green = 0x7f0b0060;
    public static final int input_text_color = 0x7f0b0061;
    public static final int list_item_focus_bg = 0x7f0b0062;
    public static final int list_item_text = 0x7f0b0063;
    public static final int list_item_text_primary_color = 0x7f0b0064;
    public static final int list_item_text_secondary_color = 0x7f0b0065;
    public static final int list_items_all_software_title = 0x7f0b0066;
    public static final int list_items_all_software_title_pressed = 0x7f0b0067;
    public static final int list_items_default_bg = 0x7f0b0068;
    public static final int list_items_focus_bg = 0x7f0b0069;
    public static final int list_view_divider = 0x7f0b006a;
    public static final int list_view_divider_high_light = 0x7f0b006b;
    public static final int list_view_item_bg_default = 0x7f0b006c;
    public static final int list_view_item_bg_default_high_light = 0x7f0b006d;
    public static final int list_view_item_bg_default_high_light2 = 0x7f0b006e;
    public static final int loading_dialog_bg_color = 0x7f0b006f;
    public static final int log_expand_bg = 0x7f0b0070;
    public static final int log_expand_text1 = 0x7f0b0071;
    public static final int log_times_color = 0x7f0b0072;
    public static final int logcat_point_select = 0x7f0b0073;
    /**
     * Field references must match these names exactly as spelled, since Java resolves them by
     * identifier at compile time.
     */
    public static final int main_bottom_defalut = 0x7f0b0074;
    public static final int main_bottom_divider = 0x7f0b0075;
    public static final int main_divider_grey_color = 0x7f0b0076;
    public static final int main_entire_bg = 0x7f0b0077;
    public static final int main_item_pressed = 0x7f0b0078;
    public static final int main_log_default_blue_color = 0x7f0b0079;
    public static final int main_log_default_gray_color = 0x7f0b007a;
    /**
     * The step of one breaks here. main_log_default_gray_color is 0x007a and this field is 0x007e,
     * so 0x007b, 0x007c and 0x007d belong to no name in this class. Code that assumes every value
     * in the range maps to a field, such as an array indexed by the low half, would meet these
     * holes.
     */
    public static final int notify_center_close_white = 0x7f0b007e;
    public static final int notify_center_default_background_color = 0x7f0b007f;
    public static final int notify_center_edit_bg = 0x7f0b0080;
    public static final int notify_center_item_bg_click = 0x7f0b0081;
    public static final int notify_center_qs_brightness_progress = 0x7f0b0082;
    public static final int notify_center_qs_brightness_progress_bg = 0x7f0b0083;
    public static final int notify_center_tint_color = 0x7f0b0084;
    public static final int notify_center_toogle_debug_bg = 0x7f0b0085;
    public static final int notify_floating_contents = 0x7f0b0086;
    public static final int notify_floating_indicator_normal_color = 0x7f0b0087;
    public static final int notify_floating_indicator_selected_color = 0x7f0b0088;
    public static final int notify_floating_km_title = 0x7f0b0089;
    public static final int notify_floating_list_view_divider = 0x7f0b008a;
    public static final int notify_floating_pinner_title = 0x7f0b008b;
    public static final int notify_floating_time = 0x7f0b008c;
    public static final int notify_floating_title = 0x7f0b008d;
    public static final int notify_floating_title_bg = 0x7f0b008e;
    public static final int omp_execute_result_color = 0x7f0b008f;
    public static final int omp_scaning_color = 0x7f0b0090;
    public static final int one_key_root_btn_nomal = 0x7f0b0091;
    public static final int one_key_root_btn_pressed = 0x7f0b0092;
    public static final int one_key_root_divide_color = 0x7f0b0093;
    public static final int one_key_root_green = 0x7f0b0094;
    public static final int one_key_root_guide_handle_nomal = 0x7f0b0095;
    public static final int one_key_root_guide_handle_press = 0x7f0b0096;
    public static final int one_key_root_restart_color = 0x7f0b0097;
    public static final int one_key_root_sub_text_color = 0x7f0b0098;
    public static final int one_key_root_text_color = 0x7f0b0099;
    public static final int one_key_root_translucent = 0x7f0b009a;
    public static final int one_key_root_vertical_divide_color = 0x7f0b009b;
    public static final int opt_desc_red_color = 0x7f0b009c;
    /**
     * The pb_ group pairs base and _dark variants of blue, green and red with single grey and
     * white entries. It holds eight fields, 0x009d through 0x00a4.
     */
    public static final int pb_blue = 0x7f0b009d;
    public static final int pb_blue_dark = 0x7f0b009e;
    public static final int pb_green = 0x7f0b009f;
    public static final int pb_green_dark = 0x7f0b00a0;
    public static final int pb_grey = 0x7f0b00a1;
    public static final int pb_red = 0x7f0b00a2;
    public static final int pb_red_dark = 0x7f0b00a3;
    public static final int pb_white = 0x7f0b00a4;
    public static final int pc_kr_url = 0x7f0b00a5;
    public static final int pm_button_bg = 0x7f0b00a6;
    public static final int pm_count_down_warning = 0x7f0b00a7;
    public static final int popwindow_bg = 0x7f0b00a8;
    public static final int procwall_head_pressed = 0x7f0b00a9;
    public static final int procwall_head_second_text = 0x7f0b00aa;
    public static final int procwall_setting_head = 0x7f0b00ab;
    public static final int pure_mode_close_lv = 0x7f0b00ac;
    public static final int pure_mode_gradient_end_color = 0x7f0b00ad;
    public static final int pure_mode_running_tv = 0x7f0b00ae;
    /**
     * red at 0x00af and red_dot at 0x00b0 are adjacent only because their names sort together.
     * Adjacent values do not by themselves mean the fields are used together.
     */
    public static final int red = 0x7f0b00af;
    public static final int red_dot = 0x7f0b00b0;
    public static final int request_dialog_title_text = 0x7f0b00b1;
    public static final int root_noroot_warnning_bar_normal = 0x7f0b00b2;
    public static final int root_noroot_warnning_bar_pressed = 0x7f0b00b3;
    public static final int setting_background_tab_pressed = 0x7f0b00b4;
    public static final int shadow_color = 0x7f0b00b5;
    public static final int slide_header_title_default = 0x7f0b00b6;
    public static final int slide_header_title_line = 0x7f0b00b7;
    public static final int slide_main_bg = 0x7f0b00b8;
    public static final int slide_main_title2_line = 0x7f0b00b9;
    public static final int slide_main_title2_txt = 0x7f0b00ba;
    public static final int slider_header_bg = 0x7f0b00bb;
    public static final int sub_title_bg = 0x7f0b00bc;
    public static final int sub_title_text_color = 0x7f0b00bd;
    /**
     * The switch_btn_ and switcher_ names sort next to each other, giving eight neighbouring
     * values from 0x00be to 0x00c5. On and off are kept as separate fields.
     */
    public static final int switch_btn_bg_off = 0x7f0b00be;
    public static final int switch_btn_bg_on = 0x7f0b00bf;
    public static final int switch_btn_text_color_off = 0x7f0b00c0;
    public static final int switch_btn_text_color_on = 0x7f0b00c1;
    public static final int switcher_off = 0x7f0b00c2;
    public static final int switcher_off_bg = 0x7f0b00c3;
    public static final int switcher_on = 0x7f0b00c4;
    public static final int switcher_on_bg = 0x7f0b00c5;
    public static final int tab_switch_default_color = 0x7f0b00c6;
    public static final int tab_vertical_line = 0x7f0b00c7;
    public static final int template_top_btn_normal = 0x7f0b00c8;
    public static final int template_top_btn_pressed = 0x7f0b00c9;
    public static final int text_color = 0x7f0b00ca;
    public static final int text_primary_color = 0x7f0b00cb;
    public static final int text_secondary_color = 0x7f0b00cc;
    public static final int text_system_tag = 0x7f0b00cd;
    public static final int text_title_color = 0x7f0b00ce;
    public static final int text_title_secodary_color = 0x7f0b00cf;
    public static final int text_warning_color = 0x7f0b00d0;
    public static final int tips_green_dark = 0x7f0b00d1;
    public static final int toolbox_app_share_bar_progress = 0x7f0b00d2;
    public static final int toolbox_app_share_bg_bar = 0x7f0b00d3;
    public static final int toolbox_handle_pressed = 0x7f0b00d4;
    public static final int toolbox_item_bg_color_default = 0x7f0b00d5;
    public static final int toolbox_item_bg_color_press = 0x7f0b00d6;
    public static final int tools_page_bg = 0x7f0b00d7;
    /**
     * A field named transparent also exists in DrawableResources with the value 0x7f020159, so the
     * two must be told apart by class name. A static on-demand import of both classes would make
     * the simple name ambiguous wherever it is used.
     */
    public static final int transparent = 0x7f0b00d8;
    public static final int transparent_white = 0x7f0b00d9;
    /**
     * A second gap falls here: transparent_white is 0x00d9 and this field is 0x00dc, leaving
     * 0x00da and 0x00db unassigned. With this gap and the one after main_log_default_gray_color,
     * the range 0x0000 to 0x00ea holds 235 values, of which 230 have names.
     */
    public static final int uninstall_core_text_color = 0x7f0b00dc;
    public static final int uninstall_item_header_color = 0x7f0b00dd;
    public static final int uninstall_item_slide_color = 0x7f0b00de;
    public static final int uninstall_item_subtitle_color = 0x7f0b00df;
    public static final int uninstall_recover_btn_normal = 0x7f0b00e0;
    public static final int uninstall_recover_btn_pressed = 0x7f0b00e1;
    public static final int update_bar_bg = 0x7f0b00e2;
    public static final int update_bar_finish_progress = 0x7f0b00e3;
    public static final int update_bar_press_bg = 0x7f0b00e4;
    public static final int update_bar_progress = 0x7f0b00e5;
    public static final int update_bar_progress_bg = 0x7f0b00e6;
    public static final int update_bar_second_progress = 0x7f0b00e7;
    public static final int update_bar_update_again = 0x7f0b00e8;
    public static final int white = 0x7f0b00e9;
    /**
     * This is the last and highest value, 0x00ea. If values stay in name order, a new name that
     * sorts into the middle can fit only where a gap lies; otherwise every later value shifts.
     * Each class that inlined the old values would then need recompiling.
     */
    public static final int white_light = 0x7f0b00ea;

}
