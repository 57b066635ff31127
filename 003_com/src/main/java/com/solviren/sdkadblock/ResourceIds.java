/*
 * Collects integer resource identifiers as named compile-time constants so other code can refer to
 * resources by name instead of by raw number. The class holds only public static final int fields,
 * so it has no run-time state, no methods and no call order to respect. Each value is a constant
 * expression, which javac copies into every class that reads it; a changed value only reaches
 * callers that are recompiled. Every value begins with 0x7f07, and the fields are listed by name
 * rather than by value, so neighbouring fields often have unrelated numbers. The unused-warning
 * suppression keeps tools quiet about constants no caller references.
 */
package com.solviren.sdkadblock;

/**
 * 获取资源Id
 */
@SuppressWarnings("unused")
public final class ResourceIds
{
	/**
	 * Listed first, yet its value 0x7f0700da is far above the 0x7f070002 on the next line.
	 * Position in this class follows the name and says nothing about the resource entry. Its value
	 * is also adjacent to the last field of the class, 0x7f0700d9.
	 */
	public static final int KingMaster = 0x7f0700da;
	/**
	 * This is the lowest value in the class; its low 16 bits are 0x0002. In the packed resource id
	 * layout, the top byte 0x7f marks the application's own package and the next byte the resource
	 * type. Every field here therefore shares one package and one type and differs only in the low
	 * 16-bit entry index.
	 */
	public static final int access_notify_open_content = 0x7f070002;
	public static final int access_notify_open_title = 0x7f070003;
	/**
	 * The adb_tool_ names form one unbroken run from 0x7f0700e8 to 0x7f070104. Working it out:
	 * 0x104 − 0xe8 = 0x1c = 28, and adding one gives 29 entries, matching the 29 fields down to
	 * adb_tool_upload_network_log. These numbers are only valid against the resource table they
	 * were taken from. If that table is rebuilt with entries added or removed, ids can shift, and
	 * all of them must be refreshed together.
	 */
	public static final int adb_tool_adblock_not_open = 0x7f0700e8;
	public static final int adb_tool_clear_all_network_log = 0x7f0700e9;
	public static final int adb_tool_clear_network_log_dialog_content = 0x7f0700ea;
	public static final int adb_tool_close_network_manager = 0x7f0700eb;
	public static final int adb_tool_cloud_rule = 0x7f0700ec;
	public static final int adb_tool_custom_rule = 0x7f0700ed;
	public static final int adb_tool_detail_item_app = 0x7f0700ee;
	public static final int adb_tool_detail_item_app_all = 0x7f0700ef;
	public static final int adb_tool_detail_item_host = 0x7f0700f0;
	public static final int adb_tool_detail_item_path = 0x7f0700f1;
	public static final int adb_tool_detail_item_source = 0x7f0700f2;
	public static final int adb_tool_name = 0x7f0700f3;
	public static final int adb_tool_network_log_delete_done = 0x7f0700f4;
	public static final int adb_tool_network_log_upload_fail = 0x7f0700f5;
	public static final int adb_tool_network_log_upload_success = 0x7f0700f6;
	public static final int adb_tool_network_manager = 0x7f0700f7;
	public static final int adb_tool_network_monitor_closed = 0x7f0700f8;
	public static final int adb_tool_network_monitor_opened = 0x7f0700f9;
	public static final int adb_tool_network_rule_add = 0x7f0700fa;
	public static final int adb_tool_network_rule_apply = 0x7f0700fb;
	public static final int adb_tool_network_rule_check = 0x7f0700fc;
	public static final int adb_tool_open_network_manager = 0x7f0700fd;
	public static final int adb_tool_rule_delete = 0x7f0700fe;
	public static final int adb_tool_rule_file_delete_fail = 0x7f0700ff;
	public static final int adb_tool_rule_file_rename_fail = 0x7f070100;
	public static final int adb_tool_rule_manager = 0x7f070101;
	public static final int adb_tool_rule_modify = 0x7f070102;
	public static final int adb_tool_rule_modify_tips = 0x7f070103;
	public static final int adb_tool_upload_network_log = 0x7f070104;
	/**
	 * The adb_video_ entries continue straight on from 0x7f070104 with 0x105 to 0x109. There is no
	 * gap between the two groups.
	 */
	public static final int adb_video_feedback = 0x7f070105;
	public static final int adb_video_page_title = 0x7f070106;
	public static final int adb_video_support_app = 0x7f070107;
	public static final int adb_video_switcher_content = 0x7f070108;
	public static final int adb_video_switcher_title = 0x7f070109;
	/**
	 * The adblock_ names cover 0x7f07010a through 0x7f070150 with nothing missing. The difference
	 * 0x150 − 0x10a = 0x46 = 70, plus one, gives 71 entries, one per field down to
	 * adblock_switch_on.
	 */
	public static final int adblock_app_setting_disable_toast = 0x7f07010a;
	public static final int adblock_app_setting_enable_toast = 0x7f07010b;
	public static final int adblock_app_setting_state_close = 0x7f07010c;
	public static final int adblock_app_weak_hint_toast_end = 0x7f07010d;
	public static final int adblock_app_weak_hint_toast_head = 0x7f07010e;
	public static final int adblock_block_desc = 0x7f07010f;
	public static final int adblock_button_inappropriate_note = 0x7f070110;
	public static final int adblock_cancle = 0x7f070111;
	public static final int adblock_dialog_cancle = 0x7f070112;
	public static final int adblock_dialog_commit = 0x7f070113;
	public static final int adblock_dialog_desc = 0x7f070114;
	public static final int adblock_dialog_title = 0x7f070115;
	public static final int adblock_dump_settings_complete = 0x7f070116;
	public static final int adblock_dump_settings_note = 0x7f070117;
	public static final int adblock_empty_list_desc = 0x7f070118;
	public static final int adblock_feedback = 0x7f070119;
	public static final int adblock_feedback_dialog_title = 0x7f07011a;
	public static final int adblock_feedback_toast = 0x7f07011b;
	/**
	 * The three feedback types are consecutive: 0x7f07011c, 0x11d and 0x11e. Arithmetic such as
	 * base + 2 reaching type 3 holds only while the table keeps them adjacent. Reading the named
	 * constant does not depend on that.
	 */
	public static final int adblock_feedback_type_1 = 0x7f07011c;
	public static final int adblock_feedback_type_2 = 0x7f07011d;
	public static final int adblock_feedback_type_3 = 0x7f07011e;
	public static final int adblock_function = 0x7f07011f;
	public static final int adblock_inappropriate_description = 0x7f070120;
	public static final int adblock_intercept_app = 0x7f070121;
	public static final int adblock_keep_watch_app = 0x7f070122;
	public static final int adblock_log_from_main_desc = 0x7f070123;
	public static final int adblock_log_from_main_unit = 0x7f070124;
	public static final int adblock_log_num_desc = 0x7f070125;
	public static final int adblock_log_unit_day = 0x7f070126;
	public static final int adblock_log_unit_hour = 0x7f070127;
	public static final int adblock_log_unit_minute = 0x7f070128;
	public static final int adblock_log_unit_week = 0x7f070129;
	public static final int adblock_main_page_title = 0x7f07012a;
	public static final int adblock_module_open_failed = 0x7f07012b;
	public static final int adblock_module_open_success = 0x7f07012c;
	public static final int adblock_monitor_desc = 0x7f07012d;
	public static final int adblock_new_feature = 0x7f07012e;
	public static final int adblock_open = 0x7f07012f;
	public static final int adblock_open_des = 0x7f070130;
	public static final int adblock_open_failed = 0x7f070131;
	public static final int adblock_open_failed_tip = 0x7f070132;
	public static final int adblock_open_page_title = 0x7f070133;
	public static final int adblock_open_success = 0x7f070134;
	public static final int adblock_open_text = 0x7f070135;
	public static final int adblock_open_try_again = 0x7f070136;
	public static final int adblock_opening = 0x7f070137;
	public static final int adblock_openning_desc = 0x7f070138;
	public static final int adblock_pure_log = 0x7f070139;
	public static final int adblock_pure_log2 = 0x7f07013a;
	public static final int adblock_pure_setting = 0x7f07013b;
	public static final int adblock_pure_setting_dialog_close = 0x7f07013c;
	public static final int adblock_pure_setting_dialog_content = 0x7f07013d;
	public static final int adblock_pure_setting_dialog_title = 0x7f07013e;
	public static final int adblock_pure_setting_open = 0x7f07013f;
	public static final int adblock_pure_setting_subtitle1 = 0x7f070140;
	public static final int adblock_pure_setting_subtitle2 = 0x7f070141;
	public static final int adblock_pure_setting_tip = 0x7f070142;
	public static final int adblock_report_app = 0x7f070143;
	public static final int adblock_report_dialog_title = 0x7f070144;
	public static final int adblock_report_list_title = 0x7f070145;
	public static final int adblock_report_page_header = 0x7f070146;
	public static final int adblock_report_toast = 0x7f070147;
	/**
	 * The four report types sit at 0x7f070148 through 0x7f07014b, again adjacent only because of
	 * how this table was laid out.
	 */
	public static final int adblock_report_type_1 = 0x7f070148;
	public static final int adblock_report_type_2 = 0x7f070149;
	public static final int adblock_report_type_3 = 0x7f07014a;
	public static final int adblock_report_type_4 = 0x7f07014b;
	public static final int adblock_setting = 0x7f07014c;
	public static final int adblock_setting_des = 0x7f07014d;
	public static final int adblock_shut_down = 0x7f07014e;
	public static final int adblock_switch_off = 0x7f07014f;
	public static final int adblock_switch_on = 0x7f070150;
	/**
	 * Entries 0x7f070151 and 0x7f070152 lie between adblock_switch_on and this field and have no
	 * constant here. The class names only part of the table.
	 */
	public static final int allow_label = 0x7f070153;
	public static final int anti_repackage_dialog_content = 0x7f070154;
	public static final int anti_repackage_dialog_exit_btn = 0x7f070155;
	public static final int anti_repackage_dialog_redownload_btn = 0x7f070156;
	public static final int anti_repackage_dilog_nomore_tips = 0x7f070157;
	public static final int anti_repackage_dilog_title = 0x7f070158;
	public static final int app_name = 0x7f07015a;
	public static final int app_wait_for_clear = 0x7f07015f;
	/**
	 * The value drops back to 0x7f070025 even though its neighbours by name hold 0x15f and 0x167.
	 * The names starting with c just below it also sit in that low block, 0x29 to 0x2d.
	 */
	public static final int application_info = 0x7f070025;
	public static final int authorize = 0x7f070167;
	public static final int auto_download_whit_wifi = 0x7f070168;
	public static final int backup_select_all = 0x7f07016b;
	public static final int backup_selected = 0x7f07016c;
	public static final int backup_selected_num_format = 0x7f07016d;
	public static final int backup_unselect_all = 0x7f07016e;
	public static final int calculate_clean_index = 0x7f070029;
	public static final int cancel_to_jump = 0x7f07002a;
	public static final int cancle = 0x7f07002b;
	public static final int cell_phone_clean_index = 0x7f07002c;
	public static final int check_box_keep_km_backup_su = 0x7f07016f;
	public static final int clearing_app = 0x7f07002d;
	public static final int clearing_app_purity = 0x7f070174;
	public static final int default_appname = 0x7f07017a;
	public static final int deny_label = 0x7f07017b;
	public static final int develop_mode_adblock_tip = 0x7f07017c;
	public static final int develop_mode_adblock_tip_second = 0x7f07017d;
	public static final int develop_mode_adblock_video_purify = 0x7f07017e;
	public static final int develop_mode_adblock_video_purify_second = 0x7f07017f;
	public static final int downloading = 0x7f070182;
	/**
	 * The three firewall size-unit entries are consecutive, 0x2f to 0x31. Entries 0x32 to 0x36
	 * follow in the same low run, under the found_opt_, image and loading names.
	 */
	public static final int firewall_gigabyteShort = 0x7f07002f;
	public static final int firewall_kilobyteShort = 0x7f070030;
	public static final int firewall_megabyteShort = 0x7f070031;
	public static final int found_opt_auto_start_app = 0x7f070032;
	public static final int found_opt_notify_sender_app = 0x7f070033;
	public static final int found_opt_power_consume_app = 0x7f070034;
	public static final int grant_and_keep_root = 0x7f07018a;
	public static final int image = 0x7f070035;
	public static final int km_update_bar_content = 0x7f070191;
	public static final int km_update_bar_title = 0x7f070192;
	public static final int loading = 0x7f070036;
	/**
	 * Between logcat_day at 0x19c and logcat_hour at 0x1a3 the difference is 7. The six entries
	 * 0x19d to 0x1a2 have no constant in this class.
	 */
	public static final int logcat_continue_clean = 0x7f07019a;
	public static final int logcat_continue_clean_default_txt = 0x7f07019b;
	public static final int logcat_day = 0x7f07019c;
	public static final int logcat_hour = 0x7f0701a3;
	public static final int logcat_minute = 0x7f0701a4;
	public static final int notification_adb_video_content = 0x7f0701b7;
	public static final int notification_adb_video_title = 0x7f0701b8;
	/**
	 * The notify_bar_ run spans 0x38 to 0x42, which is 11 values for the 11 fields down to
	 * notify_bar_pur_notice_open. Entry 0x43 is skipped, and the next low value resumes at 0x44.
	 */
	public static final int notify_bar_full_screen_open_failed = 0x7f070038;
	public static final int notify_bar_full_screen_open_success = 0x7f070039;
	public static final int notify_bar_guide_btn = 0x7f07003a;
	public static final int notify_bar_inside_guide_box = 0x7f07003b;
	public static final int notify_bar_inside_guide_full_screen = 0x7f07003c;
	public static final int notify_bar_inside_guide_full_screen_text = 0x7f07003d;
	public static final int notify_bar_inside_guide_title = 0x7f07003e;
	public static final int notify_bar_outer_guide_content = 0x7f07003f;
	public static final int notify_bar_outer_guide_title = 0x7f070040;
	public static final int notify_bar_pur_notice_enhance = 0x7f070041;
	public static final int notify_bar_pur_notice_open = 0x7f070042;
	public static final int notify_center_click_to_see = 0x7f0701bd;
	/**
	 * Apart from notify_center_click_to_see at 0x1bd, the notify_center_ fields run from 0x44 to
	 * 0x5e. That is 0x1a = 26, plus one, giving 27 consecutive entries.
	 */
	public static final int notify_center_function_notification = 0x7f070044;
	public static final int notify_center_normal_notification = 0x7f070045;
	public static final int notify_center_quick_flashlight = 0x7f070046;
	public static final int notify_center_quick_settings_air_plane = 0x7f070047;
	public static final int notify_center_quick_settings_auto_brightness = 0x7f070048;
	public static final int notify_center_quick_settings_blue_tooth = 0x7f070049;
	public static final int notify_center_quick_settings_completed = 0x7f07004a;
	public static final int notify_center_quick_settings_edit = 0x7f07004b;
	public static final int notify_center_quick_settings_edit_title = 0x7f07004c;
	public static final int notify_center_quick_settings_gps = 0x7f07004d;
	public static final int notify_center_quick_settings_mobile_data = 0x7f07004e;
	public static final int notify_center_quick_settings_ringer = 0x7f07004f;
	public static final int notify_center_quick_settings_ringer_shake = 0x7f070050;
	public static final int notify_center_quick_settings_ringer_slient = 0x7f070051;
	public static final int notify_center_quick_settings_rotation_auto = 0x7f070052;
	public static final int notify_center_quick_settings_rotation_portrait = 0x7f070053;
	public static final int notify_center_quick_settings_system = 0x7f070054;
	public static final int notify_center_quick_settings_title = 0x7f070055;
	public static final int notify_center_quick_settings_wifi = 0x7f070056;
	public static final int notify_center_setting_type_collect = 0x7f070057;
	public static final int notify_center_setting_type_collectmsg = 0x7f070058;
	public static final int notify_center_setting_type_normal = 0x7f070059;
	public static final int notify_center_setting_type_reject = 0x7f07005a;
	public static final int notify_center_style_header_text = 0x7f07005b;
	public static final int notify_center_style_individuality_text = 0x7f07005c;
	public static final int notify_center_style_simple_text = 0x7f07005d;
	public static final int notify_center_style_swtich_failed = 0x7f07005e;
	/**
	 * These two values are 0x76 and 0x79. The entries 0x77 and 0x78 between them are not named
	 * here.
	 */
	public static final int notify_clean_setting_type_changed_collect = 0x7f070076;
	public static final int notify_clean_setting_type_changed_reject = 0x7f070079;
	public static final int notify_header_date_format = 0x7f070081;
	public static final int notify_style_switch_fail = 0x7f070082;
	public static final int notify_style_switch_success = 0x7f070083;
	/**
	 * From ok at 0x84 through opt_status_very_good at 0x8e there are 11 adjacent entries, one per
	 * field in that span.
	 */
	public static final int ok = 0x7f070084;
	public static final int open_notify_clean_failure = 0x7f070085;
	public static final int open_proc_wall_failure = 0x7f070086;
	public static final int opt_auto_app = 0x7f070087;
	public static final int opt_consume_app = 0x7f070088;
	public static final int opt_extend_standby_time = 0x7f070089;
	public static final int opt_immediately = 0x7f07008a;
	public static final int opt_notify_app = 0x7f07008b;
	public static final int opt_status_bad = 0x7f07008c;
	public static final int opt_status_good = 0x7f07008d;
	public static final int opt_status_very_good = 0x7f07008e;
	/**
	 * Both names start with permission_, but their values lie 0x213 − 0x1ce = 0x45 = 69 entries
	 * apart. A shared prefix does not imply nearby ids.
	 */
	public static final int permission_btn_open = 0x7f0701ce;
	public static final int permission_software_not_exist = 0x7f070213;
	/**
	 * The high procwall_ run goes from 0x228 to 0x237, which is 16 entries. Two low values, 0x8f
	 * and 0x90, are listed among them because their names sort into this stretch.
	 */
	public static final int procwall_clean_list_add = 0x7f070228;
	public static final int procwall_clean_list_empty_info = 0x7f070229;
	public static final int procwall_clean_list_remove = 0x7f07022a;
	public static final int procwall_clean_list_title = 0x7f07022b;
	public static final int procwall_clean_white_list_add = 0x7f07008f;
	public static final int procwall_clean_white_list_title = 0x7f07022c;
	public static final int procwall_clean_white_subtile_text = 0x7f07022d;
	public static final int procwall_dialog_close = 0x7f07022e;
	public static final int procwall_for_main_tip_first_day = 0x7f07022f;
	public static final int procwall_for_main_tip_first_huor = 0x7f070230;
	public static final int procwall_for_main_tip_first_running = 0x7f070231;
	public static final int procwall_for_main_tip_second = 0x7f070232;
	public static final int procwall_for_main_tip_third = 0x7f070233;
	public static final int procwall_label = 0x7f070090;
	public static final int procwall_log_collection_note_fuzzy = 0x7f070234;
	public static final int procwall_log_collection_note_fuzzy_manual = 0x7f070235;
	public static final int procwall_log_collection_note_precise = 0x7f070236;
	public static final int procwall_log_collection_note_precise_manual = 0x7f070237;
	/**
	 * The procwall_log_ fields mostly take the low range 0x91 to 0x9c. The two pop_show entries at
	 * 0x238 and 0x239 are the exception and continue the high run.
	 */
	public static final int procwall_log_date_format = 0x7f070091;
	public static final int procwall_log_display_text = 0x7f070092;
	public static final int procwall_log_empty = 0x7f070093;
	public static final int procwall_log_head_content = 0x7f070094;
	public static final int procwall_log_head_title_before_yesterday = 0x7f070095;
	public static final int procwall_log_head_title_today = 0x7f070096;
	public static final int procwall_log_head_title_yesterday = 0x7f070097;
	public static final int procwall_log_hour_note = 0x7f070098;
	public static final int procwall_log_item_content = 0x7f070099;
	public static final int procwall_log_list_item_action_auto = 0x7f07009a;
	public static final int procwall_log_list_item_action_manual = 0x7f07009b;
	public static final int procwall_log_pop_show_desc = 0x7f070238;
	public static final int procwall_log_pop_show_detail = 0x7f070239;
	public static final int procwall_log_title = 0x7f07009c;
	/**
	 * This dialog confirm entry is 0x9d, while the other procwall_setting_dialog_ entries sit at
	 * 0x23a to 0x23c.
	 */
	public static final int procwall_setting_dialog_confirm = 0x7f07009d;
	public static final int procwall_setting_dialog_item_collect_text = 0x7f07023a;
	public static final int procwall_setting_dialog_item_hijack_text = 0x7f07023b;
	public static final int procwall_setting_dialog_title = 0x7f07023c;
	/**
	 * From procwall_setting_disable at 0x9e to procwall_setting_page_title_qqpimsecure at 0xac
	 * there are 15 adjacent entries: 0xac − 0x9e = 14, plus one.
	 */
	public static final int procwall_setting_disable = 0x7f07009e;
	public static final int procwall_setting_disable_desc = 0x7f07009f;
	public static final int procwall_setting_disable_empty = 0x7f0700a0;
	public static final int procwall_setting_disable_string = 0x7f0700a1;
	public static final int procwall_setting_enable = 0x7f0700a2;
	public static final int procwall_setting_enable_desc = 0x7f0700a3;
	public static final int procwall_setting_enable_empty = 0x7f0700a4;
	public static final int procwall_setting_enable_string = 0x7f0700a5;
	public static final int procwall_setting_item_lable_collect = 0x7f0700a6;
	public static final int procwall_setting_item_lable_hijack = 0x7f0700a7;
	public static final int procwall_setting_item_suggest = 0x7f0700a8;
	public static final int procwall_setting_notification_tips = 0x7f0700a9;
	public static final int procwall_setting_notification_title = 0x7f0700aa;
	public static final int procwall_setting_page_title = 0x7f0700ab;
	public static final int procwall_setting_page_title_qqpimsecure = 0x7f0700ac;
	/**
	 * The pure_door_, pure_mode_ and puremode_ names share the high run 0x242 to 0x253. The
	 * pure_pre_ fields at 0xad to 0xb1 are listed in the middle of it because "pure_p" sorts
	 * before "purem".
	 */
	public static final int pure_door_page_one_main_text = 0x7f070242;
	public static final int pure_door_page_one_new_ver_main_text = 0x7f070243;
	public static final int pure_door_page_one_new_ver_sub_text = 0x7f070244;
	public static final int pure_door_page_one_sub_text = 0x7f070245;
	public static final int pure_door_page_two_main_text = 0x7f070246;
	public static final int pure_door_page_two_new_ver_main_text = 0x7f070247;
	public static final int pure_door_page_two_new_ver_sub_text = 0x7f070248;
	public static final int pure_door_page_two_sub_text = 0x7f070249;
	public static final int pure_mode_failure_feedback = 0x7f07024a;
	public static final int pure_mode_failure_note = 0x7f07024b;
	public static final int pure_mode_failure_open = 0x7f07024c;
	public static final int pure_mode_running_tips = 0x7f07024d;
	public static final int pure_pre_score_button = 0x7f0700ad;
	public static final int pure_pre_score_content_one = 0x7f0700ae;
	public static final int pure_pre_score_content_two = 0x7f0700af;
	public static final int pure_pre_score_feedback_title = 0x7f0700b0;
	public static final int pure_pre_score_title = 0x7f0700b1;
	public static final int puremode_guide_notificaiton_btn_text = 0x7f07024e;
	public static final int puremode_guide_notificaiton_main_text = 0x7f07024f;
	public static final int puremode_guide_notificaiton_sub_text = 0x7f070250;
	public static final int puremode_guide_pop_btn_text = 0x7f070251;
	public static final int puremode_guide_pop_content_text = 0x7f070252;
	public static final int puremode_guide_pop_title = 0x7f070253;
	/**
	 * purify_note and purify_note_auto take 0xb2 and 0xb3. refresh_current_page takes 0xb5,
	 * leaving 0xb4 unnamed.
	 */
	public static final int purify_note = 0x7f0700b2;
	public static final int purify_note_auto = 0x7f0700b3;
	public static final int refresh_current_page = 0x7f0700b5;
	public static final int remember_label = 0x7f07025f;
	/**
	 * The root_get_ and root_no_root / root_pc_ fields run 0x271 to 0x27b, which is 11 entries.
	 * Entry 0x27c is skipped, and the root_wizard_ run continues from 0x27d to 0x28a, which is 14
	 * entries.
	 */
	public static final int root_get_can_not_get_super_permission = 0x7f070271;
	public static final int root_get_cancel_dialog_continue = 0x7f070272;
	public static final int root_get_cancel_dialog_exit = 0x7f070273;
	public static final int root_get_cancel_dialog_msg = 0x7f070274;
	public static final int root_get_cancel_dialog_title = 0x7f070275;
	public static final int root_get_failed = 0x7f070276;
	public static final int root_get_msg_init = 0x7f070277;
	public static final int root_get_please_allow = 0x7f070278;
	public static final int root_get_temproot_init = 0x7f070279;
	public static final int root_no_root = 0x7f07027a;
	public static final int root_pc_guide_btn_know = 0x7f07027b;
	public static final int root_wizard_check = 0x7f07027d;
	public static final int root_wizard_download_fail_try = 0x7f07027e;
	public static final int root_wizard_download_process = 0x7f07027f;
	public static final int root_wizard_get_now = 0x7f070280;
	public static final int root_wizard_hint_title = 0x7f070281;
	public static final int root_wizard_hold_on = 0x7f070282;
	public static final int root_wizard_installing = 0x7f070283;
	public static final int root_wizard_solviren_tip1 = 0x7f070284;
	public static final int root_wizard_solviren_tip2_end = 0x7f070285;
	public static final int root_wizard_solviren_tip2_mid = 0x7f070286;
	public static final int root_wizard_solviren_tip2_start = 0x7f070287;
	public static final int root_wizard_open_now = 0x7f070288;
	public static final int root_wizard_pc_guide_page_title = 0x7f070289;
	public static final int root_wizard_prompt = 0x7f07028a;
	/**
	 * setting is 0x298 and the next field is 0x2a0, so seven entries between them are not named
	 * here.
	 */
	public static final int setting = 0x7f070298;
	public static final int setting_develop_mode_setting = 0x7f0702a0;
	public static final int setting_notify_style_setting = 0x7f0700b8;
	/**
	 * The setting_pure_ values climb 0x2ae to 0x2b3, then skip to 0x2b5 and 0x2b8. The three
	 * notification fields after them fall back to 0xb9 to 0xbb.
	 */
	public static final int setting_pure_btn_starting = 0x7f0702ae;
	public static final int setting_pure_click_five_times_toast = 0x7f0702af;
	public static final int setting_pure_click_two_times_toast = 0x7f0702b0;
	public static final int setting_pure_engine_is_stoped = 0x7f0702b1;
	public static final int setting_pure_engine_operate = 0x7f0702b2;
	public static final int setting_pure_engine_operate_default = 0x7f0702b3;
	public static final int setting_pure_mode_failed = 0x7f0702b5;
	public static final int setting_pure_notification = 0x7f0702b8;
	public static final int setting_pure_notification_notice = 0x7f0700b9;
	public static final int setting_pure_notification_open = 0x7f0700ba;
	public static final int setting_pure_notification_open_failed = 0x7f0700bb;
	public static final int setting_stop_pure_engine = 0x7f0702c0;
	/**
	 * speed_up through system hold the adjacent low values 0xbe to 0xc1.
	 */
	public static final int speed_up = 0x7f0700be;
	public static final int start_engine_collect_notify_desc = 0x7f0700bf;
	public static final int start_engine_on_progress = 0x7f0700c0;
	public static final int system = 0x7f0700c1;
	/**
	 * The update_ fields take 0x319 to 0x31d. version_update_btn_install takes 0x31f, the highest
	 * value in the class, leaving 0x31e unnamed.
	 */
	public static final int update_hint_info = 0x7f070319;
	public static final int update_hint_version = 0x7f07031a;
	public static final int update_negtive_btn = 0x7f07031b;
	public static final int update_positive_btn = 0x7f07031c;
	public static final int update_tittle = 0x7f07031d;
	public static final int version_update_btn_install = 0x7f07031f;
	/**
	 * This value, 0x7f0700d9, is one below KingMaster at the top of the class. Together they close
	 * the low block before the adb_tool_ run begins at 0x7f0700e8.
	 */
	public static final int without_unreading_notify = 0x7f0700d9;
}
