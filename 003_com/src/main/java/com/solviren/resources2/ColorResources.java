/*
 * Maps color names to fixed int constants; the class has no methods or state. Values start at
 * 2131427328 and rise by one per declaration, in ASCII name order, except at two points where
 * numbers are skipped. After main_log_default_gray_color the next value is four higher, and after
 * transparent_white it is three higher. No two constants share a value, and the whole range lies
 * above every value in the anim, dimen and menu classes, so none of these ints matches one of
 * theirs. As compile-time constants they are inlined into callers when those callers compile.
 */
package com.solviren.resources2;

/**
 * 资源文件类
 */
public final class ColorResources {

    /**
     * Base of the range. Up to main_log_default_gray_color, each constant equals 2131427328 plus
     * its position counted from zero; for example black, in position 21, is 2131427349.
     */
    public static final int ab_default_blue_color = 2131427328;

    /**
     * It is next to ab_default_blue_color only because of name order, and nothing here derives one
     * value from the other. Code that needs this entry should use its name rather than add one to
     * the default's value, since a new name sorted between them would change the step.
     */
    public static final int ab_pressed_blue_color = 2131427329;

    /**
     * It sorts ahead of ad_flash_text because 'i' comes before 't', which is why it takes
     * 2131427330 and ad_flash_text takes 2131427331.
     */
    public static final int ad_flash_ignore_text = 2131427330;

    public static final int ad_flash_text = 2131427331;

    public static final int adblock_log_detail_btn_pressed = 2131427332;

    public static final int adblock_new_tag_bg = 2131427333;

    public static final int adblock_new_tag_text = 2131427334;

    public static final int adblock_weak_hint_bg = 2131427335;

    public static final int allow_label = 2131427336;

    public static final int app_name = 2131427337;

    public static final int ask_label = 2131427338;

    /**
     * It precedes the background_ names because, at the ninth character, 'd' sorts before 'n'. Its
     * value 2131427339 comes from that position alone.
     */
    public static final int backgroud_main_bottom = 2131427339;

    public static final int background_color_primary = 2131427340;

    public static final int background_color_secondary = 2131427341;

    public static final int background_color_title_bar = 2131427342;

    public static final int background_color_title_bar_underline = 2131427343;

    public static final int background_color_title_button_pressed = 2131427344;

    public static final int background_color_title_text_pressed = 2131427345;

    public static final int background_tab_bg = 2131427346;

    public static final int background_tab_pressed = 2131427347;

    public static final int backup_detail_panel_bg = 2131427348;

    public static final int black = 2131427349;

    public static final int black_gray = 2131427350;

    public static final int blue_1 = 2131427351;

    public static final int blue_dark = 2131427352;

    public static final int bottom_menu_text_grey_color = 2131427353;

    public static final int btn_cancel_blue_color = 2131427354;

    public static final int btn_default_blue_color = 2131427355;

    public static final int btn_default_red_color = 2131427356;

    public static final int btn_default_white_color = 2131427357;

    public static final int btn_pressed_blue_color = 2131427358;

    public static final int btn_pressed_red_color = 2131427359;

    public static final int btn_pressed_white_color = 2131427360;

    public static final int color_description = 2131427361;

    public static final int color_description2 = 2131427362;

    public static final int color_header = 2131427363;

    public static final int color_header_bg = 2131427364;

    public static final int common_tab_below = 2131427365;

    public static final int common_tab_top_color = 2131427366;

    public static final int container_bg = 2131427367;

    /**
     * Single-word color names such as cyan, green, red and white are spread through the range by
     * spelling, not kept together. cyan sits at 2131427368, between container_bg and the line
     * indicator entries.
     */
    public static final int cyan = 2131427368;

    public static final int default_line_indicator_selected_color = 2131427369;

    public static final int default_line_indicator_unselected_color = 2131427370;

    public static final int dialog_bg = 2131427371;

    public static final int dialog_bottom_btn_text = 2131427372;

    public static final int dialog_bottom_cancel_color = 2131427373;

    public static final int dialog_bottom_line = 2131427374;

    public static final int dialog_button_pressed_color = 2131427375;

    public static final int dialog_content_primary_text = 2131427376;

    public static final int dialog_content_secondary_text = 2131427377;

    public static final int dialog_list_item_default_bg = 2131427378;

    public static final int dialog_list_item_focus_bg = 2131427379;

    /**
     * The four numbered dialog texts take 2131427380 through 2131427383 in suffix order, because
     * the digits 1 to 4 sort in that order.
     */
    public static final int dialog_text_1 = 2131427380;

    public static final int dialog_text_2 = 2131427381;

    public static final int dialog_text_3 = 2131427382;

    public static final int dialog_text_4 = 2131427383;

    public static final int dialog_title_primary_text = 2131427384;

    public static final int dialog_title_secondary_text = 2131427385;

    public static final int dialog_top_line = 2131427386;

    public static final int file_mgr_new_file = 2131427387;

    public static final int file_mgr_operate_blue = 2131427388;

    public static final int file_mgr_operate_blue_divider = 2131427389;

    public static final int file_mgr_operate_blue_press = 2131427390;

    public static final int file_mgr_operate_divider = 2131427391;

    public static final int file_mgr_operate_select = 2131427392;

    public static final int file_mgr_popup_list_divider = 2131427393;

    public static final int file_mgr_popup_list_item_press = 2131427394;

    public static final int filemgr_edittext_stroke = 2131427395;

    public static final int filemgr_navigate_bar_bg = 2131427396;

    public static final int filemgr_panel_bg = 2131427397;

    public static final int filemgr_permission_dialog_bg = 2131427398;

    public static final int filemgr_select_panel_bg = 2131427399;

    public static final int forbid_label = 2131427400;

    public static final int gen_title_bar_bg = 2131427401;

    public static final int gen_title_bar_tv = 2131427402;

    public static final int general_desc_text_color = 2131427403;

    public static final int general_no_item_text_color = 2131427404;

    public static final int general_text_color = 2131427405;

    public static final int general_text_color_secondary = 2131427406;

    public static final int ghost_white = 2131427407;

    public static final int global_background_color = 2131427408;

    public static final int global_divider_color = 2131427409;

    public static final int global_green_text = 2131427410;

    public static final int global_pressed_color = 2131427411;

    public static final int global_primary_black_text_color = 2131427412;

    public static final int global_primary_blue_color = 2131427413;

    public static final int global_secondly_grey_text_color = 2131427414;

    public static final int global_touch_bg = 2131427415;

    public static final int gray_dark = 2131427416;

    public static final int gray_light = 2131427417;

    public static final int green = 2131427418;

    public static final int grid_divider_0 = 2131427419;

    public static final int grid_divider_1 = 2131427420;

    public static final int gridview_bg_default = 2131427421;

    public static final int gridview_bg_pressed = 2131427422;

    public static final int gridview_text_color = 2131427423;

    public static final int highlight_green = 2131427424;

    public static final int input_text_color = 2131427425;

    /**
     * This differs from list_items_focus_bg by one letter and by value: 2131427426 here against
     * 2131427433 there. The two are separate constants, and using one in place of the other still
     * compiles.
     */
    public static final int list_item_focus_bg = 2131427426;

    public static final int list_item_text = 2131427427;

    public static final int list_item_text_primary_color = 2131427428;

    public static final int list_item_text_secondary_color = 2131427429;

    public static final int list_items_all_software_title = 2131427430;

    public static final int list_items_all_software_title_pressed = 2131427431;

    public static final int list_items_default_bg = 2131427432;

    public static final int list_items_focus_bg = 2131427433;

    public static final int list_view_divider = 2131427434;

    public static final int list_view_divider_high_light = 2131427435;

    public static final int list_view_item_bg_default = 2131427436;

    /**
     * This and list_view_item_bg_default_high_light2 are separate, adjacent entries, 2131427437
     * and 2131427438. The trailing 2 changes only the sort position, and the shared prefix ties
     * them no further.
     */
    public static final int list_view_item_bg_default_high_light = 2131427437;

    public static final int list_view_item_bg_default_high_light2 = 2131427438;

    public static final int loading_dialog_bg_color = 2131427439;

    public static final int log_expand_bg = 2131427440;

    public static final int log_expand_text1 = 2131427441;

    public static final int log_times_color = 2131427442;

    public static final int logcat_point_select = 2131427443;

    public static final int main_bottom_defalut = 2131427444;

    public static final int main_bottom_divider = 2131427445;

    public static final int main_divider_grey_color = 2131427446;

    public static final int main_entire_bg = 2131427447;

    public static final int main_item_pressed = 2131427448;

    public static final int main_log_default_blue_color = 2131427449;

    /**
     * Last value before the first skip, 2131427450. The next constant is 2131427454, so 2131427451
     * to 2131427453 belong to no name here, and the base-plus-position rule stops holding after
     * this line.
     */
    public static final int main_log_default_gray_color = 2131427450;

    /**
     * From here on, each value is three more than the base plus its position. This constant is in
     * position 123, so 2131427328 + 123 + 3 = 2131427454.
     */
    public static final int notify_center_close_white = 2131427454;

    public static final int notify_center_default_background_color = 2131427455;

    public static final int notify_center_edit_bg = 2131427456;

    public static final int notify_center_item_bg_click = 2131427457;

    public static final int notify_center_qs_brightness_progress = 2131427458;

    public static final int notify_center_qs_brightness_progress_bg = 2131427459;

    public static final int notify_center_tint_color = 2131427460;

    public static final int notify_center_toogle_debug_bg = 2131427461;

    public static final int notify_floating_contents = 2131427462;

    public static final int notify_floating_indicator_normal_color = 2131427463;

    public static final int notify_floating_indicator_selected_color = 2131427464;

    public static final int notify_floating_km_title = 2131427465;

    public static final int notify_floating_list_view_divider = 2131427466;

    public static final int notify_floating_pinner_title = 2131427467;

    public static final int notify_floating_time = 2131427468;

    public static final int notify_floating_title = 2131427469;

    public static final int notify_floating_title_bg = 2131427470;

    public static final int omp_execute_result_color = 2131427471;

    public static final int omp_scaning_color = 2131427472;

    public static final int one_key_root_btn_nomal = 2131427473;

    public static final int one_key_root_btn_pressed = 2131427474;

    public static final int one_key_root_divide_color = 2131427475;

    public static final int one_key_root_green = 2131427476;

    public static final int one_key_root_guide_handle_nomal = 2131427477;

    public static final int one_key_root_guide_handle_press = 2131427478;

    public static final int one_key_root_restart_color = 2131427479;

    public static final int one_key_root_sub_text_color = 2131427480;

    public static final int one_key_root_text_color = 2131427481;

    public static final int one_key_root_translucent = 2131427482;

    public static final int one_key_root_vertical_divide_color = 2131427483;

    public static final int opt_desc_red_color = 2131427484;

    public static final int pb_blue = 2131427485;

    public static final int pb_blue_dark = 2131427486;

    public static final int pb_green = 2131427487;

    public static final int pb_green_dark = 2131427488;

    public static final int pb_grey = 2131427489;

    public static final int pb_red = 2131427490;

    public static final int pb_red_dark = 2131427491;

    public static final int pb_white = 2131427492;

    public static final int pc_kr_url = 2131427493;

    public static final int pm_button_bg = 2131427494;

    public static final int pm_count_down_warning = 2131427495;

    public static final int popwindow_bg = 2131427496;

    public static final int procwall_head_pressed = 2131427497;

    public static final int procwall_head_second_text = 2131427498;

    public static final int procwall_setting_head = 2131427499;

    public static final int pure_mode_close_lv = 2131427500;

    public static final int pure_mode_gradient_end_color = 2131427501;

    public static final int pure_mode_running_tv = 2131427502;

    public static final int red = 2131427503;

    public static final int red_dot = 2131427504;

    public static final int request_dialog_title_text = 2131427505;

    public static final int root_noroot_warnning_bar_normal = 2131427506;

    public static final int root_noroot_warnning_bar_pressed = 2131427507;

    public static final int setting_background_tab_pressed = 2131427508;

    public static final int shadow_color = 2131427509;

    public static final int slide_header_title_default = 2131427510;

    public static final int slide_header_title_line = 2131427511;

    public static final int slide_main_bg = 2131427512;

    public static final int slide_main_title2_line = 2131427513;

    public static final int slide_main_title2_txt = 2131427514;

    public static final int slider_header_bg = 2131427515;

    public static final int sub_title_bg = 2131427516;

    public static final int sub_title_text_color = 2131427517;

    public static final int switch_btn_bg_off = 2131427518;

    /**
     * Off names sort before on names, so this is one below switch_btn_bg_on, and the text-color
     * pair is also one apart. switcher_off, however, is two below switcher_on because
     * switcher_off_bg falls between them, so no fixed step links an off value to its on value.
     */
    public static final int switch_btn_bg_on = 2131427519;

    public static final int switch_btn_text_color_off = 2131427520;

    public static final int switch_btn_text_color_on = 2131427521;

    public static final int switcher_off = 2131427522;

    public static final int switcher_off_bg = 2131427523;

    public static final int switcher_on = 2131427524;

    public static final int switcher_on_bg = 2131427525;

    public static final int tab_switch_default_color = 2131427526;

    public static final int tab_vertical_line = 2131427527;

    public static final int template_top_btn_normal = 2131427528;

    public static final int template_top_btn_pressed = 2131427529;

    /**
     * text_color, text_primary_color and text_secondary_color take 2131427530 to 2131427532 in
     * that order. general_text_color at 2131427405 and list_item_text at 2131427427 are unrelated
     * constants despite the similar names.
     */
    public static final int text_color = 2131427530;

    public static final int text_primary_color = 2131427531;

    public static final int text_secondary_color = 2131427532;

    public static final int text_system_tag = 2131427533;

    public static final int text_title_color = 2131427534;

    public static final int text_title_secodary_color = 2131427535;

    public static final int text_warning_color = 2131427536;

    public static final int tips_green_dark = 2131427537;

    public static final int toolbox_app_share_bar_progress = 2131427538;

    public static final int toolbox_app_share_bg_bar = 2131427539;

    public static final int toolbox_handle_pressed = 2131427540;

    public static final int toolbox_item_bg_color_default = 2131427541;

    public static final int toolbox_item_bg_color_press = 2131427542;

    public static final int tools_page_bg = 2131427543;

    public static final int transparent = 2131427544;

    /**
     * Last value before the second skip, 2131427545. The next constant is 2131427548, leaving
     * 2131427546 and 2131427547 without a name.
     */
    public static final int transparent_white = 2131427545;

    /**
     * From here on, each value is five more than the base plus its position: three from the first
     * skip and two from the second. This constant is in position 215, so 2131427328 + 215 + 5 =
     * 2131427548.
     */
    public static final int uninstall_core_text_color = 2131427548;

    public static final int uninstall_item_header_color = 2131427549;

    public static final int uninstall_item_slide_color = 2131427550;

    public static final int uninstall_item_subtitle_color = 2131427551;

    public static final int uninstall_recover_btn_normal = 2131427552;

    public static final int uninstall_recover_btn_pressed = 2131427553;

    public static final int update_bar_bg = 2131427554;

    public static final int update_bar_finish_progress = 2131427555;

    public static final int update_bar_press_bg = 2131427556;

    public static final int update_bar_progress = 2131427557;

    public static final int update_bar_progress_bg = 2131427558;

    public static final int update_bar_second_progress = 2131427559;

    public static final int update_bar_update_again = 2131427560;

    /**
     * white and white_light close the class in name order. white_light, at 2131427562, is the
     * highest value in any of these resource classes.
     */
    public static final int white = 2131427561;

    public static final int white_light = 2131427562;
}
