/*
 * Declares one public static final int constant per drawable name, with no methods and no state
 * that changes at run time. The 183 values lie between 2130837508 and 2130837849 and are all
 * distinct, but unlike the dimension list they skip many integers, so a value's position cannot be
 * worked out from its neighbours. Every field is a compile-time constant that gets copied into the
 * callers that read it, so an edited value takes effect only in callers compiled after the edit.
 */
package com.solviren.resources3;

/**
 * The class is final and has only static members, so it serves purely as a named holder for the
 * numbers below. The implicit public constructor creates an object with no data.
 */
public final class DrawableResources {
	public static final int above_shadow = 2130837508;
	public static final int accessibility_horizontal_progress_bg = 2130837509;
	public static final int accessibility_wizard_float_view_close = 2130837510;
	public static final int accessibility_wizard_float_view_gesture = 2130837511;
	public static final int accessibility_wizard_float_view_notice = 2130837512;
	public static final int accessibility_wizard_notice = 2130837513;
	public static final int ad_notice_bg = 2130837514;
	public static final int arrow_list_common = 2130837526;
	public static final int arrow_up = 2130837528;
	public static final int arrow_up_pure_door = 2130837529;
	public static final int arrow_up_pure_door1 = 2130837530;
	public static final int arrow_up_pure_door2 = 2130837531;
	public static final int back_pic = 2130837532;
	public static final int backblack_actbar_normal = 2130837533;
	public static final int background_tab = 2130837534;
	public static final int below_shadow = 2130837540;
	public static final int blank_global_common = 2130837541;
	public static final int btn_nc_clean_all_normal = 2130837542;
	public static final int btn_nc_clean_all_pressed = 2130837543;
	public static final int btn_nc_delete_normal = 2130837544;
	public static final int btn_nc_delete_pressed = 2130837545;
	public static final int btn_notify_clean_delete = 2130837546;
	public static final int btn_notify_clean_delete_white = 2130837547;
	public static final int btn_notify_clean_floating_trash = 2130837549;
	public static final int checkbox_off_common = 2130837553;
	public static final int checkbox_on_common = 2130837554;
	public static final int checkbox_selector = 2130837555;
	public static final int checkbox_square_selector = 2130837557;
	public static final int choice_actionbar_common = 2130837558;
	public static final int clean_list_btn_selector = 2130837559;
	public static final int clean_list_nomal_shape = 2130837560;
	public static final int clean_list_pressed_shape = 2130837561;
	public static final int cleanover_dialog_icon = 2130837565;
	/**
	 * Names in groups such as normal_shape, pressed_shape and selector each hold their own
	 * separate value. Nothing in this class links the members of a group, so changing one leaves
	 * the others untouched.
	 */
	public static final int common_btn_blue_normal_shape = 2130837567;
	public static final int common_btn_blue_pressed_shape = 2130837568;
	public static final int common_btn_blue_selector = 2130837569;
	public static final int common_btn_light_white_normal_shape = 2130837570;
	public static final int common_btn_light_white_pressed_shape = 2130837571;
	public static final int common_btn_white3_normal_shape = 2130837575;
	public static final int common_btn_white3_pressed_shape = 2130837576;
	public static final int common_btn_white3_selector = 2130837577;
	public static final int common_dialog_bg = 2130837580;
	public static final int common_dialog_button_left_pressed = 2130837581;
	public static final int common_dialog_button_left_selector = 2130837582;
	public static final int common_dialog_button_mid_pressed = 2130837583;
	public static final int common_dialog_button_mid_selector = 2130837584;
	public static final int common_dialog_button_right_pressed = 2130837585;
	public static final int common_dialog_button_right_selector = 2130837586;
	public static final int common_light_white_click_bg = 2130837591;
	public static final int common_loading_s = 2130837592;
	/**
	 * Each constant is only a number. Whatever image it identifies is resolved elsewhere, and
	 * nothing here checks that such an image exists.
	 */
	public static final int default_icon = 2130837595;
	public static final int dialog_btn_line_vertical = 2130837596;
	public static final int dialog_list_item_default_shape = 2130837597;
	public static final int dialog_list_item_focus_shape = 2130837598;
	public static final int dialog_list_item_selector = 2130837599;
	public static final int dialog_logo = 2130837600;
	public static final int dialog_top_line_shape = 2130837601;
	public static final int drop_shadow = 2130837603;
	public static final int expand_less_commond = 2130837604;
	public static final int expand_more_commond = 2130837605;
	public static final int failture_uninstall_popwindow = 2130837606;
	public static final int filemgr_edittext_bg = 2130837608;
	public static final int filemgr_panel_btn_selector = 2130837609;
	public static final int help_bg = 2130837619;
	public static final int ic_common_back = 2130837623;
	public static final int ic_empty_notification = 2130837625;
	public static final int ic_launcher = 2130837627;
	public static final int ic_notification = 2130837628;
	public static final int ic_notifyclean_ongoing = 2130837629;
	public static final int ic_notifyclean_ongoing_click = 2130837630;
	public static final int ic_notifyclean_ongoing_icon_b = 2130837631;
	public static final int ic_notifyclean_ongoing_icon_w = 2130837632;
	public static final int ic_notifyclean_ticker_icon = 2130837633;
	public static final int list_item_bg_selector = 2130837664;
	public static final int list_item_bg_selector_all_software = 2130837665;
	public static final int list_item_focus_bg_shape = 2130837666;
	public static final int list_item_high_light_bg_selector = 2130837667;
	public static final int list_item_sub_head_default_shape = 2130837668;
	public static final int list_item_sub_head_pressed_shape = 2130837669;
	public static final int list_item_sub_head_selector = 2130837670;
	public static final int list_view_divider_padding_shape = 2130837671;
	public static final int list_view_divider_shape = 2130837672;
	public static final int list_view_item_bg_default_shape = 2130837673;
	public static final int loading_drawable = 2130837675;
	public static final int lock_purify_stop = 2130837676;
	public static final int main_unroot_kill_apps_auto_layer_bg = 2130837688;
	public static final int main_unroot_kill_apps_layer_bg = 2130837689;
	public static final int notification_common_selector = 2130837694;
	public static final int notify_bar_inside_guide_choise_default = 2130837695;
	public static final int notify_bar_inside_guide_choise_recommend = 2130837696;
	public static final int notify_bar_inside_guide_line = 2130837697;
	public static final int notify_bar_inside_guide_recommand_bg = 2130837698;
	public static final int notify_bar_outer_guide_rubbish = 2130837699;
	public static final int notify_center_airplane = 2130837700;
	public static final int notify_center_airplane_disable = 2130837701;
	public static final int notify_center_auto = 2130837702;
	public static final int notify_center_auto_disable = 2130837703;
	public static final int notify_center_bluetooth = 2130837704;
	public static final int notify_center_bluetooth_disable = 2130837705;
	public static final int notify_center_calculator = 2130837706;
	public static final int notify_center_data = 2130837707;
	public static final int notify_center_data_disalbe = 2130837708;
	public static final int notify_center_edit_but_bg = 2130837709;
	public static final int notify_center_flashlight = 2130837710;
	public static final int notify_center_flashlight_disable = 2130837711;
	public static final int notify_center_gps = 2130837712;
	public static final int notify_center_gps_disable = 2130837713;
	public static final int notify_center_indicator_expansion = 2130837714;
	public static final int notify_center_item_press_bg = 2130837715;
	public static final int notify_center_item_selector = 2130837716;
	public static final int notify_center_kingmaster = 2130837717;
	public static final int notify_center_list_article_drag = 2130837718;
	public static final int notify_center_msg_bg = 2130837719;
	public static final int notify_center_msg_bg_empty = 2130837720;
	public static final int notify_center_mute = 2130837721;
	public static final int notify_center_no_disturb = 2130837722;
	public static final int notify_center_qs_brightness = 2130837723;
	public static final int notify_center_qs_brightness_indicator = 2130837724;
	public static final int notify_center_qs_icon_ali_pay = 2130837725;
	public static final int notify_center_qs_icon_ali_scan = 2130837726;
	public static final int notify_center_qs_icon_facebook = 2130837727;
	public static final int notify_center_qs_icon_ins = 2130837728;
	public static final int notify_center_qs_icon_messen = 2130837729;
	public static final int notify_center_qs_icon_qq = 2130837730;
	public static final int notify_center_qs_icon_snap = 2130837731;
	public static final int notify_center_qs_icon_whatapp = 2130837732;
	public static final int notify_center_qs_icon_wx = 2130837733;
	public static final int notify_center_qs_icon_wx_friend = 2130837734;
	public static final int notify_center_qs_icon_wx_pay = 2130837735;
	public static final int notify_center_qs_icon_wx_scan = 2130837736;
	public static final int notify_center_qs_seekbar_thumb = 2130837737;
	public static final int notify_center_qs_system_setting = 2130837738;
	public static final int notify_center_ringer = 2130837739;
	public static final int notify_center_rotation = 2130837740;
	public static final int notify_center_rotation_disable = 2130837741;
	public static final int notify_center_setting = 2130837742;
	public static final int notify_center_vibrate = 2130837743;
	public static final int notify_center_wifi = 2130837744;
	public static final int notify_center_wifi_disable = 2130837745;
	public static final int notify_clean_floating_trash_noraml = 2130837749;
	public static final int notify_clean_floating_trash_pressed = 2130837750;
	public static final int notify_clean_item_type_bg = 2130837753;
	public static final int notify_clean_list_item_ignore = 2130837754;
	public static final int notify_clean_list_item_reject = 2130837755;
	public static final int notify_list_item_bg_color = 2130837761;
	public static final int notifycenter_header_setting = 2130837764;
	public static final int oper_event_notice_bg = 2130837765;
	public static final int outer_notification_list_view_divider_shape = 2130837767;
	public static final int pb_background = 2130837768;
	public static final int pb_complete_state_selector = 2130837769;
	public static final int pb_error_state_selector = 2130837770;
	public static final int pb_idle_state_selector = 2130837771;
	public static final int pop_window_bg = 2130837778;
	public static final int prompt_common_popwindow = 2130837780;
	public static final int pure_door_main_1 = 2130837781;
	public static final int pure_door_main_2 = 2130837782;
	public static final int radio_button_selector = 2130837794;
	public static final int radio_checked_common = 2130837795;
	public static final int radio_unchecked_common = 2130837796;
	public static final int root_caution = 2130837798;
	public static final int root_get_loading = 2130837799;
	public static final int root_process_full_layer_bg = 2130837800;
	public static final int root_wizard_ku = 2130837801;
	public static final int selector_switcher = 2130837802;
	public static final int selector_switcher_green = 2130837803;
	public static final int setting_background_tab = 2130837804;
	public static final int setting_page_gradient = 2130837805;
	public static final int settings_white_commond = 2130837806;
	public static final int shape_switcher_off = 2130837808;
	public static final int shape_switcher_off_white = 2130837809;
	public static final int shape_switcher_on = 2130837810;
	public static final int shape_switcher_on_green = 2130837811;
	public static final int simple_popwindow_list_item_bg_selector = 2130837812;
	public static final int simple_popwindow_list_item_default_bg_shape = 2130837813;
	public static final int simple_popwindow_list_item_focus_bg_shape = 2130837814;
	public static final int tabbar_line = 2130837817;
	public static final int tag_system = 2130837820;
	public static final int title_button_selector = 2130837822;
	public static final int touch = 2130837826;
	public static final int transparent = 2130837849;
	public static final int under_shadow = 2130837827;
	public static final int white_list_commond = 2130837841;
	public static final int white_title_button_selector = 2130837842;
}
