/*
 * Holds the int IDs of the string entries that the rest of the program looks up by field name. No
 * method here does any work: callers read a field and pass the int on. Most fields get their value
 * where they are declared, which makes them compile-time constants that javac copies into every
 * class that reads them. The rest are blank finals that the static block at the end fills in once,
 * when this class is first initialised. Only the first kind can serve as a switch case label or
 * annotation value; only the second kind is read from this class at run time rather than baked
 * into callers.
 */
package com.solviren.sdkuninstall;

/**
 * 字串常量ID
 */
public final class StringResIds {

    /**
     * Set in place with a constant expression, so javac copies 2131165402 straight into each class
     * that reads it; a new value here only reaches callers that are recompiled as well.
     */
    public static final int KingMaster = 2131165402;

    /**
     * Fields are not sorted by value: this one holds 2131165186 while KingMaster above holds
     * 2131165402, so no code may assume that declaration order follows value order.
     */
    public static final int access_notify_open_content = 2131165186;

    public static final int access_notify_open_title = 2131165187;

    public static final int adblock_open_failed = 2131165489;

    public static final int adblock_open_success = 2131165492;

    public static final int adblock_opening = 2131165495;

    /**
     * Blank final: the static block gives it 2131165522, one below allow_label's 2131165523.
     * Because it is not a constant expression it is read from this class at run time and cannot be
     * a switch case label.
     */
    public static final int allow_again;

    public static final int allow_label = 2131165523;

    public static final int anti_repackage_dialog_content = 2131165524;

    public static final int anti_repackage_dialog_exit_btn = 2131165525;

    public static final int anti_repackage_dialog_redownload_btn = 2131165526;

    public static final int anti_repackage_dilog_nomore_tips = 2131165527;

    public static final int anti_repackage_dilog_title = 2131165528;

    /**
     * Blank final set to 2131165529 in the static block, one below app_name's 2131165530, so the
     * two stay neighbours in value even though they are assigned in different places.
     */
    public static final int app_data_size_counting;

    public static final int app_name = 2131165530;

    public static final int app_wait_for_clear = 2131165535;

    public static final int application_info = 2131165221;

    public static final int authorize = 2131165543;

    /**
     * Holds 2131165401, one below KingMaster's 2131165402, although it is declared among entries
     * with much higher values.
     */
    public static final int without_unreading_notify = 2131165401;

    public static final int auto_download_whit_wifi = 2131165544;

    /**
     * Blank final set to 2131165545 in the static block, which falls between
     * auto_download_whit_wifi (2131165544) and backup_select_all (2131165547).
     */
    public static final int auto_start_process_waiting;

    public static final int backup_select_all = 2131165547;

    public static final int backup_selected = 2131165548;

    public static final int backup_selected_num_format = 2131165549;

    public static final int backup_unselect_all = 2131165550;

    public static final int calculate_clean_index = 2131165225;

    public static final int cancel_to_jump = 2131165226;

    /**
     * Blank final set to 2131165227 in the static block, which falls exactly between
     * cancel_to_jump (2131165226) and cell_phone_clean_index (2131165228).
     */
    public static final int cancle;

    public static final int cell_phone_clean_index = 2131165228;

    public static final int check_box_keep_km_backup_su = 2131165551;

    public static final int clearing_app = 2131165229;

    public static final int clearing_app_purity = 2131165556;

    /**
     * Blank final set to 2131165558; with the three deep_optimization_cleaner entries below it,
     * the static block fills 2131165558 through 2131165561, and default_appname continues the run
     * at 2131165562.
     */
    public static final int completed;

    public static final int deep_optimization_cleaner_desc;

    public static final int deep_optimization_cleaner_doing_desc;

    public static final int deep_optimization_cleaner_result;

    public static final int default_appname = 2131165562;

    public static final int deny_label = 2131165563;

    public static final int downloading = 2131165570;

    /**
     * The three size-unit entries are blank finals that the static block sets to 2131165231,
     * 2131165232 and 2131165233, directly before found_opt_auto_start_app at 2131165234.
     */
    public static final int firewall_gigabyteShort;

    public static final int firewall_kilobyteShort;

    public static final int firewall_megabyteShort;

    public static final int found_opt_auto_start_app = 2131165234;

    public static final int found_opt_notify_sender_app = 2131165235;

    public static final int found_opt_power_consume_app = 2131165236;

    public static final int image = 2131165237;

    public static final int grant_and_keep_root = 2131165578;

    public static final int km_update_bar_content = 2131165585;

    public static final int km_update_bar_title = 2131165586;

    /**
     * Blank final set to 2131165238 in the static block, one above image's 2131165237 just before
     * it.
     */
    public static final int loading;

    public static final int logcat_continue_clean = 2131165594;

    public static final int logcat_continue_clean_default_txt = 2131165595;

    public static final int logcat_day = 2131165596;

    public static final int logcat_hour = 2131165603;

    public static final int logcat_minute = 2131165604;

    /**
     * Both prompt entries here are blank finals, set to the consecutive values 2131165621 and
     * 2131165622 in the static block.
     */
    public static final int need_permission_prompt;

    public static final int need_su_prompt;

    /**
     * The eleven notify_bar entries hold 2131165240 through 2131165250, one value each, in
     * declaration order.
     */
    public static final int notify_bar_full_screen_open_failed = 2131165240;

    public static final int notify_bar_full_screen_open_success = 2131165241;

    public static final int notify_bar_guide_btn = 2131165242;

    public static final int notify_bar_inside_guide_box = 2131165243;

    public static final int notify_bar_inside_guide_full_screen = 2131165244;

    public static final int notify_bar_inside_guide_full_screen_text = 2131165245;

    public static final int notify_bar_inside_guide_title = 2131165246;

    public static final int notify_bar_outer_guide_content = 2131165247;

    public static final int notify_bar_outer_guide_title = 2131165248;

    public static final int notify_bar_pur_notice_enhance = 2131165249;

    public static final int notify_bar_pur_notice_open = 2131165250;

    /**
     * Holds 2131165629, outside the run around it: the entry before ends at 2131165250 and the
     * next starts at 2131165252.
     */
    public static final int notify_center_click_to_see = 2131165629;

    /**
     * The 27 entries from here to notify_center_style_swtich_failed hold every value from
     * 2131165252 to 2131165278, one each, in declaration order.
     */
    public static final int notify_center_function_notification = 2131165252;

    public static final int notify_center_normal_notification = 2131165253;

    public static final int notify_center_quick_flashlight = 2131165254;

    public static final int notify_center_quick_settings_air_plane = 2131165255;

    public static final int notify_center_quick_settings_auto_brightness = 2131165256;

    public static final int notify_center_quick_settings_blue_tooth = 2131165257;

    public static final int notify_center_quick_settings_completed = 2131165258;

    public static final int notify_center_quick_settings_edit = 2131165259;

    public static final int notify_center_quick_settings_edit_title = 2131165260;

    public static final int notify_center_quick_settings_gps = 2131165261;

    public static final int notify_center_quick_settings_mobile_data = 2131165262;

    public static final int notify_center_quick_settings_ringer = 2131165263;

    public static final int notify_center_quick_settings_ringer_shake = 2131165264;

    public static final int notify_center_quick_settings_ringer_slient = 2131165265;

    public static final int notify_center_quick_settings_rotation_auto = 2131165266;

    public static final int notify_center_quick_settings_rotation_portrait = 2131165267;

    public static final int notify_center_quick_settings_system = 2131165268;

    public static final int notify_center_quick_settings_title = 2131165269;

    public static final int notify_center_quick_settings_wifi = 2131165270;

    public static final int notify_center_setting_type_collect = 2131165271;

    public static final int notify_center_setting_type_collectmsg = 2131165272;

    public static final int notify_center_setting_type_normal = 2131165273;

    public static final int notify_center_setting_type_reject = 2131165274;

    public static final int notify_center_style_header_text = 2131165275;

    public static final int notify_center_style_individuality_text = 2131165276;

    public static final int notify_center_style_simple_text = 2131165277;

    public static final int notify_center_style_swtich_failed = 2131165278;

    /**
     * The notify_clean and notify_header entries jump ahead to 2131165302, 2131165305 and
     * 2131165313, so values in this class are not gap-free.
     */
    public static final int notify_clean_setting_type_changed_collect = 2131165302;

    public static final int notify_clean_setting_type_changed_reject = 2131165305;

    public static final int notify_header_date_format = 2131165313;

    public static final int notify_style_switch_fail = 2131165314;

    public static final int notify_style_switch_success = 2131165315;

    /**
     * Blank final set to 2131165316 in the static block, between notify_style_switch_success
     * (2131165315) and open_notify_clean_failure (2131165317).
     */
    public static final int ok;

    public static final int open_notify_clean_failure = 2131165317;

    public static final int open_proc_wall_failure = 2131165318;

    public static final int opt_auto_app = 2131165319;

    public static final int opt_consume_app = 2131165320;

    public static final int opt_extend_standby_time = 2131165321;

    public static final int opt_immediately = 2131165322;

    public static final int opt_notify_app = 2131165323;

    public static final int opt_status_bad = 2131165324;

    public static final int opt_status_good = 2131165325;

    public static final int opt_status_very_good = 2131165326;

    public static final int optimize_tittle_software = 2131165640;

    public static final int permission_btn_open = 2131165646;

    /**
     * The procwall entries use two value ranges that are interleaved in declaration order. For
     * example, procwall_clean_list_add holds 2131165736, while procwall_clean_white_list_add, four
     * fields later, holds 2131165327.
     */
    public static final int procwall_clean_list_add = 2131165736;

    public static final int procwall_clean_list_empty_info = 2131165737;

    public static final int procwall_clean_list_remove = 2131165738;

    public static final int procwall_clean_list_title = 2131165739;

    public static final int procwall_clean_white_list_add = 2131165327;

    public static final int procwall_clean_white_list_title = 2131165740;

    public static final int procwall_clean_white_subtile_text = 2131165741;

    public static final int procwall_dialog_close = 2131165742;

    public static final int procwall_for_main_tip_first_day = 2131165743;

    public static final int procwall_for_main_tip_first_huor = 2131165744;

    public static final int procwall_for_main_tip_first_running = 2131165745;

    public static final int procwall_for_main_tip_second = 2131165746;

    public static final int procwall_for_main_tip_third = 2131165747;

    public static final int procwall_label = 2131165328;

    public static final int procwall_log_collection_note_fuzzy = 2131165748;

    public static final int procwall_log_collection_note_fuzzy_manual = 2131165749;

    public static final int procwall_log_collection_note_precise = 2131165750;

    public static final int procwall_log_collection_note_precise_manual = 2131165751;

    public static final int procwall_log_date_format = 2131165329;

    public static final int procwall_log_display_text = 2131165330;

    public static final int procwall_log_empty = 2131165331;

    public static final int procwall_log_head_content = 2131165332;

    public static final int procwall_log_head_title_before_yesterday = 2131165333;

    public static final int procwall_log_head_title_today = 2131165334;

    public static final int procwall_log_head_title_yesterday = 2131165335;

    public static final int procwall_log_hour_note = 2131165336;

    public static final int procwall_log_item_content = 2131165337;

    public static final int procwall_log_list_item_action_auto = 2131165338;

    public static final int procwall_log_list_item_action_manual = 2131165339;

    public static final int procwall_log_pop_show_desc = 2131165752;

    public static final int procwall_log_pop_show_detail = 2131165753;

    public static final int procwall_log_title = 2131165340;

    public static final int procwall_setting_dialog_confirm = 2131165341;

    public static final int procwall_setting_dialog_item_collect_text = 2131165754;

    public static final int procwall_setting_dialog_item_hijack_text = 2131165755;

    public static final int procwall_setting_dialog_title = 2131165756;

    public static final int procwall_setting_disable = 2131165342;

    public static final int procwall_setting_disable_desc = 2131165343;

    public static final int procwall_setting_disable_empty = 2131165344;

    public static final int procwall_setting_disable_string = 2131165345;

    public static final int procwall_setting_enable = 2131165346;

    public static final int procwall_setting_enable_desc = 2131165347;

    public static final int procwall_setting_enable_empty = 2131165348;

    public static final int procwall_setting_enable_string = 2131165349;

    public static final int procwall_setting_item_lable_collect = 2131165350;

    public static final int procwall_setting_item_lable_hijack = 2131165351;

    public static final int procwall_setting_item_suggest = 2131165352;

    public static final int procwall_setting_notification_tips = 2131165353;

    public static final int procwall_setting_notification_title = 2131165354;

    public static final int procwall_setting_page_title = 2131165355;

    public static final int procwall_setting_page_title_qqpimsecure = 2131165356;

    /**
     * The three prompt entries are blank finals that the static block sets to 2131165757,
     * 2131165758 and 2131165759, right after procwall_setting_dialog_title at 2131165756.
     */
    public static final int prompt;

    public static final int prompt_no_get_root;

    public static final int prompt_no_support;

    public static final int pure_door_page_one_main_text = 2131165762;

    public static final int pure_door_page_one_new_ver_main_text = 2131165763;

    public static final int pure_door_page_one_new_ver_sub_text = 2131165764;

    public static final int pure_door_page_one_sub_text = 2131165765;

    public static final int pure_door_page_two_main_text = 2131165766;

    public static final int pure_door_page_two_new_ver_main_text = 2131165767;

    public static final int pure_door_page_two_new_ver_sub_text = 2131165768;

    public static final int pure_door_page_two_sub_text = 2131165769;

    public static final int pure_mode_failure_feedback = 2131165770;

    public static final int pure_mode_failure_note = 2131165771;

    public static final int pure_mode_failure_open = 2131165772;

    public static final int pure_mode_running_tips = 2131165773;

    public static final int pure_pre_score_button = 2131165357;

    public static final int pure_pre_score_content_one = 2131165358;

    public static final int pure_pre_score_content_two = 2131165359;

    public static final int pure_pre_score_feedback_title = 2131165360;

    public static final int pure_pre_score_title = 2131165361;

    public static final int puremode_guide_notificaiton_btn_text = 2131165774;

    public static final int puremode_guide_notificaiton_main_text = 2131165775;

    public static final int puremode_guide_notificaiton_sub_text = 2131165776;

    public static final int puremode_guide_pop_btn_text = 2131165777;

    public static final int puremode_guide_pop_content_text = 2131165778;

    public static final int puremode_guide_pop_title = 2131165779;

    public static final int purify_note = 2131165362;

    public static final int purify_note_auto = 2131165363;

    /**
     * Both recover/recycle entries here are blank finals, set in the static block to the
     * consecutive values 2131165788 and 2131165789.
     */
    public static final int recover_complete;

    public static final int recyclepage_header_title;

    public static final int refresh_current_page = 2131165365;

    public static final int remember_label = 2131165791;

    public static final int root_get_can_not_get_super_permission = 2131165809;

    public static final int root_get_cancel_dialog_continue = 2131165810;

    public static final int root_get_cancel_dialog_exit = 2131165811;

    public static final int root_get_cancel_dialog_msg = 2131165812;

    public static final int root_get_cancel_dialog_title = 2131165813;

    public static final int root_get_failed = 2131165814;

    public static final int root_get_msg_init = 2131165815;

    public static final int root_get_please_allow = 2131165816;

    public static final int root_get_temproot_init = 2131165817;

    public static final int root_no_root = 2131165818;

    public static final int root_pc_guide_btn_know = 2131165819;

    public static final int root_wizard_check = 2131165821;

    public static final int root_wizard_download_fail_try = 2131165822;

    public static final int root_wizard_download_process = 2131165823;

    public static final int root_wizard_get_now = 2131165824;

    public static final int root_wizard_hint_title = 2131165825;

    public static final int root_wizard_hold_on = 2131165826;

    public static final int root_wizard_installing = 2131165827;

    public static final int root_wizard_solviren_tip1 = 2131165828;

    public static final int root_wizard_solviren_tip2_end = 2131165829;

    public static final int root_wizard_solviren_tip2_mid = 2131165830;

    public static final int root_wizard_solviren_tip2_start = 2131165831;

    public static final int root_wizard_open_now = 2131165832;

    public static final int root_wizard_pc_guide_page_title = 2131165833;

    public static final int root_wizard_prompt = 2131165834;

    public static final int sct_name_factory_cooperate = 2131165835;

    public static final int sct_name_factory_soft = 2131165836;

    public static final int sct_name_force_cautious = 2131165837;

    public static final int sct_name_force_suggest = 2131165838;

    public static final int sct_name_force_system = 2131165839;

    public static final int sct_name_google = 2131165840;

    public static final int sct_name_isp_market = 2131165841;

    public static final int sct_name_isp_soft = 2131165842;

    public static final int sct_name_none = 2131165843;

    public static final int sct_name_root_manager = 2131165844;

    public static final int sct_name_system_core = 2131165845;

    public static final int sct_name_third_market = 2131165846;

    public static final int sct_name_third_soft = 2131165847;

    public static final int setting = 2131165848;

    public static final int setting_notify_style_setting = 2131165368;

    public static final int setting_pure_btn_starting = 2131165870;

    public static final int setting_pure_click_five_times_toast = 2131165871;

    public static final int setting_pure_click_two_times_toast = 2131165872;

    public static final int setting_pure_engine_is_stoped = 2131165873;

    public static final int setting_pure_engine_operate = 2131165874;

    public static final int setting_pure_engine_operate_default = 2131165875;

    public static final int setting_pure_mode_failed = 2131165877;

    public static final int setting_pure_notification = 2131165880;

    public static final int setting_pure_notification_notice = 2131165369;

    public static final int setting_pure_notification_open = 2131165370;

    public static final int setting_pure_notification_open_failed = 2131165371;

    public static final int setting_stop_pure_engine = 2131165888;

    /**
     * The three software entries are blank finals set in the static block to 2131165902,
     * 2131165903 and 2131165905, so their values are not in declaration order.
     */
    public static final int software_recovering_prompting_format;

    public static final int software_remove_title;

    public static final int software_uninstalling_prompting_format;

    public static final int speed_up = 2131165374;

    public static final int start_engine_collect_notify_desc = 2131165375;

    public static final int start_engine_on_progress = 2131165376;

    /**
     * Blank final set to 2131165912, one below tab_personal_software's 2131165913.
     */
    public static final int system_core_title;

    public static final int tab_personal_software = 2131165913;

    public static final int tab_preinstalled_software = 2131165914;

    /**
     * The 46 fields from here to unremovable hold every value from 2131165925 to 2131165970, one
     * each, in declaration order. Some are set in place and some in the static block, so the run
     * only holds together as long as both places are edited in step.
     */
    public static final int uninstall;

    public static final int uninstall_all_fail;

    public static final int uninstall_app_data_size;

    public static final int uninstall_app_default_description;

    public static final int uninstall_app_size_tag;

    /**
     * Set in place to 2131165930, between uninstall_app_size_tag (2131165929) and
     * uninstall_app_version (2131165933), which are both set in the static block.
     */
    public static final int uninstall_app_source_dir = 2131165930;

    public static final int uninstall_app_type_tag = 2131165931;

    public static final int uninstall_app_update_tag = 2131165932;

    public static final int uninstall_app_version;

    public static final int uninstall_app_version_tag = 2131165934;

    public static final int uninstall_checkbox_nomore_tips = 2131165935;

    public static final int uninstall_close_dialog;

    public static final int uninstall_complete;

    public static final int uninstall_complete_remove_tips;

    public static final int uninstall_confirm;

    public static final int uninstall_confirm_num;

    public static final int uninstall_header_format_pre_install;

    public static final int uninstall_header_format_system;

    public static final int uninstall_header_format_system_core;

    public static final int uninstall_optimizatinon_cleaner_before_result;

    public static final int uninstall_optimizatinon_cleaner_choose;

    public static final int uninstall_optimization_no_item;

    public static final int uninstall_optimization_page_title;

    public static final int uninstall_optimization_pre_install;

    public static final int uninstall_personal_tabinfo;

    /**
     * Holds 2131165950; the blank finals on either side, uninstall_personal_tabinfo and
     * uninstall_recover_tips, get 2131165949 and 2131165952 in the static block.
     */
    public static final int uninstall_promptbox_tile = 2131165950;

    public static final int uninstall_promptbox_warning_tips = 2131165951;

    public static final int uninstall_recover_tips;

    public static final int uninstall_recycle_tabinfo;

    public static final int uninstall_restore_storage_unavailable;

    public static final int uninstall_result;

    public static final int uninstall_sacan_software_exception;

    public static final int uninstall_show_text_format;

    public static final int uninstall_suggestion;

    public static final int uninstall_suggestion_tips = 2131165959;

    public static final int uninstall_tag_completely_remove;

    public static final int uninstall_tag_recover;

    /**
     * The four entries set in place here hold 2131165962 through 2131165965;
     * uninstall_warning_tips2 continues the run from the static block at 2131165966.
     */
    public static final int uninstall_text = 2131165962;

    public static final int uninstall_title = 2131165963;

    public static final int uninstall_title_from_qqpimsecure = 2131165964;

    public static final int uninstall_warning_tips = 2131165965;

    public static final int uninstall_warning_tips2;

    public static final int uninstalling_tips;

    public static final int unistall_completely;

    public static final int unistall_empty_info;

    public static final int unremovable = 2131165970;

    /**
     * The three updata_label entries are blank finals set to 2131165974, 2131165975 and
     * 2131165976, matching their declaration order (failed, now, sucessful) even though the static
     * block assigns them in a different order.
     */
    public static final int updata_label_failed;

    public static final int updata_label_now;

    public static final int updata_label_sucessful;

    /**
     * The five update entries hold 2131165977 through 2131165981 in declaration order.
     */
    public static final int update_hint_info = 2131165977;

    public static final int update_hint_version = 2131165978;

    public static final int update_negtive_btn = 2131165979;

    public static final int update_positive_btn = 2131165980;

    public static final int update_tittle = 2131165981;

    public static final int version_update_btn_install = 2131165983;

    /**
     * Blank final set to 2131165984 in the static block, one above version_update_btn_install's
     * 2131165983.
     */
    public static final int warning;

    static {
        // Runs once, during class initialisation and before any other class can read a field here,
        // so readers never see the default 0. Each right-hand side is a literal, so the order of
        // these statements has no effect and need not follow declaration order.
        cancle = 2131165227;
        firewall_gigabyteShort = 2131165231;
        firewall_kilobyteShort = 2131165232;
        firewall_megabyteShort = 2131165233;
        ok = 2131165316;
        loading = 2131165238;
        // Each blank final declared above must be assigned in this block exactly once; leaving one
        // out or assigning it twice is a compile error.
        allow_again = 2131165522;
        app_data_size_counting = 2131165529;
        auto_start_process_waiting = 2131165545;
        completed = 2131165558;
        deep_optimization_cleaner_desc = 2131165559;
        deep_optimization_cleaner_doing_desc = 2131165560;
        deep_optimization_cleaner_result = 2131165561;
        prompt_no_support = 2131165759;
        prompt_no_get_root = 2131165758;
        prompt = 2131165757;
        software_remove_title = 2131165903;
        software_recovering_prompting_format = 2131165902;
        software_uninstalling_prompting_format = 2131165905;
        need_permission_prompt = 2131165621;
        need_su_prompt = 2131165622;
        recover_complete = 2131165788;
        recyclepage_header_title = 2131165789;
        system_core_title = 2131165912;
        // These two are assigned in reverse of their value order (2131165969, then 2131165968);
        // that is harmless, because each assignment is independent.
        unistall_empty_info = 2131165969;
        unistall_completely = 2131165968;
        uninstall_recycle_tabinfo = 2131165953;
        uninstall_recover_tips = 2131165952;
        uninstall_tag_recover = 2131165961;
        uninstall_tag_completely_remove = 2131165960;
        uninstalling_tips = 2131165967;
        uninstall_warning_tips2 = 2131165966;
        uninstall_optimization_page_title = 2131165947;
        uninstall_optimization_pre_install = 2131165948;
        uninstall_optimization_no_item = 2131165946;
        uninstall_optimizatinon_cleaner_choose = 2131165945;
        uninstall_optimizatinon_cleaner_before_result = 2131165944;
        uninstall_result = 2131165955;
        uninstall_confirm_num = 2131165940;
        uninstall_confirm = 2131165939;
        uninstall_close_dialog = 2131165936;
        uninstall_complete_remove_tips = 2131165938;
        uninstall_complete = 2131165937;
        uninstall_show_text_format = 2131165957;
        uninstall_restore_storage_unavailable = 2131165954;
        uninstall_personal_tabinfo = 2131165949;
        uninstall_sacan_software_exception = 2131165956;
        uninstall_suggestion = 2131165958;
        // uninstall_all_fail and uninstall get 2131165926 and 2131165925, the lowest values in the
        // uninstall run that begins at the uninstall field.
        uninstall_all_fail = 2131165926;
        uninstall = 2131165925;
        uninstall_header_format_pre_install = 2131165941;
        uninstall_header_format_system = 2131165942;
        uninstall_header_format_system_core = 2131165943;
        uninstall_app_data_size = 2131165927;
        uninstall_app_default_description = 2131165928;
        uninstall_app_size_tag = 2131165929;
        uninstall_app_version = 2131165933;
        // The last blank finals: warning gets 2131165984, and the three updata_label fields after
        // it fill 2131165974 to 2131165976.
        warning = 2131165984;
        updata_label_failed = 2131165974;
        updata_label_sucessful = 2131165976;
        updata_label_now = 2131165975;
    }
}
