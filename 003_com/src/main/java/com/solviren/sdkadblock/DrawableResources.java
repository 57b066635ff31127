/*
 * Gives 182 names fixed int values, all compile-time constants that share the upper sixteen bits
 * 0x7f02. Unlike the colour table, the low halves skip many numbers, so the fields cover only part
 * of the range 0x0004 to 0x0159. That range spans 342 values, which leaves 160 of them unnamed.
 * Values mostly rise in name order, but the last three fields do not. As with any static final int
 * set from a literal, callers get the value inlined when they are compiled, so changing one here
 * requires recompiling those callers.
 */
package com.solviren.sdkadblock;

/**
 * The class is final, holds only static fields and has just the implicit constructor, so it is
 * read through its class name and never needs an instance. The first value, 0x7f020004, is
 * 2130837508 in decimal and, like every value here, a positive int.
 */
public final class DrawableResources {

	/**
	 * The lowest value starts at low half 0x0004, and the next field jumps to 0x000a. Unlike the
	 * colour table, the low half here is not a count of the fields before it.
	 */
	public static final int above_shadow = 0x7f020004;
	public static final int ad_notice_bg = 0x7f02000a;
	public static final int adb_video_icon = 0x7f02000c;
	/**
	 * Shapes and their selector share a stem, as with adblock_log_detail_btn_normal_shape 0x000d,
	 * adblock_log_detail_btn_pressed_shape 0x000e and adblock_log_detail_btn_selector 0x000f. Each
	 * is its own literal constant, so the selector value is not computed from the two shape
	 * values.
	 */
	public static final int adblock_log_detail_btn_normal_shape = 0x7f02000d;
	public static final int adblock_log_detail_btn_pressed_shape = 0x7f02000e;
	public static final int adblock_log_detail_btn_selector = 0x7f02000f;
	public static final int adblock_log_detail_tip_selector = 0x7f020010;
	public static final int adblock_new_tag_shape = 0x7f020011;
	public static final int adblock_unopen_btnl_shape = 0x7f020012;
	public static final int adblock_weak_hint_toast_shape = 0x7f020013;
	public static final int add_icon_white = 0x7f020014;
	public static final int arrow_list_common = 0x7f020016;
	public static final int arrow_list_normal = 0x7f020017;
	public static final int arrow_up = 0x7f020018;
	public static final int arrow_up_pure_door = 0x7f020019;
	public static final int arrow_up_pure_door1 = 0x7f02001a;
	public static final int arrow_up_pure_door2 = 0x7f02001b;
	public static final int backblack_actbar_normal = 0x7f02001d;
	public static final int background_tab = 0x7f02001e;
	public static final int below_shadow = 0x7f020024;
	public static final int blank_global_common = 0x7f020025;
	/**
	 * Normal and pressed pairs such as btn_nc_clean_all_normal 0x0026 and btn_nc_clean_all_pressed
	 * 0x0027 sit side by side because the state word comes last in the name. In the colour table
	 * the state word comes first, which splits such pairs apart.
	 */
	public static final int btn_nc_clean_all_normal = 0x7f020026;
	public static final int btn_nc_clean_all_pressed = 0x7f020027;
	public static final int btn_nc_delete_normal = 0x7f020028;
	public static final int btn_nc_delete_pressed = 0x7f020029;
	public static final int btn_notify_clean_delete = 0x7f02002a;
	public static final int btn_notify_clean_delete_white = 0x7f02002b;
	public static final int btn_notify_clean_floating_trash = 0x7f02002d;
	/**
	 * checkbox_off_common 0x0031 and checkbox_on_common 0x0032 are followed by checkbox_selector
	 * 0x0033. checkbox_square_selector then comes at 0x0035, skipping 0x0034.
	 */
	public static final int checkbox_off_common = 0x7f020031;
	public static final int checkbox_on_common = 0x7f020032;
    public static final int checkbox_selector = 0x7f020033;
    public static final int checkbox_square_selector = 0x7f020035;
    public static final int choice_actionbar_common = 0x7f020036;
    public static final int common_btn_blue_normal_shape = 0x7f02003f;
    public static final int common_btn_blue_pressed_shape = 0x7f020040;
    public static final int common_btn_blue_selector = 0x7f020041;
    public static final int common_btn_light_white_normal_shape = 0x7f020042;
	public static final int common_btn_light_white_pressed_shape = 0x7f020043;
	public static final int common_dialog_bg = 0x7f02004c;
	public static final int common_dialog_button_left_pressed = 0x7f02004d;
    public static final int common_dialog_button_left_selector = 0x7f02004e;
    public static final int common_dialog_button_mid_pressed = 0x7f02004f;
    public static final int common_dialog_button_mid_selector = 0x7f020050;
    public static final int common_dialog_button_right_pressed = 0x7f020051;
    public static final int common_dialog_button_right_selector = 0x7f020052;
    public static final int common_light_white_click_bg = 0x7f020057;
    public static final int common_loading_s = 0x7f020058;
    public static final int default_icon = 0x7f02005b;
    public static final int dialog_btn_line_vertical = 0x7f02005c;
    public static final int dialog_list_item_default_shape = 0x7f02005d;
    public static final int dialog_list_item_focus_shape = 0x7f02005e;
    public static final int dialog_list_item_selector = 0x7f02005f;
    public static final int dialog_logo = 0x7f020060;
    public static final int dialog_top_line_shape = 0x7f020061;
    public static final int drop_shadow = 0x7f020063;
    public static final int expand_less_commond = 0x7f020064;
    public static final int failture_uninstall_popwindow = 0x7f020066;
    public static final int failure_ad_start = 0x7f020067;
    public static final int filemgr_edittext_bg = 0x7f020068;
    public static final int filemgr_panel_btn_selector = 0x7f020069;
    /**
     * Between filemgr_panel_btn_selector 0x0069 and guide_upgrade_ad 0x0071, seven values go
     * unnamed. Holes like this occur throughout the table, so a lookup must not assume every value
     * in the range has a field.
     */
    public static final int guide_upgrade_ad = 0x7f020071;
    public static final int help_ad_icon = 0x7f020072;
    public static final int ic_common_back = 0x7f020077;
    public static final int ic_empty_notification = 0x7f020079;
    public static final int ic_launcher = 0x7f02007b;
    public static final int ic_notification = 0x7f02007c;
    public static final int ic_notifyclean_ongoing = 0x7f02007d;
    public static final int ic_notifyclean_ongoing_click = 0x7f02007e;
    public static final int ic_notifyclean_ongoing_icon_b = 0x7f02007f;
    public static final int ic_notifyclean_ongoing_icon_w = 0x7f020080;
    public static final int ic_notifyclean_ticker_icon = 0x7f020081;
    public static final int icon_ad_actionbar = 0x7f020085;
    /**
     * A larger jump, from icon_ad_actionbar 0x0085 to list_item_bg_selector 0x00a0, leaves 26
     * values unnamed.
     */
    public static final int list_item_bg_selector = 0x7f0200a0;
	public static final int list_item_bg_selector_all_software = 0x7f0200a1;
	public static final int list_item_focus_bg_shape = 0x7f0200a2;
	public static final int list_item_high_light_bg_selector = 0x7f0200a3;
	public static final int list_view_divider_padding_shape = 0x7f0200a7;
	public static final int list_view_divider_shape = 0x7f0200a8;
	public static final int list_view_item_bg_default_shape = 0x7f0200a9;
	public static final int loading_drawable = 0x7f0200ab;
	public static final int lock_purify_stop = 0x7f0200ac;
	public static final int logo_toast_ad = 0x7f0200b2;
	public static final int monitoring_ad_blank = 0x7f0200ba;
	public static final int notification_common_selector = 0x7f0200be;
	public static final int notify_bar_inside_guide_choise_default = 0x7f0200bf;
	public static final int notify_bar_inside_guide_choise_recommend = 0x7f0200c0;
	public static final int notify_bar_inside_guide_line = 0x7f0200c1;
	public static final int notify_bar_inside_guide_recommand_bg = 0x7f0200c2;
	public static final int notify_bar_outer_guide_rubbish = 0x7f0200c3;
	/**
	 * From here the notify_center_ fields run without a gap from 0x00c4 to 0x00f1, forty-six
	 * values in all. Several toggles have a plain form and a _disable form one value apart, for
	 * example notify_center_gps 0x00d0 and notify_center_gps_disable 0x00d1.
	 */
	public static final int notify_center_airplane = 0x7f0200c4;
	public static final int notify_center_airplane_disable = 0x7f0200c5;
	public static final int notify_center_auto = 0x7f0200c6;
	public static final int notify_center_auto_disable = 0x7f0200c7;
	public static final int notify_center_bluetooth = 0x7f0200c8;
	public static final int notify_center_bluetooth_disable = 0x7f0200c9;
	public static final int notify_center_calculator = 0x7f0200ca;
	public static final int notify_center_data = 0x7f0200cb;
	public static final int notify_center_data_disalbe = 0x7f0200cc;
	public static final int notify_center_edit_but_bg = 0x7f0200cd;
	public static final int notify_center_flashlight = 0x7f0200ce;
	public static final int notify_center_flashlight_disable = 0x7f0200cf;
	public static final int notify_center_gps = 0x7f0200d0;
	public static final int notify_center_gps_disable = 0x7f0200d1;
	public static final int notify_center_indicator_expansion = 0x7f0200d2;
	public static final int notify_center_item_press_bg = 0x7f0200d3;
	public static final int notify_center_item_selector = 0x7f0200d4;
	public static final int notify_center_kingmaster = 0x7f0200d5;
	public static final int notify_center_list_article_drag = 0x7f0200d6;
	public static final int notify_center_msg_bg = 0x7f0200d7;
	public static final int notify_center_msg_bg_empty = 0x7f0200d8;
	public static final int notify_center_mute = 0x7f0200d9;
	public static final int notify_center_no_disturb = 0x7f0200da;
	public static final int notify_center_qs_brightness = 0x7f0200db;
	public static final int notify_center_qs_brightness_indicator = 0x7f0200dc;
	/**
	 * The notify_center_qs_icon_ fields take twelve consecutive values, 0x00dd to 0x00e8, in name
	 * order.
	 */
	public static final int notify_center_qs_icon_ali_pay = 0x7f0200dd;
	public static final int notify_center_qs_icon_ali_scan = 0x7f0200de;
	public static final int notify_center_qs_icon_facebook = 0x7f0200df;
	public static final int notify_center_qs_icon_ins = 0x7f0200e0;
	public static final int notify_center_qs_icon_messen = 0x7f0200e1;
	public static final int notify_center_qs_icon_qq = 0x7f0200e2;
	public static final int notify_center_qs_icon_snap = 0x7f0200e3;
	public static final int notify_center_qs_icon_whatapp = 0x7f0200e4;
	public static final int notify_center_qs_icon_wx = 0x7f0200e5;
	public static final int notify_center_qs_icon_wx_friend = 0x7f0200e6;
	public static final int notify_center_qs_icon_wx_pay = 0x7f0200e7;
	public static final int notify_center_qs_icon_wx_scan = 0x7f0200e8;
	public static final int notify_center_qs_seekbar_thumb = 0x7f0200e9;
	public static final int notify_center_qs_system_setting = 0x7f0200ea;
	public static final int notify_center_ringer = 0x7f0200eb;
	public static final int notify_center_rotation = 0x7f0200ec;
	public static final int notify_center_rotation_disable = 0x7f0200ed;
	public static final int notify_center_setting = 0x7f0200ee;
	public static final int notify_center_vibrate = 0x7f0200ef;
	public static final int notify_center_wifi = 0x7f0200f0;
	public static final int notify_center_wifi_disable = 0x7f0200f1;
	public static final int notify_clean_floating_trash_noraml = 0x7f0200f5;
	public static final int notify_clean_floating_trash_pressed = 0x7f0200f6;
    public static final int notify_clean_item_type_bg = 0x7f0200f9;
	public static final int notify_clean_list_item_ignore = 0x7f0200fa;
	public static final int notify_clean_list_item_reject = 0x7f0200fb;
	public static final int notify_list_item_bg_color = 0x7f020101;
	public static final int notifycenter_header_setting = 0x7f020104;
	public static final int oper_event_notice_bg = 0x7f020105;
	public static final int outer_notification_list_view_divider_shape = 0x7f020107;
	public static final int pb_background = 0x7f020108;
	public static final int pb_complete_state_selector = 0x7f020109;
	public static final int pb_error_state_selector = 0x7f02010a;
	public static final int pb_idle_state_selector = 0x7f02010b;
	/**
	 * pic_ad_backgroup through pic_ad_backgroup3 take the values 0x010c to 0x010e. The trailing
	 * digit orders them only by name, so the name with no digit sorts first and gets the lowest
	 * value.
	 */
	public static final int pic_ad_backgroup = 0x7f02010c;
	public static final int pic_ad_backgroup2 = 0x7f02010d;
	public static final int pic_ad_backgroup3 = 0x7f02010e;
	public static final int pic_ad_embedded = 0x7f02010f;
	public static final int pic_ad_notice = 0x7f020110;
	public static final int pic_ad_plaque = 0x7f020111;
	public static final int pop_window_bg = 0x7f020112;
	public static final int prompt_common_popwindow = 0x7f020114;
	public static final int pure_door_main_1 = 0x7f020115;
	public static final int pure_door_main_2 = 0x7f020116;
	public static final int radio_button_selector = 0x7f020122;
	public static final int radio_checked_common = 0x7f020123;
	public static final int radio_unchecked_common = 0x7f020124;
    public static final int recycl_uninstall_default = 0x7f020125;
    public static final int root_caution = 0x7f020126;
	public static final int root_get_loading = 0x7f020127;
	public static final int root_process_full_layer_bg = 0x7f020128;
	public static final int root_wizard_ku = 0x7f020129;
	/**
	 * selector_switcher at 0x012a does not sit next to the shapes that share its words,
	 * shape_switcher_off at 0x0130 and shape_switcher_on at 0x0132. The word selector comes first
	 * in one name and the word shape comes first in the others.
	 */
	public static final int selector_switcher = 0x7f02012a;
	public static final int settings_white_commond = 0x7f02012e;
	public static final int shape_switcher_off = 0x7f020130;
	public static final int shape_switcher_on = 0x7f020132;
	public static final int simple_popwindow_list_item_bg_selector = 0x7f020134;
	public static final int simple_popwindow_list_item_default_bg_shape = 0x7f020135;
	public static final int simple_popwindow_list_item_focus_bg_shape = 0x7f020136;
    public static final int succeful_ad_start = 0x7f020137;
    public static final int tabbar_line = 0x7f020139;
	public static final int tag_adblocked = 0x7f02013a;
	public static final int tag_system = 0x7f02013c;
    public static final int template_menu = 0x7f02013d;
    public static final int title_button_selector = 0x7f02013e;
	/**
	 * transparent holds 0x0159, the highest value in the class, yet it appears before under_shadow
	 * 0x0143 and white_title_button_selector 0x0152. At this end neither field order nor name
	 * order matches value order, so do not assume the last field is the largest. The field of the
	 * same name in ColorResources holds 0x7f0b00d8.
	 */
	public static final int transparent = 0x7f020159;
	public static final int under_shadow = 0x7f020143;
	/**
	 * white_title_button_selector, 0x0152, is the last field. The class has no methods, so any
	 * lookup by value has to be written by the caller.
	 */
	public static final int white_title_button_selector = 0x7f020152;

}
