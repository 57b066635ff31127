/*
 * Named int constants, valued from 2131492864 to 2131493398, for other code to read by name. Most
 * are compile-time constants that the Java compiler copies into every class using them, so a
 * changed value only takes effect once those classes are recompiled. Thirteen are blank finals
 * assigned in the static initializer: they are read at run time, their first read triggers the
 * class's initialization, and they cannot appear in case labels. Related names often hold runs of
 * consecutive values, but the order within a run does not always follow numbered or ordinal
 * suffixes.
 */
package com.solviren.resources;

public final class ViewIds
{
    /**
     * FILL (2131492927) and STROKE (2131492928) come right after hidden (2131492926), so each is
     * distinct from the states declared near it, and all of them can be case labels in one switch.
     */
    public static final int FILL = 2131492927;
    public static final int STROKE = 2131492928;
    /**
     * allow_btn holds 2131492864, the lowest value in the class. container (2131492865), covery_v
     * (2131492866) and deny_btn (2131492867) follow it one apart.
     */
    public static final int allow_btn = 2131492864;
    /**
     * anchored, collapsed, expanded and hidden run from 2131492923 to 2131492926 in alphabetical
     * order.
     */
    public static final int anchored = 2131492923;
    public static final int app_action = 2131493081;
    public static final int app_name = 2131493021;
    public static final int base_line = 2131493262;
    /**
     * The four direction names hold 2131492914 to 2131492917 in alphabetical order: bottomToTop,
     * leftToRight, rightToLeft, topToBottom. So topToBottom is three above bottomToTop, not one.
     * invisible (2131492918) and visible (2131492919) come right after.
     */
    public static final int bottomToTop = 2131492914;
    public static final int btn = 2131492950;
    /**
     * btn_left_text (2131493208) and btn_right_text (2131493210) sit on either side of nc_reject
     * (2131493209), with nc_ignore at 2131493207, so the four fill 2131493207 to 2131493210
     * without a gap.
     */
    public static final int btn_left_text = 2131493208;
    public static final int btn_right_text = 2131493210;
    /**
     * button_left, button_line and button_right run from 2131493026 to 2131493028, directly after
     * linearLayoutButtons at 2131493025.
     */
    public static final int button_left = 2131493026;
    public static final int button_line = 2131493027;
    public static final int button_right = 2131493028;
    public static final int checkbox = 2131493001;
    public static final int click_wrap = 2131493259;
    /**
     * Blank final, assigned 2131493005 in the static block. It is one above
     * wizard_view_description (2131493004), the other blank final outside the nc_style and
     * title_count groups.
     */
    public static final int close;
    public static final int collapsed = 2131492924;
    public static final int container = 2131492865;
    public static final int content = 2131492962;
    public static final int covery_v = 2131492866;
    public static final int date_tv = 2131493232;
    public static final int deny_btn = 2131492867;
    /**
     * Each side's content, img and text values are consecutive: left at 2131493123 to 2131493125,
     * right at 2131493126 to 2131493128. A right-side value is therefore its left counterpart plus
     * 3, e.g. dialog_choice_left_img 2131493124 + 3 = dialog_choice_right_img 2131493127.
     */
    public static final int dialog_choice_left_content = 2131493123;
    public static final int dialog_choice_left_img = 2131493124;
    public static final int dialog_choice_left_text = 2131493125;
    public static final int dialog_choice_right_content = 2131493126;
    public static final int dialog_choice_right_img = 2131493127;
    public static final int dialog_choice_right_text = 2131493128;
    public static final int dialog_list_item = 2131493381;
    public static final int edit_back_wrap = 2131493251;
    public static final int expand_close = 2131493238;
    public static final int expand_close_wrap = 2131493237;
    public static final int expand_icon_iv = 2131492868;
    public static final int expanded = 2131492925;
    public static final int expansion_edit_wrap = 2131493249;
    public static final int gesture_iv = 2131493003;
    public static final int hidden = 2131492926;
    public static final int icon = 2131493020;
    public static final int icon_title = 2131493393;
    public static final int individuality_style_cb = 2131493265;
    public static final int invisible = 2131492918;
    public static final int item_bg = 2131493222;
    public static final int item_content = 2131493065;
    public static final int item_icon = 2131492973;
    public static final int item_title = 2131492975;
    /**
     * reboot (2131493387), system_crash (2131493388) and these crash names fill one run up to
     * 2131493392. Each km_ name is one above its partner, e.g. java_system_crash 2131493389 and
     * km_java_system_crash 2131493390, native_system 2131493391 and km_native_system 2131493392.
     */
    public static final int java_system_crash = 2131493389;
    public static final int km_java_system_crash = 2131493390;
    public static final int km_native_system = 2131493392;
    public static final int leftToRight = 2131492915;
    public static final int left_button = 2131493075;
    public static final int left_iv = 2131492869;
    public static final int left_tv = 2131492870;
    public static final int linearLayoutButtons = 2131493025;
    public static final int list_divider_v = 2131492871;
    public static final int list_title = 2131492872;
    public static final int list_title_name_tv = 2131492873;
    public static final int list_view = 2131492874;
    public static final int ln = 2131493073;
    public static final int loading_progress = 2131492875;
    public static final int native_system = 2131493391;
    public static final int nc_ignore = 2131493207;
    public static final int nc_reject = 2131493209;
    /**
     * nc_style_big_icon, nc_style_icon1 to nc_style_icon6, nc_style_text and nc_style_title are
     * blank finals set in the static block, while nc_style_icon7 and nc_style_icon8 are
     * compile-time constants. By value, icon1 to icon8 still run unbroken from 2131492935 to
     * 2131492942. title sits below them at 2131492934, text at 2131492943 and big_icon at
     * 2131492944.
     */
    public static final int nc_style_big_icon;
    public static final int nc_style_icon1;
    public static final int nc_style_icon2;
    public static final int nc_style_icon3;
    public static final int nc_style_icon4;
    public static final int nc_style_icon5;
    public static final int nc_style_icon6;
    /**
     * nc_style_icon7 and nc_style_icon8 are constant expressions, so they may be case labels where
     * icon1 to icon6 may not. A switch over all eight must test icon1 to icon6 another way, such
     * as if comparisons.
     */
    public static final int nc_style_icon7 = 2131492941;
    public static final int nc_style_icon8 = 2131492942;
    public static final int nc_style_text;
    public static final int nc_style_title;
    public static final int nofify_bar_guide_inside_main = 2131493211;
    public static final int nofify_bar_guide_outer_btn = 2131493218;
    public static final int nofify_bar_guide_outer_main = 2131493217;
    public static final int none_scroll_container = 2131493080;
    public static final int notice_red_dot = 2131493077;
    public static final int notification_list = 2131493240;
    /**
     * These choise values, recommend_image (2131493215), nofify_bar_guide_inside_main (2131493211)
     * and the two nofify_bar_guide_outer values (2131493217, 2131493218) together fill 2131493211
     * to 2131493218 with no gaps.
     */
    public static final int notify_bar_inside_guide_choise_default = 2131493213;
    public static final int notify_bar_inside_guide_choise_default_layout = 2131493212;
    public static final int notify_bar_inside_guide_choise_recommend = 2131493216;
    public static final int notify_bar_inside_guide_choise_recommend_layout = 2131493214;
    public static final int notify_center_list_layout = 2131493239;
    /**
     * The notify_center_qs values, together with expansion_edit_wrap (2131493249) and
     * edit_back_wrap (2131493251), fill 2131493241 to 2131493258 with no gaps, but not in name
     * order. For example, notify_center_qs_expansion_brightness_small (2131493245) comes before
     * notify_center_qs_expansion_brightness (2131493246).
     */
    public static final int notify_center_qs_colapse_gridview = 2131493241;
    public static final int notify_center_qs_edit = 2131493250;
    public static final int notify_center_qs_edit_add_gridview = 2131493256;
    public static final int notify_center_qs_edit_add_tip_title = 2131493257;
    public static final int notify_center_qs_edit_completed = 2131493253;
    public static final int notify_center_qs_edit_non_add_tip_title = 2131493258;
    public static final int notify_center_qs_edit_nonadded_container = 2131493254;
    public static final int notify_center_qs_edit_normal_gridview = 2131493255;
    public static final int notify_center_qs_edit_operator = 2131493252;
    public static final int notify_center_qs_expansion = 2131493242;
    public static final int notify_center_qs_expansion_brightness = 2131493246;
    public static final int notify_center_qs_expansion_brightness_big = 2131493247;
    public static final int notify_center_qs_expansion_brightness_container = 2131493244;
    public static final int notify_center_qs_expansion_brightness_small = 2131493245;
    public static final int notify_center_qs_expansion_edit = 2131493248;
    public static final int notify_center_qs_expansion_gridview = 2131493243;
    public static final int notify_center_super_view = 2131493219;
    public static final int notify_clean_divider_bottom = 2131493303;
    public static final int notify_clean_divider_top = 2131493304;
    public static final int notify_count = 2131493234;
    public static final int notify_count_wrap = 2131493233;
    public static final int open_prompt = 2131492876;
    /**
     * operation_bar through operation_third_btn run from 2131492877 to 2131492882 in alphabetical
     * order. So operation_fourth_btn (2131492880) lies between operation_first_btn (2131492879)
     * and operation_second_btn (2131492881), and stepping up by one from operation_first_btn does
     * not reach the buttons in first-to-fourth order.
     */
    public static final int operation_bar = 2131492877;
    public static final int operation_check_box = 2131492878;
    public static final int operation_first_btn = 2131492879;
    public static final int operation_fourth_btn = 2131492880;
    public static final int operation_second_btn = 2131492881;
    public static final int operation_third_btn = 2131492882;
    public static final int p_pkg = 2131493301;
    public static final int p_pkg_clear = 2131493302;
    public static final int p_pkg_icon = 2131493300;
    public static final int panel = 2131493220;
    public static final int panel_header = 2131493227;
    public static final int panel_list = 2131493229;
    public static final int panel_shortcut = 2131493228;
    /**
     * pd_r_title, pd_r_time and pd_r_content run from 2131493224 to 2131493226 in that order,
     * which is the reverse of their declaration order here.
     */
    public static final int pd_r_content = 2131493226;
    public static final int pd_r_time = 2131493225;
    public static final int pd_r_title = 2131493224;
    public static final int permission_control_description_tv = 2131492883;
    public static final int permission_icon_iv = 2131492884;
    public static final int permission_name_tv = 2131492885;
    public static final int pick_up_count = 2131492931;
    public static final int popup_window_iv = 2131493382;
    public static final int popup_window_list_item = 2131493383;
    /**
     * The procwall_log_page_tag and unisntall_page_tag groups each take three consecutive values
     * in content, header, header_info order: 2131492886 to 2131492888, and 2131492910 to
     * 2131492912.
     */
    public static final int procwall_log_page_tag_content = 2131492886;
    public static final int procwall_log_page_tag_header = 2131492887;
    public static final int procwall_log_page_tag_header_info = 2131492888;
    public static final int progress_iv = 2131493061;
    public static final int progress_text = 2131493120;
    public static final int progress_update_iv = 2131493121;
    public static final int progress_update_text = 2131493122;
    public static final int progress_view = 2131493039;
    public static final int prompt_btn = 2131492889;
    public static final int quick_settings_icon = 2131493261;
    public static final int quick_settings_text = 2131493263;
    public static final int quick_settings_without_text_icon = 2131493260;
    public static final int radio_button = 2131493132;
    public static final int reboot = 2131493387;
    public static final int recommend_image = 2131493215;
    public static final int rightToLeft = 2131492916;
    public static final int right_btn = 2131492890;
    public static final int right_button = 2131493074;
    public static final int right_iv = 2131492891;
    public static final int right_oper_event = 2131492892;
    public static final int right_tv = 2131493076;
    public static final int root = 2131492929;
    public static final int root_process_view = 2131493358;
    public static final int scroll_container = 2131493079;
    public static final int select_all_or_not = 2131493084;
    public static final int selected_num_tv = 2131493083;
    public static final int selected_panel = 2131492893;
    public static final int selected_tv = 2131493082;
    public static final int setting_iv = 2131493236;
    public static final int setting_iv_wrap = 2131493235;
    public static final int shuttle_material_loader = 2131493359;
    public static final int simple_style_cb = 2131493264;
    public static final int slider_header = 2131492894;
    public static final int software_description_tv = 2131492895;
    public static final int software_icon_iv = 2131492896;
    public static final int software_name_tv = 2131492897;
    public static final int software_num_tv = 2131492898;
    public static final int sub_text = 2131493361;
    public static final int system_crash = 2131493388;
    /**
     * tab_line, tab_text and tag each hold three consecutive values in first, second, third order:
     * 2131492899 to 2131492901, 2131492902 to 2131492904, and 2131492905 to 2131492907. Within a
     * group, a value is the first plus its zero-based index, e.g. tab_text_third = 2131492902 + 2
     * = 2131492904.
     */
    public static final int tab_line_first = 2131492899;
    public static final int tab_line_second = 2131492900;
    public static final int tab_line_third = 2131492901;
    public static final int tab_text_first = 2131492902;
    public static final int tab_text_second = 2131492903;
    public static final int tab_text_third = 2131492904;
    public static final int tag_first = 2131492905;
    public static final int tag_second = 2131492906;
    public static final int tag_third = 2131492907;
    public static final int text = 2131493360;
    public static final int time_tv = 2131493230;
    public static final int tips_1 = 2131493363;
    public static final int tips_2 = 2131493364;
    public static final int title = 2131492961;
    public static final int title_bar = 2131492908;
    /**
     * title_count (2131492933) and title_count_bg (2131492932) are blank finals set in the static
     * block. With root (2131492929), title_icon (2131492930) and pick_up_count (2131492931), they
     * sit just below nc_style_title at 2131492934.
     */
    public static final int title_count;
    public static final int title_count_bg;
    public static final int title_icon = 2131492930;
    public static final int title_tv = 2131492909;
    public static final int toggle = 2131493221;
    public static final int topToBottom = 2131492917;
    public static final int top_text = 2131493223;
    public static final int translucent_view = 2131493362;
    public static final int trash_icon = 2131493266;
    public static final int unisntall_page_tag_content = 2131492910;
    public static final int unisntall_page_tag_header = 2131492911;
    public static final int unisntall_page_tag_header_info = 2131492912;
    public static final int view = 2131493398;
    public static final int view_pager = 2131492913;
    public static final int visible = 2131492919;
    public static final int week_tv = 2131493231;
    public static final int wizard_view_description;

    /**
     * Runs once, when the class is initialized. Reading any of the thirteen blank finals triggers
     * that, but reading only compile-time constants does not. Each blank final must be assigned
     * here exactly once, or the class fails to compile.
     */
    static
    {
        close = 2131493005;
        nc_style_big_icon = 2131492944;
        nc_style_icon1 = 2131492935;
        nc_style_icon2 = 2131492936;
        nc_style_icon3 = 2131492937;
        nc_style_icon4 = 2131492938;
        nc_style_icon5 = 2131492939;
        nc_style_icon6 = 2131492940;
        nc_style_text = 2131492943;
        nc_style_title = 2131492934;
        title_count = 2131492933;
        title_count_bg = 2131492932;
        wizard_view_description = 2131493004;
    }
}
