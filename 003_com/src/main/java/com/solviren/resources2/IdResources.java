/*
 * Maps names to fixed int values as public static final fields, many given inline and the rest
 * assigned once in the static initializer at the end of the class. The fields are sorted by name
 * in character order, but their values do not follow that order across the whole class: allow_btn
 * is 2131492864 while FILL, which sorts earlier, is 2131492927. Values fall into short consecutive
 * runs shared by related names, so the number on a field, not its position, shows which fields sit
 * next to each other.
 */
package com.solviren.resources2;

/**
 * 资源wrapper
 */

// 其中的id(int值), 是能真实对应资源文件中的数值，请务必不要修改
public final class IdResources {

	/**
	 * Uppercase names sort before lowercase ones in character order, so FILL, ImageView01, STROKE
	 * and TextView01 head the list; FILL (2131492927) and STROKE (2131492928) are adjacent values
	 * even though their names are apart.
	 */
	public static final int FILL = 2131492927;
	public static final int ImageView01 = 2131493283;
	public static final int STROKE = 2131492928;
	public static final int TextView01 = 2131493282;
	/**
	 * Lowest value in the class. The run from 2131492864 to 2131492913 follows name order from
	 * allow_btn through container, deny_btn, the operation, tab and tag fields up to view_pager,
	 * which is assigned 2131492913 in the static block.
	 */
	public static final int allow_btn = 2131492864;
	public static final int anchored = 2131492923;
	public static final int app_action = 2131493081;
	public static final int app_name = 2131493021;
	public static final int base_line = 2131493262;
	public static final int bg = 2131493273;
	/**
	 * First blank final, assigned 2131493268 in the static block, so reads of it are not inlined
	 * at compile time; inline-initialized fields such as bottomToTop are constant variables copied
	 * into calling classes, and callers must be recompiled when such a value changes.
	 */
	public static final int black_bg;
	public static final int blur_bg_image;
	/**
	 * bottomToTop, leftToRight, rightToLeft and topToBottom take 2131492914 to 2131492917, and
	 * invisible (2131492918) and visible (2131492919) follow, so these six form one consecutive
	 * block.
	 */
	public static final int bottomToTop = 2131492914;
	public static final int btn = 2131492950;
	public static final int btn_close;
	public static final int btn_left_text = 2131493208;
	public static final int btn_open_pure_mode;
	public static final int btn_right_text = 2131493210;
	public static final int button_left = 2131493026;
	public static final int button_line = 2131493027;
	public static final int button_right = 2131493028;
	public static final int checkbox = 2131493001;
	public static final int click_wrap = 2131493259;
	public static final int close = 2131493005;
	/**
	 * anchored, collapsed, expanded and hidden are the consecutive values 2131492923 to
	 * 2131492926, directly before FILL and STROKE at 2131492927 and 2131492928.
	 */
	public static final int collapsed = 2131492924;
	public static final int contain_view;
	public static final int container = 2131492865;
	public static final int content = 2131492962;
	public static final int covery_v = 2131492866;
	public static final int date_tv = 2131493232;
	public static final int deny_btn = 2131492867;
	/**
	 * The dialog_choice fields take 2131493123 to 2131493128, the left trio first and then the
	 * right trio, each ordered content, img, text.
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
	public static final int float_nc_normal_tabs;
	public static final int gesture_iv = 2131493003;
	public static final int header_num_text;
	public static final int hidden = 2131492926;
	public static final int icon = 2131493020;
	public static final int icon_title = 2131493393;
	public static final int imageView1 = 2131493280;
	public static final int individuality_style_cb = 2131493265;
	public static final int invisible = 2131492918;
	public static final int item_bg = 2131493222;
	public static final int item_content = 2131493065;
	public static final int item_icon;
	public static final int item_icon_overlay;
	public static final int item_title;
	public static final int item_type;
	public static final int java_system_crash = 2131493389;
	public static final int km_java_system_crash = 2131493390;
	public static final int km_native_system = 2131493392;
	public static final int leftToRight = 2131492915;
	public static final int left_button = 2131493075;
	public static final int left_iv;
	public static final int left_tv = 2131492870;
	public static final int linearLayoutButtons = 2131493025;
	public static final int list_divider_v = 2131492871;
	public static final int list_empty;
	public static final int list_title = 2131492872;
	public static final int list_title_name_tv = 2131492873;
	public static final int list_view = 2131492874;
	public static final int ln = 2131493073;
	public static final int loading_progress = 2131492875;
	public static final int native_system = 2131493391;
	public static final int navigation_bar_padding;
	public static final int nc_button_area;
	public static final int nc_clean_all;
	public static final int nc_clean_all_container;
	public static final int nc_floating_tabs;
	public static final int nc_g_main_conver;
	public static final int nc_ignore;
	public static final int nc_inbox_header = 2131493276;
	public static final int nc_inbox_viewpager_container;
	public static final int nc_list_empty;
	public static final int nc_list_empty_desc;
	public static final int nc_list_empty_icon;
	public static final int nc_listview;
	public static final int nc_normal_tabs;
	public static final int nc_reject;
	/**
	 * For each of normal, collect, collectmsg and reject, the pandora container, the nc_setting
	 * item and the nc_setting checkbox take three consecutive values, e.g.
	 * pandora_item_normal_container 2131493286, nc_setting_item_normal 2131493287 and
	 * nc_setting_cb_normal 2131493288, then collect at 2131493289 to 2131493291; all twelve are
	 * assigned in the static block.
	 */
	public static final int nc_setting_cb_collect;
	public static final int nc_setting_cb_collectmsg;
	public static final int nc_setting_cb_normal;
	public static final int nc_setting_cb_reject;
	public static final int nc_setting_item_collect;
	public static final int nc_setting_item_collectmsg;
	public static final int nc_setting_item_normal;
	public static final int nc_setting_item_reject;
	/**
	 * nc_style_title (2131492934) comes first by value, then nc_style_icon1 to nc_style_icon8
	 * (2131492935 to 2131492942), nc_style_text and nc_style_big_icon at 2131492944; title_icon,
	 * pick_up_count, title_count_bg and title_count sit just below at 2131492930 to 2131492933.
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
	public static final int nc_v_setting;
	public static final int nc_viewpager;
	/**
	 * nofify_bar_guide_inside_main, the notify_bar_inside_guide_choise fields and the two outer
	 * fields fill 2131493211 to 2131493218, with recommend_image (2131493215) placed between the
	 * recommend layout and its choice; just below, nc_ignore, btn_left_text, nc_reject and
	 * btn_right_text alternate through 2131493207 to 2131493210.
	 */
	public static final int nofify_bar_guide_inside_main;
	public static final int nofify_bar_guide_outer_btn;
	public static final int nofify_bar_guide_outer_main;
	public static final int none_scroll_container = 2131493080;
	public static final int note_text;
	public static final int notice_red_dot;
	public static final int notification_list = 2131493240;
	public static final int notify_bar_inside_guide_choise_default;
	public static final int notify_bar_inside_guide_choise_default_layout;
	public static final int notify_bar_inside_guide_choise_recommend;
	public static final int notify_bar_inside_guide_choise_recommend_layout;
	/**
	 * The run 2131493239 to 2131493263 follows neither name order nor one prefix: notify_center_qs
	 * fields are interleaved with notification_list (2131493240), expansion_edit_wrap
	 * (2131493249), edit_back_wrap (2131493251) and click_wrap (2131493259), so neighbours by
	 * value have to be found by number.
	 */
	public static final int notify_center_list_layout = 2131493239;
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
	public static final int open_button;
	public static final int open_prompt = 2131492876;
	public static final int open_text;
	public static final int operation_bar = 2131492877;
	public static final int operation_check_box = 2131492878;
	public static final int operation_first_btn = 2131492879;
	public static final int operation_fourth_btn = 2131492880;
	public static final int operation_second_btn = 2131492881;
	public static final int operation_third_btn = 2131492882;
	public static final int p_pkg = 2131493301;
	public static final int p_pkg_clear = 2131493302;
	public static final int p_pkg_icon = 2131493300;
	public static final int pandora_buttons = 2131493269;
	public static final int pandora_item_collect_container;
	public static final int pandora_item_collectmsg_container;
	public static final int pandora_item_container = 2131493285;
	public static final int pandora_item_normal_container;
	public static final int pandora_item_reject_container;
	public static final int panel = 2131493220;
	public static final int panel_header = 2131493227;
	public static final int panel_list = 2131493229;
	public static final int panel_shortcut = 2131493228;
	/**
	 * pd_r_title, pd_r_time and pd_r_content are 2131493224 to 2131493226 in that order rather
	 * than name order; likewise each wrap field comes one below its inner field, as
	 * notify_count_wrap and notify_count at 2131493233 and 2131493234, and setting_iv_wrap and
	 * setting_iv at 2131493235 and 2131493236.
	 */
	public static final int pd_r_content = 2131493226;
	public static final int pd_r_time = 2131493225;
	public static final int pd_r_title = 2131493224;
	public static final int permission_control_description_tv = 2131492883;
	public static final int permission_icon_iv = 2131492884;
	public static final int permission_name_tv = 2131492885;
	public static final int pick_up_count = 2131492931;
	/**
	 * contain_view (static block, 2131493379), progress_bar (static block, 2131493380),
	 * dialog_list_item, popup_window_iv and popup_window_list_item fill 2131493379 to 2131493383,
	 * so one run mixes inline and static-block fields.
	 */
	public static final int popup_window_iv = 2131493382;
	public static final int popup_window_list_item = 2131493383;
	/**
	 * procwall_log_page_tag_content, header and header_info take 2131492886 to 2131492888, and the
	 * unisntall_page_tag trio mirrors them at 2131492910 to 2131492912, both in the order content,
	 * header, header_info.
	 */
	public static final int procwall_log_page_tag_content = 2131492886;
	public static final int procwall_log_page_tag_header = 2131492887;
	public static final int procwall_log_page_tag_header_info = 2131492888;
	public static final int progress_bar;
	public static final int progress_iv = 2131493061;
	public static final int progress_text = 2131493120;
	public static final int progress_update_iv = 2131493121;
	public static final int progress_update_text = 2131493122;
	public static final int progress_view;
	public static final int prompt_btn = 2131492889;
	public static final int quick_settings_icon = 2131493261;
	public static final int quick_settings_text = 2131493263;
	public static final int quick_settings_without_text_icon = 2131493260;
	public static final int radio_button = 2131493132;
	/**
	 * system_crash, java_system_crash, km_java_system_crash, native_system and km_native_system
	 * run 2131493388 to 2131493392, right after reboot at 2131493387.
	 */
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
	public static final int setting_listview;
	public static final int setting_tabs;
	public static final int setting_title_icon;
	public static final int shuttle = 2131492960;
	public static final int shuttle_material_loader = 2131493359;
	public static final int simple_style_cb = 2131493264;
	public static final int slider_header = 2131492894;
	public static final int software_description_tv = 2131492895;
	public static final int software_icon_iv = 2131492896;
	public static final int software_name_tv = 2131492897;
	public static final int software_num_tv = 2131492898;
	public static final int status_bar_padding;
	public static final int sub_text = 2131493361;
	public static final int system_crash = 2131493388;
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
	/**
	 * textView1, textView2, imageView1, textView3, TextView01 and ImageView01 hold 2131493278 to
	 * 2131493283 in that value order; similar names such as textView1 and TextView01 are separate
	 * fields with separate values.
	 */
	public static final int textView1 = 2131493278;
	public static final int textView2 = 2131493279;
	public static final int textView3 = 2131493281;
	public static final int time_tv = 2131493230;
	public static final int tips_1 = 2131493363;
	public static final int tips_2 = 2131493364;
	public static final int title;
	public static final int title_bar = 2131492908;
	public static final int title_count = 2131492933;
	public static final int title_count_bg = 2131492932;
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
	/**
	 * Highest value in the class, 2131493398.
	 */
	public static final int view = 2131493398;
	public static final int view_pager;
	public static final int visible = 2131492919;
	public static final int week_tv = 2131493231;
	public static final int wizard_view_description = 2131493004;

	static {
		black_bg = 2131493268;
		blur_bg_image = 2131493267;
		btn_close = 2131493272;
		btn_open_pure_mode = 2131493274;
		contain_view = 2131493379;
		float_nc_normal_tabs = 2131492967;
		header_num_text = 2131493099;
		item_icon = 2131492973;
		item_icon_overlay = 2131492974;
		item_title = 2131492975;
		item_type = 2131493305;
		left_iv = 2131492869;
		list_empty = 2131493133;
		navigation_bar_padding = 2131492971;
		nc_button_area = 2131492964;
		nc_clean_all = 2131492970;
		nc_clean_all_container = 2131492969;
		nc_floating_tabs = 2131492965;
		nc_g_main_conver = 2131493275;
		nc_ignore = 2131493207;
		nc_inbox_viewpager_container = 2131493277;
		nc_list_empty = 2131493271;
		nc_list_empty_desc = 2131493299;
		nc_list_empty_icon = 2131493298;
		nc_listview = 2131493270;
		nc_normal_tabs = 2131493306;
		nc_reject = 2131493209;
		nc_setting_cb_collect = 2131493291;
		nc_setting_cb_collectmsg = 2131493294;
		nc_setting_cb_normal = 2131493288;
		nc_setting_cb_reject = 2131493297;
		nc_setting_item_collect = 2131493290;
		nc_setting_item_collectmsg = 2131493293;
		nc_setting_item_normal = 2131493287;
		nc_setting_item_reject = 2131493296;
		nc_v_setting = 2131492966;
		nc_viewpager = 2131492968;
		nofify_bar_guide_inside_main = 2131493211;
		nofify_bar_guide_outer_btn = 2131493218;
		nofify_bar_guide_outer_main = 2131493217;
		note_text = 2131493037;
		notice_red_dot = 2131493077;
		notify_bar_inside_guide_choise_default = 2131493213;
		notify_bar_inside_guide_choise_default_layout = 2131493212;
		notify_bar_inside_guide_choise_recommend = 2131493216;
		notify_bar_inside_guide_choise_recommend_layout = 2131493214;
		open_button = 2131493002;
		open_text = 2131493040;
		pandora_item_collect_container = 2131493289;
		pandora_item_collectmsg_container = 2131493292;
		pandora_item_normal_container = 2131493286;
		pandora_item_reject_container = 2131493295;
		progress_bar = 2131493380;
		progress_view = 2131493039;
		setting_listview = 2131492984;
		setting_tabs = 2131492988;
		setting_title_icon = 2131493284;
		status_bar_padding = 2131492963;
		title = 2131492961;
		// Last value of the low run that starts at allow_btn's 2131492864.
		view_pager = 2131492913;
	}

}
