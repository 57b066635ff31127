/*
 * Declares named int constants, each a fixed value from 2131492864 (allow_btn) to 2131493398
 * (view), that other code refers to by name; there is no state or behaviour beyond these fields.
 * Fields are listed roughly by name, but values follow a different order. Neighbouring
 * declarations are often far apart in value, while names with a shared prefix tend to sit in short
 * runs of consecutive values. The whole range lies above every value in LayoutRes and below every
 * value in DimenRes, so no value appears in more than one of these classes.
 */
package com.solviren.resources3;

/**
 * Every field is a public static final int initialised with a literal, so each is a compile-time
 * constant. javac copies the value into classes that read it and allows it as a switch case label,
 * which means a changed value reaches a dependent class only after that class is recompiled.
 */
public final class IdRes {
    /**
     * FILL and STROKE hold 2131492927 and 2131492928, adjacent values inside the run from
     * bottomToTop (2131492914) to title_count (2131492933), which also takes in fields declared
     * much further down.
     */
    public static final int FILL = 2131492927;
    public static final int STROKE = 2131492928;
    /**
     * allow_btn holds the smallest value here, 2131492864. From it up to view_pager at 2131492913,
     * every integer is used and values are handed out in alphabetical order of name, e.g.
     * allow_btn 2131492864, container 2131492865, covery_v 2131492866, deny_btn 2131492867.
     */
    public static final int allow_btn = 2131492864;
    public static final int anchored = 2131492923;
    public static final int app_action = 2131493081;
    public static final int app_icon = 2131493049;
    public static final int app_name = 2131493021;
    public static final int base_line = 2131493262;
    /**
     * bottomToTop, leftToRight, rightToLeft and topToBottom take the consecutive values 2131492914
     * to 2131492917, again in alphabetical order of their names.
     */
    public static final int bottomToTop = 2131492914;
    public static final int btn = 2131492950;
    /**
     * btn_left_text (2131493208) and btn_right_text (2131493210) are not adjacent: nc_reject takes
     * 2131493209 between them and nc_ignore takes 2131493207 just before, so the four form one
     * consecutive run.
     */
    public static final int btn_left_text = 2131493208;
    /**
     * Declared order here (read, reboot, uninstall) differs from value order: btn_read is
     * 2131493328, btn_uninstall 2131493329 and btn_reboot 2131493330, followed by tv_meminfo,
     * item_action and item_memory at 2131493331 to 2131493333.
     */
    public static final int btn_read = 2131493328;
    public static final int btn_reboot = 2131493330;
    public static final int btn_right_text = 2131493210;
    public static final int btn_uninstall = 2131493329;
    public static final int button_area = 2131492982;
    /**
     * button_left, button_line and button_right take 2131493026 to 2131493028, directly after
     * linearLayoutButtons at 2131493025.
     */
    public static final int button_left = 2131493026;
    public static final int button_line = 2131493027;
    public static final int button_right = 2131493028;
    public static final int checkbox = 2131493001;
    public static final int clean_empty_view = 2131492985;
    public static final int click_wrap = 2131493259;
    public static final int close = 2131493005;
    public static final int collapsed = 2131492924;
    public static final int collect_checkbox = 2131493343;
    public static final int contain_view = 2131493379;
    public static final int container = 2131492865;
    public static final int content = 2131492962;
    public static final int covery_v = 2131492866;
    /**
     * date_tv (2131493232) follows time_tv (2131493230) and week_tv (2131493231) in value, though
     * the three are declared far apart.
     */
    public static final int date_tv = 2131493232;
    public static final int deny_btn = 2131492867;
    /**
     * The six dialog_choice_ fields run from 2131493123 to 2131493128, and each right_ field
     * equals its left_ counterpart plus 3, e.g. left_img 2131493124 and right_img 2131493127.
     */
    public static final int dialog_choice_left_content = 2131493123;
    public static final int dialog_choice_left_img = 2131493124;
    public static final int dialog_choice_left_text = 2131493125;
    public static final int dialog_choice_right_content = 2131493126;
    public static final int dialog_choice_right_img = 2131493127;
    public static final int dialog_choice_right_text = 2131493128;
    public static final int dialog_list_item = 2131493381;
    public static final int dialog_title = 2131493341;
    /**
     * doubleRipple, rectangle and simpleRipple take 2131492920 to 2131492922, right after
     * invisible (2131492918) and visible (2131492919).
     */
    public static final int doubleRipple = 2131492920;
    public static final int edit_back_wrap = 2131493251;
    /**
     * Each wrapper here is one below the field it names: expand_close_wrap is 2131493237 and
     * expand_close is 2131493238. notify_count_wrap/notify_count (2131493233/2131493234) and
     * setting_iv_wrap/setting_iv (2131493235/2131493236) follow the same pattern.
     * expansion_edit_wrap is the exception at 2131493249, one above
     * notify_center_qs_expansion_edit.
     */
    public static final int expand_close = 2131493238;
    public static final int expand_close_wrap = 2131493237;
    public static final int expand_icon_iv = 2131492868;
    public static final int expand_image = 2131493337;
    /**
     * anchored, collapsed, expanded and hidden occupy 2131492923 to 2131492926, so expanded sits
     * two above anchored.
     */
    public static final int expanded = 2131492925;
    public static final int expansion_edit_wrap = 2131493249;
    public static final int first_frame = 2131492992;
    public static final int first_lable = 2131493346;
    public static final int gesture_iv = 2131493003;
    public static final int header_num_text = 2131493099;
    public static final int hidden = 2131492926;
    public static final int hijack_checkbox = 2131493342;
    public static final int histogram_view = 2131493334;
    public static final int icon = 2131493020;
    public static final int icon_title = 2131493393;
    /**
     * individuality_style_cb (2131493265) is one above simple_style_cb (2131493264), even though
     * it is declared far earlier.
     */
    public static final int individuality_style_cb = 2131493265;
    public static final int invisible = 2131492918;
    /**
     * The item_ fields are not one run. item_icon 2131492973, item_icon_overlay 2131492974,
     * item_title 2131492975, item_describe2 2131492976 and item_checkbox 2131492977 are
     * consecutive, while item_action, item_app_name, item_bg, item_content, item_memory,
     * item_running and item_suggest lie elsewhere in the range.
     */
    public static final int item_action = 2131493332;
    public static final int item_app_name = 2131493149;
    public static final int item_bg = 2131493222;
    public static final int item_checkbox = 2131492977;
    public static final int item_content = 2131493065;
    public static final int item_describe2 = 2131492976;
    public static final int item_icon = 2131492973;
    public static final int item_icon_overlay = 2131492974;
    public static final int item_memory = 2131493333;
    public static final int item_running = 2131492987;
    public static final int item_suggest = 2131493345;
    public static final int item_title = 2131492975;
    /**
     * system_crash 2131493388, java_system_crash 2131493389, km_java_system_crash 2131493390,
     * native_system 2131493391 and km_native_system 2131493392 form one run after reboot
     * (2131493387). As a result, each km_ field is one above the field without that prefix.
     */
    public static final int java_system_crash = 2131493389;
    public static final int km_java_system_crash = 2131493390;
    public static final int km_native_system = 2131493392;
    public static final int leftToRight = 2131492915;
    /**
     * right_button 2131493074, left_button 2131493075 and right_tv 2131493076 are consecutive and
     * follow ln at 2131493073, whereas left_tv (2131492870) sits in the lowest alphabetical run.
     */
    public static final int left_button = 2131493075;
    public static final int left_iv = 2131492869;
    public static final int left_tv = 2131492870;
    public static final int linearLayoutButtons = 2131493025;
    public static final int list_divider_v = 2131492871;
    public static final int list_empty = 2131493133;
    public static final int list_title = 2131492872;
    public static final int list_title_name_tv = 2131492873;
    public static final int list_view = 2131492874;
    public static final int ln = 2131493073;
    public static final int loading_progress = 2131492875;
    public static final int main_unroot_particle = 2131493198;
    public static final int native_system = 2131493391;
    public static final int nc_ignore = 2131493207;
    /**
     * nc_list_empty_icon (2131493298) comes one before nc_list_empty_desc (2131493299). The p_pkg_
     * fields and the two notify_clean_divider_ fields continue the run to 2131493304.
     */
    public static final int nc_list_empty_desc = 2131493299;
    public static final int nc_list_empty_icon = 2131493298;
    public static final int nc_reject = 2131493209;
    /**
     * The nc_style_ fields form one run from nc_style_title at 2131492934 to nc_style_big_icon at
     * 2131492944. nc_style_iconN equals 2131492934 + N, so nc_style_icon1 is 2131492935 and
     * nc_style_icon8 is 2131492942, with nc_style_text next at 2131492943.
     */
    public static final int nc_style_big_icon = 2131492944;
    public static final int nc_style_icon1 = 2131492935;
    public static final int nc_style_icon2 = 2131492936;
    public static final int nc_style_icon3 = 2131492937;
    public static final int nc_style_icon4 = 2131492938;
    public static final int nc_style_icon5 = 2131492939;
    public static final int nc_style_icon6 = 2131492940;
    public static final int nc_style_icon7 = 2131492941;
    public static final int nc_style_icon8 = 2131492942;
    public static final int nc_style_text = 2131492943;
    public static final int nc_style_title = 2131492934;
    /**
     * The guide fields run consecutively from nofify_bar_guide_inside_main (2131493211) to
     * nofify_bar_guide_outer_btn (2131493218). recommend_image at 2131493215 sits between the
     * _recommend_layout (2131493214) and _recommend (2131493216) fields, and outer_main
     * (2131493217) is one below outer_btn.
     */
    public static final int nofify_bar_guide_inside_main = 2131493211;
    public static final int nofify_bar_guide_outer_btn = 2131493218;
    public static final int nofify_bar_guide_outer_main = 2131493217;
    /**
     * notice_red_dot (2131493077) is followed in value by scroll_container (2131493079) and
     * none_scroll_container (2131493080).
     */
    public static final int notice_red_dot = 2131493077;
    public static final int none_scroll_container = 2131493080;
    public static final int notification_list = 2131493240;
    public static final int notify_bar_inside_guide_choise_default = 2131493213;
    public static final int notify_bar_inside_guide_choise_default_layout = 2131493212;
    public static final int notify_bar_inside_guide_choise_recommend = 2131493216;
    public static final int notify_bar_inside_guide_choise_recommend_layout = 2131493214;
    public static final int notify_center_list_layout = 2131493239;
    /**
     * The notify_center_qs_ fields span 2131493241 to 2131493258, but value order does not follow
     * name order. The colapse gridview is lowest at 2131493241, the expansion fields come next
     * from 2131493242, and the edit fields end the span, with the two tip titles last at
     * 2131493257 and 2131493258.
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
    /**
     * Within the brightness group, the container comes first at 2131493244, then small at
     * 2131493245, the plain field at 2131493246 and big at 2131493247.
     */
    public static final int notify_center_qs_expansion_brightness = 2131493246;
    public static final int notify_center_qs_expansion_brightness_big = 2131493247;
    public static final int notify_center_qs_expansion_brightness_container = 2131493244;
    public static final int notify_center_qs_expansion_brightness_small = 2131493245;
    public static final int notify_center_qs_expansion_edit = 2131493248;
    public static final int notify_center_qs_expansion_gridview = 2131493243;
    public static final int notify_center_super_view = 2131493219;
    public static final int notify_count = 2131493234;
    public static final int notify_count_wrap = 2131493233;
    public static final int notify_clean_divider_bottom = 2131493303;
    public static final int notify_clean_divider_top = 2131493304;
    public static final int open_button = 2131493002;
    public static final int open_prompt = 2131492876;
    public static final int operation_area = 2131492986;
    public static final int operation_bar = 2131492877;
    public static final int operation_button = 2131492983;
    public static final int operation_check_box = 2131492878;
    /**
     * operation_first_btn, operation_fourth_btn, operation_second_btn and operation_third_btn take
     * 2131492879 to 2131492882 in spelling order. As a result, fourth (2131492880) lies between
     * first and second, and a field's value cannot be derived from its ordinal word.
     */
    public static final int operation_first_btn = 2131492879;
    public static final int operation_fourth_btn = 2131492880;
    public static final int operation_second_btn = 2131492881;
    public static final int operation_third_btn = 2131492882;
    /**
     * p_pkg_icon (2131493300) precedes p_pkg (2131493301) and p_pkg_clear (2131493302) in value,
     * although it is declared last of the three.
     */
    public static final int p_pkg = 2131493301;
    public static final int p_pkg_clear = 2131493302;
    public static final int p_pkg_icon = 2131493300;
    public static final int panel = 2131493220;
    public static final int panel_header = 2131493227;
    public static final int panel_list = 2131493229;
    public static final int panel_shortcut = 2131493228;
    /**
     * The pd_r_ fields run title 2131493224, time 2131493225, content 2131493226, so their
     * declared order here is the reverse of their value order.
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
     * The progress_ names are spread across the range: progress_container 2131492978, progress
     * 2131492980, progress_view 2131493039, progress_iv 2131493061, progress_text to
     * progress_update_text at 2131493120 to 2131493122, and progress_bar at 2131493380.
     */
    public static final int progress = 2131492980;
    public static final int progress_bar = 2131493380;
    public static final int progress_container = 2131492978;
    public static final int progress_iv = 2131493061;
    public static final int progress_text = 2131493120;
    public static final int progress_update_iv = 2131493121;
    public static final int progress_update_text = 2131493122;
    public static final int progress_view = 2131493039;
    public static final int procwall_log_page_tag_content = 2131492886;
    public static final int procwall_log_page_tag_header = 2131492887;
    public static final int procwall_log_page_tag_header_info = 2131492888;
    public static final int purifying_view = 2131493199;
    public static final int prompt_btn = 2131492889;
    /**
     * quick_settings_without_text_icon 2131493260, quick_settings_icon 2131493261, base_line
     * 2131493262 and quick_settings_text 2131493263 are consecutive, so base_line falls between
     * the icon and text values.
     */
    public static final int quick_settings_icon = 2131493261;
    public static final int quick_settings_text = 2131493263;
    public static final int quick_settings_without_text_icon = 2131493260;
    public static final int radio_button = 2131493132;
    public static final int reboot = 2131493387;
    public static final int recommend_image = 2131493215;
    public static final int rectangle = 2131492921;
    public static final int remove_btn = 2131493048;
    public static final int right_btn = 2131492890;
    public static final int rightToLeft = 2131492916;
    public static final int right_button = 2131493074;
    public static final int right_iv = 2131492891;
    public static final int right_oper_event = 2131492892;
    public static final int right_tv = 2131493076;
    public static final int ripple_view = 2131492996;
    public static final int root = 2131492929;
    /**
     * root_process_view at 2131493358 starts a run through shuttle_material_loader, text,
     * sub_text, translucent_view, tips_1 and tips_2, which ends at 2131493364.
     */
    public static final int root_process_view = 2131493358;
    public static final int scroll_container = 2131493079;
    public static final int second_lable = 2131493347;
    public static final int select_all_or_not = 2131493084;
    public static final int selected_num_tv = 2131493083;
    public static final int selected_panel = 2131492893;
    public static final int selected_tv = 2131493082;
    /**
     * setting_desc, setting_cancel_btn and setting_confirm_btn are 2131493338 to 2131493340.
     * setting_close_btn (2131493344) comes after dialog_title, hijack_checkbox and
     * collect_checkbox, and ahead of item_suggest, first_lable and second_lable at 2131493345 to
     * 2131493347.
     */
    public static final int setting_cancel_btn = 2131493339;
    public static final int setting_close_btn = 2131493344;
    public static final int setting_confirm_btn = 2131493340;
    public static final int setting_desc = 2131493338;
    public static final int setting_iv = 2131493236;
    public static final int setting_iv_wrap = 2131493235;
    public static final int setting_listview = 2131492984;
    public static final int setting_tabs = 2131492988;
    public static final int shuttle = 2131492960;
    public static final int shuttle_material_loader = 2131493359;
    public static final int simpleRipple = 2131492922;
    public static final int simple_style_cb = 2131493264;
    public static final int slider_header = 2131492894;
    public static final int software_description_tv = 2131492895;
    public static final int software_icon_iv = 2131492896;
    public static final int software_name_tv = 2131492897;
    public static final int software_num_tv = 2131492898;
    /**
     * step_one_container, step_one_tip and step_one_content are 2131492993 to 2131492995, and each
     * step_two_ field is its step_one_ counterpart plus 5, e.g. step_two_tip 2131492999.
     * ripple_view and touch_image fill 2131492996 and 2131492997 between the two groups.
     */
    public static final int step_one_container = 2131492993;
    public static final int step_one_content = 2131492995;
    public static final int step_one_tip = 2131492994;
    public static final int step_two_container = 2131492998;
    public static final int step_two_content = 2131493000;
    public static final int step_two_tip = 2131492999;
    public static final int sub_content = 2131493336;
    public static final int sub_text = 2131493361;
    public static final int sub_title = 2131493335;
    public static final int system_crash = 2131493388;
    /**
     * tab_line_first to tab_line_third are 2131492899 to 2131492901. tab_text_ adds 3 to each
     * (2131492902 to 2131492904), and tag_first to tag_third continue at 2131492905 to 2131492907.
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
    public static final int text_total_memory = 2131492981;
    public static final int text_using_memory = 2131492979;
    public static final int time_tv = 2131493230;
    public static final int title = 2131492961;
    public static final int title_bar = 2131492908;
    /**
     * title_icon 2131492930, pick_up_count 2131492931, title_count_bg 2131492932 and title_count
     * 2131492933 are consecutive, so the background field is one below title_count.
     */
    public static final int title_count = 2131492933;
    public static final int title_count_bg = 2131492932;
    public static final int title_icon = 2131492930;
    public static final int title_tv = 2131492909;
    public static final int toggle = 2131493221;
    public static final int tips_1 = 2131493363;
    public static final int tips_2 = 2131493364;
    public static final int topToBottom = 2131492917;
    public static final int top_layout = 2131492972;
    public static final int top_text = 2131493223;
    public static final int top_view = 2131492989;
    public static final int touch_image = 2131492997;
    public static final int translucent_view = 2131493362;
    public static final int trash_icon = 2131493266;
    public static final int tv_meminfo = 2131493331;
    public static final int uninstall_button = 2131493046;
    /**
     * unisntall_page_tag_content, _header and _header_info are 2131492910 to 2131492912. This is
     * the same content, header, header_info order as the procwall_log_page_tag_ fields at
     * 2131492886 to 2131492888.
     */
    public static final int unisntall_page_tag_content = 2131492910;
    public static final int unisntall_page_tag_header = 2131492911;
    public static final int unisntall_page_tag_header_info = 2131492912;
    /**
     * view holds the largest value in the class, 2131493398.
     */
    public static final int view = 2131493398;
    public static final int view_pager = 2131492913;
    public static final int visible = 2131492919;
    /**
     * wizard_tips_tv and wizard_tips_tv2 are 2131492990 and 2131492991, directly before
     * first_frame (2131492992). wait_text, declared between them and wizard_view_description, is
     * far higher at 2131493200.
     */
    public static final int wizard_tips_tv = 2131492990;
    public static final int wizard_tips_tv2 = 2131492991;
    public static final int wait_text = 2131493200;
    public static final int week_tv = 2131493231;
    public static final int wizard_view_description = 2131493004;
}
