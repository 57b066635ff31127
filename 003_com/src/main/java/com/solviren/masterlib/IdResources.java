/*
 * Holds a flat table of named int constants that other code uses to identify individual elements,
 * each written as a fixed hexadecimal literal rather than computed. Every field is static final
 * with a constant initializer, so the Java compiler copies each value into every caller at compile
 * time. Changing a number here therefore has no effect on already-compiled users until they are
 * rebuilt. The fields share no state and need no setup or call order.
 */
package com.solviren.masterlib;

/**
 * Declared final so it cannot be subclassed. Every member is static, so callers read a field as
 * IdResources.name without creating an object.
 */
public final class IdResources {
	/**
	 * Every constant here is a hard-coded literal that nothing in this class checks against the
	 * element it names, so a wrong value is not caught here. Java rejects a second field with an
	 * existing name, but two different names may share a value without any error.
	 */
	public static final int btn = 0x7f0c0056;
	public static final int checkbox = 0x7f0c0089;
	public static final int dialog_list_item = 0x7f0c0205;
	public static final int expand_close = 0x7f0c0176;
	public static final int expand_close_wrap = 0x7f0c0175;
	public static final int icon = 0x7f0c009c;
	public static final int item_content = 0x7f0c00c9;
	public static final int item_icon = 0x7f0c006d;
	public static final int item_title = 0x7f0c006f;
	public static final int left_button = 0x7f0c00d3;
	public static final int list_view = 0x7f0c000a;

	/**
	 * The values of nc_style_icon1 through nc_style_icon6 rise by one from line to line, and
	 * nc_style_icon7, nc_style_icon8, nc_style_text and nc_style_big_icon continue just past them
	 * further down. No code here relies on that run, so refer to each by name rather than adding
	 * an offset to another.
	 */
	public static final int nc_style_title = 0x7f0c0046;
	public static final int nc_style_icon1 = 0x7f0c0047;
	public static final int nc_style_icon2 = 0x7f0c0048;
	public static final int nc_style_icon3 = 0x7f0c0049;
	public static final int nc_style_icon4 = 0x7f0c004a;
	public static final int nc_style_icon5 = 0x7f0c004b;
	public static final int nc_style_icon6 = 0x7f0c004c;

	/**
	 * left_iv holds a smaller value than left_tv even though it is declared after it. Declaration
	 * order in this class says nothing about numeric order.
	 */
	public static final int left_tv = 0x7f0c0006;
	public static final int left_iv = 0x7f0c0005;
	public static final int right_iv = 0x7f0c001b;

	public static final int right_button = 0x7f0c00d2;
	public static final int right_tv = 0x7f0c00d4;
	public static final int ln = 0x7f0c00d1;
	public static final int notice_red_dot = 0x7f0c00d5;
	public static final int scroll_container = 0x7f0c00d7;
	public static final int none_scroll_container = 0x7f0c00d8;
	public static final int title_bar = 0x7f0c002c;
	public static final int title_tv = 0x7f0c002d;

	public static final int app_name = 0x7f0c009d;
	public static final int allow_btn = 0x7f0c0000;
	public static final int linearLayoutButtons = 0x7f0c00a1;
	public static final int deny_btn = 0x7f0c0003;
	public static final int expand_icon_iv = 0x7f0c0004;

	/**
	 * The operation_* values do not follow their names. Stepping up by one from
	 * operation_check_box gives operation_first_btn, then operation_fourth_btn, then
	 * operation_second_btn, then operation_third_btn. A loop that derives one button's value from
	 * another would therefore reach them out of their named order.
	 */
	public static final int operation_bar = 0x7f0c000d;
	public static final int operation_first_btn = 0x7f0c000f;
	public static final int operation_second_btn = 0x7f0c0011;
	public static final int operation_third_btn = 0x7f0c0012;
	public static final int operation_fourth_btn = 0x7f0c0010;
	public static final int prompt_btn = 0x7f0c0019;
	public static final int panel = 0x7f0c0164;
	public static final int toggle = 0x7f0c0165;
	public static final int covery_v = 0x7f0c0002;

	public static final int container = 0x7f0c0001;
	public static final int progress_iv = 0x7f0c00c5;
	public static final int setting_iv_wrap = 0x7f0c0173;

	public static final int list_title = 0x7f0c0008;
	public static final int progress_view = 0x7f0c00af;
	public static final int setting_iv = 0x7f0c0174;
	public static final int tips_1 = 0x7f0c01f3;
	public static final int content = 0x7f0c0062;
	public static final int list_title_name_tv = 0x7f0c0009;
	public static final int icon_title = 0x7f0c0211;
	public static final int root_process_view = 0x7f0c01ee;
	public static final int loading_progress = 0x7f0c000b;
	public static final int title_count_bg = 0x7f0c0044;
	public static final int title_count = 0x7f0c0045;
	public static final int progress_text = 0x7f0c0100;
	public static final int progress_update_iv = 0x7f0c0101;
	public static final int progress_update_text = 0x7f0c0102;
	public static final int title_icon = 0x7f0c0042;

	public static final int p_pkg = 0x7f0c01b5;
	public static final int p_pkg_clear = 0x7f0c01b6;
	public static final int p_pkg_icon = 0x7f0c01b4;

	public static final int tips_2 = 0x7f0c01f4;

	public static final int notify_count = 0x7f0c0172;
	public static final int time_tv = 0x7f0c016e;

	public static final int sub_text = 0x7f0c01f1;
	public static final int text = 0x7f0c01f0;

	/**
	 * Each km_ constant is a separate value from its unprefixed counterpart: km_java_system_crash
	 * is one above java_system_crash, and km_native_system is one above native_system. The
	 * prefixed and plain names are not interchangeable.
	 */
	public static final int km_java_system_crash = 0x7f0c020e;
	public static final int km_native_system = 0x7f0c0210;
	
	public static final int java_system_crash = 0x7f0c020d;
	public static final int native_system = 0x7f0c020f;
	public static final int reboot = 0x7f0c020b;
	public static final int system_crash = 0x7f0c020c;
	
	public static final int item_bg = 0x7f0c0166;
	
	public static final int root = 0x7f0c0041;
	public static final int nc_style_icon7 = 0x7f0c004d;
	public static final int nc_style_icon8 = 0x7f0c004e;
	public static final int nc_style_big_icon = 0x7f0c0050;
	public static final int nc_style_text = 0x7f0c004f;
	public static final int pick_up_count = 0x7f0c0043;
	
	public static final int edit_back_wrap = 0x7f0c0183;
	public static final int expansion_edit_wrap = 0x7f0c0181;
	
	public static final int shuttle_material_loader = 0x7f0c01ef;

	public static final int view = 0x7f0c0216;
	public static final int notify_center_super_view = 0x7f0c0163;
	public static final int bottomToTop = 0x7f0c0032;

	public static final int notification_list = 0x7f0c0178;
	public static final int notify_center_qs_colapse_gridview = 0x7f0c0179;
	public static final int notify_center_qs_expansion = 0x7f0c017a;
	public static final int notify_center_qs_expansion_gridview = 0x7f0c017b;
	/**
	 * notify_center_qs_expansion_brightness_small and notify_center_qs_expansion_brightness_big,
	 * declared further down, fall numerically between this value and the next. The brightness
	 * fields are grouped by line here but interleaved by number.
	 */
	public static final int notify_center_qs_expansion_brightness_container = 0x7f0c017c ;
	public static final int notify_center_qs_expansion_brightness = 0x7f0c017e ;
	public static final int notify_center_qs_edit = 0x7f0c0182;
	public static final int notify_center_qs_edit_completed =  0x7f0c0185;
	public static final int notify_center_qs_edit_operator =  0x7f0c0184;
	public static final int notify_center_qs_edit_add_gridview = 0x7f0c0188;
	public static final int quick_settings_text = 0x7f0c018f;

	/**
	 * notify_clean_divider_top is one above notify_clean_divider_bottom, another pair declared in
	 * the reverse of its numeric order.
	 */
	public static final int notify_clean_divider_top = 0x7f0c01b8;
	public static final int notify_clean_divider_bottom = 0x7f0c01b7;

	/**
	 * Unlike several groups above, the six dialog_choice_* values rise by one in declaration
	 * order, from the left content through the right text.
	 */
	public static final int dialog_choice_left_content = 0x7f0c0103;
	public static final int dialog_choice_left_img = 0x7f0c0104;
	public static final int dialog_choice_left_text = 0x7f0c0105;
	public static final int dialog_choice_right_content = 0x7f0c0106;
	public static final int dialog_choice_right_img = 0x7f0c0107;
	public static final int dialog_choice_right_text = 0x7f0c0108;

	public static final int popup_window_iv = 0x7f0c0206;
	public static final int popup_window_list_item = 0x7f0c0207;
	public static final int btn_right_text = 0x7f0c015a;
	public static final int btn_left_text = 0x7f0c0158;
 	public static final int button_left = 0x7f0c00a2;
	public static final int button_line = 0x7f0c00a3;
 	public static final int button_right = 0x7f0c00a4;	
	
	public static final int radio_button = 0x7f0c010c;

	public static final int week_tv = 0x7f0c016f;
	public static final int date_tv = 0x7f0c0170;

	public static final int pd_r_title = 0x7f0c0168; 
	public static final int pd_r_time = 0x7f0c0169; 
	public static final int pd_r_content = 0x7f0c016a;


	public static final int selected_tv = 0x7f0c00da;
	public static final int selected_num_tv = 0x7f0c00db;
	public static final int select_all_or_not = 0x7f0c00dc;	

	public static final int notify_center_qs_edit_nonadded_container = 0x7f0c0186;

	public static final int quick_settings_without_text_icon = 0x7f0c018c;
	public static final int notify_count_wrap = 0x7f0c0171;
	public static final int click_wrap = 0x7f0c018b;

	public static final int trash_icon = 0x7f0c0192;
	public static final int individuality_style_cb = 0x7f0c0191;
	public static final int simple_style_cb = 0x7f0c0190;
	public static final int base_line = 0x7f0c018e;
	public static final int quick_settings_icon = 0x7f0c018d;

	public static final int title = 0x7f0c0061;

	public static final int top_text = 0x7f0c0167;
	public static final int notify_center_qs_edit_normal_gridview = 0x7f0c0187;
	public static final int notify_center_qs_edit_non_add_tip_title = 0x7f0c018a;
	public static final int notify_center_qs_edit_add_tip_title = 0x7f0c0189;

	public static final int notify_center_qs_expansion_edit = 0x7f0c0180;
	public static final int notify_center_qs_expansion_brightness_small = 0x7f0c017d;
	public static final int notify_center_qs_expansion_brightness_big = 0x7f0c017f;

	/**
	 * From here the fields are sorted by name in character-code order. FILL and STROKE come first
	 * because uppercase letters sort before lowercase, and rightToLeft precedes right_btn because
	 * 'T' sorts before '_'. A field added to this block keeps the order only if it is placed by
	 * the same rule.
	 */
	public static final int FILL = 0x7f0c003f;
	public static final int STROKE = 0x7f0c0040;
	public static final int anchored = 0x7f0c003b;
	public static final int app_action = 0x7f0c00d9;
	public static final int collapsed = 0x7f0c003c;
	public static final int expanded = 0x7f0c003d;
	public static final int hidden = 0x7f0c003e;
	public static final int invisible = 0x7f0c0036;
	public static final int leftToRight = 0x7f0c0033;
	public static final int list_divider_v = 0x7f0c0007;
	public static final int nc_ignore = 0x7f0c0157;
	public static final int nc_reject = 0x7f0c0159;
	public static final int nofify_bar_guide_inside_main = 0x7f0c015b;
	public static final int nofify_bar_guide_outer_btn = 0x7f0c0162;
	public static final int nofify_bar_guide_outer_main = 0x7f0c0161;
	public static final int notify_bar_inside_guide_choise_default = 0x7f0c015d;
	public static final int notify_bar_inside_guide_choise_default_layout = 0x7f0c015c;
	public static final int notify_bar_inside_guide_choise_recommend = 0x7f0c0160;
	public static final int notify_bar_inside_guide_choise_recommend_layout = 0x7f0c015e;
	public static final int notify_center_list_layout = 0x7f0c0177;
	public static final int open_prompt = 0x7f0c000c;
	public static final int operation_check_box = 0x7f0c000e;
	public static final int panel_header = 0x7f0c016b;
	public static final int panel_list = 0x7f0c016d;
	public static final int panel_shortcut = 0x7f0c016c;
	public static final int permission_control_description_tv = 0x7f0c0013;
	public static final int permission_icon_iv = 0x7f0c0014;
	public static final int permission_name_tv = 0x7f0c0015;
	public static final int procwall_log_page_tag_content = 0x7f0c0016;
	public static final int procwall_log_page_tag_header = 0x7f0c0017;
	public static final int procwall_log_page_tag_header_info = 0x7f0c0018;
	public static final int recommend_image = 0x7f0c015f;
	public static final int rightToLeft = 0x7f0c0034;
	public static final int right_btn = 0x7f0c001a;
	public static final int right_oper_event = 0x7f0c001c;
	public static final int selected_panel = 0x7f0c001d;
	public static final int slider_header = 0x7f0c001e;
	public static final int software_description_tv = 0x7f0c001f;
	public static final int software_icon_iv = 0x7f0c0020;
	public static final int software_name_tv = 0x7f0c0021;
	public static final int software_num_tv = 0x7f0c0022;
	public static final int tab_line_first = 0x7f0c0023;
	public static final int tab_line_second = 0x7f0c0024;
	public static final int tab_line_third = 0x7f0c0025;
	public static final int tab_text_first = 0x7f0c0026;
	public static final int tab_text_second = 0x7f0c0027;
	public static final int tab_text_third = 0x7f0c0028;
	public static final int tag_first = 0x7f0c0029;
	public static final int tag_second = 0x7f0c002a;
	public static final int tag_third = 0x7f0c002b;
	public static final int topToBottom = 0x7f0c0035;
	public static final int translucent_view = 0x7f0c01f2;
	public static final int unisntall_page_tag_content = 0x7f0c002e;
	public static final int unisntall_page_tag_header = 0x7f0c002f;
	public static final int unisntall_page_tag_header_info = 0x7f0c0030;
	public static final int view_pager = 0x7f0c0031;
	public static final int visible = 0x7f0c0037;

	/**
	 * The public no-argument constructor creates an object with no fields of its own. Callers read
	 * the static constants directly and need no instance.
	 */
	public IdResources() {
	}
}
