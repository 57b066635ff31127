/*
 * Gives each string resource this module uses a named int field holding the same id as the
 * matching R.string entry of this package, so other code can pass StringResourceIds.name wherever
 * Android expects a string resource id, such as Context.getString(int) or TextView.setText(int).
 * Every field is public static final and takes its value from R.string; nothing here reads or
 * changes the values afterwards. Each field name is spelled exactly like its resource name, so a
 * search for either name finds both.
 */
package com.solviren.masterlib;

/**
 * The class declares only static fields and is final, so it serves purely as a lookup table; no
 * instance carries any state of its own.
 */
public final class StringResourceIds {
    /**
     * Whether callers see this number inlined depends on R.string.KingMaster itself: if it is a
     * compile-time constant, javac copies the number into each caller, and if not, callers read
     * this field at run time once the class is initialized.
     */
    public static final int KingMaster = R.string.KingMaster;

    /**
     * 更新
     **/
    public static final int update_tittle = R.string.update_tittle;
    /**
     * Because the value is an int, TextView.setText(update_hint_info) picks the setText(int)
     * overload and loads the text from resources, while String.valueOf(update_hint_info) would
     * show the raw id number instead.
     */
    public static final int update_hint_info = R.string.update_hint_info;
    /**
     * If the resource text holds format placeholders, the caller supplies them through
     * getString(id, args); nothing in this class records how many arguments a string needs.
     */
    public static final int update_hint_version = R.string.update_hint_version;
    public static final int update_positive_btn = R.string.update_positive_btn;
    /**
     * The field keeps the resource's exact spelling; renaming the resource alone stops this line
     * from compiling, and renaming only the field breaks the one-to-one naming the whole class
     * follows.
     */
    public static final int update_negtive_btn = R.string.update_negtive_btn;

    /**
     * **ROOT授权弹窗
     */
    public static final int root_get_failed = R.string.root_get_failed;
    /**
     * The order of fields in this class has no effect on their values: each number comes from the
     * resource build for that name, not from its position here.
     */
    public static final int root_get_please_allow = R.string.root_get_please_allow;
    public static final int root_no_root = R.string.root_no_root;
    /**
     * Each root_get_ id names its own resource, so swapping one for another here silently changes
     * which text appears, with no compile error to catch it.
     */
    public static final int root_get_can_not_get_super_permission = R.string.root_get_can_not_get_super_permission;
    public static final int root_get_cancel_dialog_title = R.string.root_get_cancel_dialog_title;
    public static final int root_get_cancel_dialog_msg = R.string.root_get_cancel_dialog_msg;
    public static final int root_get_cancel_dialog_exit = R.string.root_get_cancel_dialog_exit;
    public static final int root_get_cancel_dialog_continue = R.string.root_get_cancel_dialog_continue;
    public static final int root_get_msg_init = R.string.root_get_msg_init;
    public static final int root_get_temproot_init = R.string.root_get_temproot_init;
    public static final int root_pc_guide_btn_know = R.string.root_pc_guide_btn_know;

    /**
     * The three root_wizard_solviren_tip2_ parts (start, mid, end) below are separate resources,
     * so any caller joining them decides the order and any spacing between the pieces.
     */
    public static final int root_wizard_check = R.string.root_wizard_check;
    public static final int root_wizard_download_process = R.string.root_wizard_download_process;
    public static final int root_wizard_open_now = R.string.root_wizard_open_now;
    public static final int root_wizard_get_now = R.string.root_wizard_get_now;
    public static final int root_wizard_prompt = R.string.root_wizard_prompt;
    public static final int root_wizard_download_fail_try = R.string.root_wizard_download_fail_try;
    public static final int root_wizard_hint_title = R.string.root_wizard_hint_title;
    public static final int root_wizard_hold_on = R.string.root_wizard_hold_on;
    public static final int root_wizard_installing = R.string.root_wizard_installing;
    public static final int root_wizard_solviren_tip1 = R.string.root_wizard_solviren_tip1;
    public static final int root_wizard_solviren_tip2_start = R.string.root_wizard_solviren_tip2_start;
    public static final int root_wizard_solviren_tip2_mid = R.string.root_wizard_solviren_tip2_mid;
    public static final int root_wizard_solviren_tip2_end = R.string.root_wizard_solviren_tip2_end;
    public static final int root_wizard_pc_guide_page_title = R.string.root_wizard_pc_guide_page_title;

    /**
     * KM广而告之栏
     */
    public static final int km_update_bar_title = R.string.km_update_bar_title;
    /**
     * The km_update_bar_ title and content ids are independent resources and can be translated or
     * changed one without the other.
     */
    public static final int km_update_bar_content = R.string.km_update_bar_content;

    /**
     * default_appname and app_name further down are separate resources with separate ids even if
     * their texts match, so code comparing ids treats them as different.
     */
    public static final int default_appname = R.string.default_appname;
    public static final int backup_selected = R.string.backup_selected;

    /**
     * As with every field here, the id is resolved against the current locale only when a caller
     * loads it, so one constant serves every translation of this text.
     */
    public static final int access_notify_open_title = R.string.access_notify_open_title;
    public static final int access_notify_open_content = R.string.access_notify_open_content;
    /**
     * notify_style_switch_fail and notify_center_style_swtich_failed further down are two distinct
     * resources; choosing between them is up to the caller, not this class.
     */
    public static final int notify_style_switch_fail = R.string.notify_style_switch_fail;
    public static final int notify_style_switch_success = R.string.notify_style_switch_success;

    /**
     * For example, context.getString(StringResourceIds.ok) returns the same text as
     * context.getString(R.string.ok), because both pass the identical int.
     */
    public static final int ok = R.string.ok;
    /**
     * 开启通知栏清理list失败
     */
    public static final int open_notify_clean_failure = R.string.open_notify_clean_failure;

    /**
     * 开启代理防火墙失败
     **/
    public static final int open_proc_wall_failure = R.string.open_proc_wall_failure;

    /**
     * procwall 的名称定义
     **/
    public static final int procwall_label = R.string.procwall_label;

    /**
     * 权限弹窗
     **/
    public static final int permission_btn_open = R.string.permission_btn_open;

    /**
     * allow_label, deny_label and remember_label are three separate ids; a caller showing them
     * together still has to load each one on its own.
     */
    public static final int allow_label = R.string.allow_label;
    public static final int deny_label = R.string.deny_label;
    public static final int remember_label = R.string.remember_label;

    /**
     * 刷新当前页面
     **/
    public static final int refresh_current_page = R.string.refresh_current_page;

    /**
     * 已经优化成人找不到未读通知了
     */
    public static final int without_unreading_notify = R.string.without_unreading_notify;

    /**
     * 流量优化器
     */
    public static final int firewall_kilobyteShort = R.string.firewall_kilobyteShort;
    /**
     * The kilobyte, megabyte and gigabyte short ids are only labels; a caller formatting a byte
     * count picks the thresholds and the label itself, since nothing here converts sizes.
     */
    public static final int firewall_megabyteShort = R.string.firewall_megabyteShort;
    public static final int firewall_gigabyteShort = R.string.firewall_gigabyteShort;

    /**
     * cancle is spelled as its resource is, so it has to stay that way for R.string.cancle to
     * resolve.
     */
    public static final int cancle = R.string.cancle;
    public static final int authorize = R.string.authorize;
    /**
     * The three opt_status_ ids (bad, good, very_good) are distinct resources; which one shows for
     * a given result is decided wherever the caller maps its result to an id.
     */
    public static final int opt_status_bad = R.string.opt_status_bad;
    public static final int opt_status_good = R.string.opt_status_good;
    public static final int opt_status_very_good = R.string.opt_status_very_good;
    public static final int opt_extend_standby_time = R.string.opt_extend_standby_time;
    public static final int opt_consume_app = R.string.opt_consume_app;
    public static final int opt_auto_app = R.string.opt_auto_app;
    public static final int opt_notify_app = R.string.opt_notify_app;
    public static final int opt_immediately = R.string.opt_immediately;

    /**
     * 清理速度
     */
    public static final int image = R.string.image;
    /**
     * Each found_opt_ id matches a nearby opt_ id by suffix (power consume, auto start, notify),
     * but they remain separate resources that are translated separately.
     */
    public static final int found_opt_power_consume_app = R.string.found_opt_power_consume_app;
    public static final int found_opt_auto_start_app = R.string.found_opt_auto_start_app;
    public static final int found_opt_notify_sender_app = R.string.found_opt_notify_sender_app;
    public static final int cell_phone_clean_index = R.string.cell_phone_clean_index;
    public static final int calculate_clean_index = R.string.calculate_clean_index;

    /**
     * 通知栏优化或者进程清理
     */
    public static final int speed_up = R.string.speed_up;
    /**
     * Like every constant here, cancel_to_jump is a resource id and not display text, so logging
     * it prints a number rather than words.
     */
    public static final int cancel_to_jump = R.string.cancel_to_jump;
    public static final int clearing_app = R.string.clearing_app;

    /**
     * clearing_app_purity and clearing_app above are separate entries, so editing one resource
     * leaves the other text unchanged.
     */
    public static final int clearing_app_purity = R.string.clearing_app_purity;
    public static final int app_wait_for_clear = R.string.app_wait_for_clear;
    /**
     * 清理Log
     */
    public static final int logcat_continue_clean = R.string.logcat_continue_clean;
    /**
     * The logcat_ hour, minute and day ids are separate unit labels; any choice between them for a
     * duration is made by the caller.
     */
    public static final int logcat_continue_clean_default_txt = R.string.logcat_continue_clean_default_txt;
    public static final int logcat_hour = R.string.logcat_hour;
    public static final int logcat_minute = R.string.logcat_minute;
    public static final int logcat_day = R.string.logcat_day;

    /**
     * backup_selected_num_format is a different resource from backup_selected above; if it carries
     * a count placeholder, the number must be passed through getString(id, count).
     */
    public static final int backup_selected_num_format = R.string.backup_selected_num_format;
    public static final int backup_select_all = R.string.backup_select_all;
    public static final int backup_unselect_all = R.string.backup_unselect_all;
    public static final int app_name = R.string.app_name;
    /**
     * As a plain int, downloading can be stored in a field or passed between threads, while the
     * text itself is loaded only when a Context resolves it.
     */
    public static final int downloading = R.string.downloading;
    public static final int grant_and_keep_root = R.string.grant_and_keep_root;
    public static final int check_box_keep_km_backup_su = R.string.check_box_keep_km_backup_su;
    public static final int notify_center_setting_type_collectmsg = R.string.notify_center_setting_type_collectmsg;
    public static final int auto_download_whit_wifi = R.string.auto_download_whit_wifi;

    /**
     * This id stands alone rather than sitting in the update_ group above; grouping in this class
     * is by position only and has no effect at run time.
     */
    public static final int version_update_btn_install = R.string.version_update_btn_install;

    /**
     * purify
     */
    public static final int purify_note = R.string.purify_note;
    public static final int purify_note_auto = R.string.purify_note_auto;// 洁癖自动修复功能的提示
    /**
     * The pure_pre_score_ title, feedback title, two content parts and button are five separate
     * resources, so a screen using them must load each id it shows.
     */
    public static final int pure_pre_score_title = R.string.pure_pre_score_title;
    public static final int pure_pre_score_feedback_title = R.string.pure_pre_score_feedback_title;
    public static final int pure_pre_score_content_one = R.string.pure_pre_score_content_one;
    public static final int pure_pre_score_content_two = R.string.pure_pre_score_content_two;
    public static final int pure_pre_score_button = R.string.pure_pre_score_button;
    /**
     * notify_center
     */
    public static final int notify_center_click_to_see = R.string.notify_center_click_to_see;
    /**
     * notify_center_setting_type_collect is a separate resource from
     * notify_center_setting_type_collectmsg above; the two can carry different texts.
     */
    public static final int notify_center_setting_type_collect = R.string.notify_center_setting_type_collect;
    public static final int notify_center_setting_type_normal = R.string.notify_center_setting_type_normal;
    public static final int notify_center_setting_type_reject = R.string.notify_center_setting_type_reject;
    public static final int notify_clean_setting_type_changed_collect = R.string.notify_clean_setting_type_changed_collect;
    public static final int notify_clean_setting_type_changed_reject = R.string.notify_clean_setting_type_changed_reject;
    /**
     * Each quick-settings label id below has its own resource, so adding a tile label means adding
     * both a resource and a matching field here.
     */
    public static final int notify_center_quick_settings_air_plane = R.string.notify_center_quick_settings_air_plane;
    public static final int notify_center_quick_settings_wifi = R.string.notify_center_quick_settings_wifi;
    public static final int notify_center_quick_settings_blue_tooth = R.string.notify_center_quick_settings_blue_tooth;
    public static final int notify_center_quick_settings_mobile_data = R.string.notify_center_quick_settings_mobile_data;
    public static final int notify_center_quick_settings_rotation_auto = R.string.notify_center_quick_settings_rotation_auto;
    public static final int notify_center_quick_settings_gps = R.string.notify_center_quick_settings_gps;
    public static final int notify_center_quick_settings_rotation_portrait = R.string.notify_center_quick_settings_rotation_portrait;
    public static final int notify_center_quick_settings_auto_brightness = R.string.notify_center_quick_settings_auto_brightness;
    public static final int notify_center_quick_settings_ringer_slient = R.string.notify_center_quick_settings_ringer_slient;
    public static final int notify_center_quick_settings_ringer_shake = R.string.notify_center_quick_settings_ringer_shake;
    public static final int notify_center_quick_settings_ringer = R.string.notify_center_quick_settings_ringer;
    public static final int notify_center_quick_settings_system = R.string.notify_center_quick_settings_system;
    /**
     * completed, edit_title and edit are three separate ids for the quick-settings editor; none
     * depends on another at run time.
     */
    public static final int notify_center_quick_settings_completed = R.string.notify_center_quick_settings_completed;
    public static final int notify_center_quick_settings_edit_title = R.string.notify_center_quick_settings_edit_title;
    public static final int notify_center_quick_settings_edit = R.string.notify_center_quick_settings_edit;
    public static final int notify_center_quick_settings_title = R.string.notify_center_quick_settings_title;
    public static final int notify_center_normal_notification = R.string.notify_center_normal_notification;
    public static final int notify_center_function_notification = R.string.notify_center_function_notification;
    public static final int notify_center_quick_flashlight = R.string.notify_center_quick_flashlight;

    // 通知样式切换
    public static final int notify_center_style_header_text = R.string.notify_center_style_header_text;
    /**
     * The simple and individuality style ids are sibling resources; which one a caller shows
     * follows its own style choice, since nothing here stores a current style.
     */
    public static final int notify_center_style_simple_text = R.string.notify_center_style_simple_text;
    public static final int notify_center_style_individuality_text = R.string.notify_center_style_individuality_text;
    public static final int notify_center_style_swtich_failed = R.string.notify_center_style_swtich_failed;
    /**
     * If this text is used as a date pattern, it is resolved per locale like any other string
     * resource, so each translation can carry its own pattern.
     */
    public static final int notify_header_date_format = R.string.notify_header_date_format;
    public static final int setting = R.string.setting;
    public static final int setting_notify_style_setting = R.string.setting_notify_style_setting;

    /**
     * adblock
     */
    public static final int adblock_opening = R.string.adblock_opening;
    /**
     * adblock_open_failed and adblock_open_success are distinct ids; a caller reporting an outcome
     * picks one by its own result.
     */
    public static final int adblock_open_failed = R.string.adblock_open_failed;
    public static final int adblock_open_success = R.string.adblock_open_success;

    /**
     * 通知栏全屏
     */
    public static final int notify_bar_outer_guide_title = R.string.notify_bar_outer_guide_title;
    /**
     * The outer-guide title and content ids are independent resources and can be shown or left out
     * separately.
     */
    public static final int notify_bar_outer_guide_content = R.string.notify_bar_outer_guide_content;
    public static final int notify_bar_guide_btn = R.string.notify_bar_guide_btn;
    public static final int notify_bar_inside_guide_box = R.string.notify_bar_inside_guide_box;
    public static final int notify_bar_inside_guide_full_screen = R.string.notify_bar_inside_guide_full_screen;
    public static final int notify_bar_inside_guide_title = R.string.notify_bar_inside_guide_title;
    public static final int notify_bar_inside_guide_full_screen_text = R.string.notify_bar_inside_guide_full_screen_text;
    public static final int notify_bar_full_screen_open_success = R.string.notify_bar_full_screen_open_success;
    public static final int notify_bar_full_screen_open_failed = R.string.notify_bar_full_screen_open_failed;

    /**
     * notify_bar_pur_notice_open and notify_bar_pur_notice_enhance are separate ids with no link
     * between them in this class.
     */
    public static final int notify_bar_pur_notice_open = R.string.notify_bar_pur_notice_open;
    public static final int notify_bar_pur_notice_enhance = R.string.notify_bar_pur_notice_enhance;

    /**
     * purify
     */
    public static final int setting_pure_btn_starting = R.string.setting_pure_btn_starting;
    /**
     * These purify ids sit apart from the pure_pre_score_ ones above; the Javadoc heading only
     * groups them visually and has no effect on the values.
     */
    public static final int setting_pure_mode_failed = R.string.setting_pure_mode_failed;
    public static final int setting_pure_notification = R.string.setting_pure_notification;
    public static final int setting_pure_notification_open = R.string.setting_pure_notification_open;
    public static final int setting_pure_notification_open_failed = R.string.setting_pure_notification_open_failed;
    public static final int setting_pure_notification_notice = R.string.setting_pure_notification_notice;
    public static final int setting_pure_engine_operate_default = R.string.setting_pure_engine_operate_default;
    public static final int setting_pure_engine_operate = R.string.setting_pure_engine_operate;
    public static final int setting_pure_engine_is_stoped = R.string.setting_pure_engine_is_stoped;
    /**
     * The five-times and two-times toast ids are separate texts; any click counting that picks
     * between them happens in the caller.
     */
    public static final int setting_pure_click_five_times_toast = R.string.setting_pure_click_five_times_toast;
    public static final int setting_pure_click_two_times_toast = R.string.setting_pure_click_two_times_toast;
    public static final int setting_stop_pure_engine = R.string.setting_stop_pure_engine;
    public static final int start_engine_collect_notify_desc = R.string.start_engine_collect_notify_desc;
    public static final int start_engine_on_progress = R.string.start_engine_on_progress;

    /**
     * pure 弹窗引导
     */
    public static final int pure_door_page_one_main_text = R.string.pure_door_page_one_main_text;
    /**
     * Page one keeps a main and a sub text id, and the same main/sub pairing repeats for page two
     * and for each new_ver variant below.
     */
    public static final int pure_door_page_one_sub_text = R.string.pure_door_page_one_sub_text;

    /**
     * The new_ver ids are separate resources from the plain page-one ids, so switching a screen
     * between versions means passing a different id, not changing this one.
     */
    public static final int pure_door_page_one_new_ver_main_text = R.string.pure_door_page_one_new_ver_main_text;
    public static final int pure_door_page_one_new_ver_sub_text = R.string.pure_door_page_one_new_ver_sub_text;

    public static final int pure_door_page_two_main_text = R.string.pure_door_page_two_main_text;
    public static final int pure_door_page_two_sub_text = R.string.pure_door_page_two_sub_text;

    public static final int pure_door_page_two_new_ver_main_text = R.string.pure_door_page_two_new_ver_main_text;
    public static final int pure_door_page_two_new_ver_sub_text = R.string.pure_door_page_two_new_ver_sub_text;


    /**
     * title, content_text and btn_text are three distinct resources; a popup showing them has to
     * load each id on its own.
     */
    public static final int puremode_guide_pop_title = R.string.puremode_guide_pop_title;
    public static final int puremode_guide_pop_content_text = R.string.puremode_guide_pop_content_text;
    public static final int puremode_guide_pop_btn_text = R.string.puremode_guide_pop_btn_text;

    public static final int puremode_guide_notificaiton_main_text = R.string.puremode_guide_notificaiton_main_text;
    public static final int puremode_guide_notificaiton_sub_text = R.string.puremode_guide_notificaiton_sub_text;
    public static final int puremode_guide_notificaiton_btn_text = R.string.puremode_guide_notificaiton_btn_text;

    /**
     * pure_mode_running_tips and the failure ids that follow are unrelated resources, so changing
     * one text never changes another.
     */
    public static final int pure_mode_running_tips = R.string.pure_mode_running_tips;
    public static final int pure_mode_failure_feedback = R.string.pure_mode_failure_feedback;
    public static final int pure_mode_failure_note = R.string.pure_mode_failure_note;
    public static final int pure_mode_failure_open = R.string.pure_mode_failure_open;


    /**
     * procwall
     */
    public static final int procwall_clean_list_add = R.string.procwall_clean_list_add;
    /**
     * The add and remove ids are separate resources, letting each action carry its own wording.
     */
    public static final int procwall_clean_list_remove = R.string.procwall_clean_list_remove;
    public static final int procwall_clean_list_title = R.string.procwall_clean_list_title;
    public static final int procwall_clean_list_empty_info = R.string.procwall_clean_list_empty_info;
    public static final int procwall_clean_white_list_title = R.string.procwall_clean_white_list_title;
    public static final int procwall_clean_white_subtile_text = R.string.procwall_clean_white_subtile_text;
    public static final int procwall_clean_white_list_add = R.string.procwall_clean_white_list_add;

    /**
     * As with every field here, the id resolves to text in the current locale only when a caller
     * loads it.
     */
    public static final int procwall_log_title = R.string.procwall_log_title;
    public static final int procwall_log_display_text = R.string.procwall_log_display_text;
    public static final int procwall_log_list_item_action_auto = R.string.procwall_log_list_item_action_auto;
    public static final int procwall_log_list_item_action_manual = R.string.procwall_log_list_item_action_manual;
    /**
     * The today, yesterday and before_yesterday heading ids are three labels; working out which
     * day a log entry falls on is left to the caller.
     */
    public static final int procwall_log_head_title_today = R.string.procwall_log_head_title_today;
    public static final int procwall_log_head_title_yesterday = R.string.procwall_log_head_title_yesterday;
    public static final int procwall_log_head_title_before_yesterday = R.string.procwall_log_head_title_before_yesterday;
    public static final int procwall_log_head_content = R.string.procwall_log_head_content;
    public static final int procwall_log_item_content = R.string.procwall_log_item_content;
    /**
     * Each of enable, disable, their _string variants and their _empty variants is its own
     * resource, six ids in all for the procwall_setting_ on and off texts.
     */
    public static final int procwall_setting_enable = R.string.procwall_setting_enable;
    public static final int procwall_setting_disable = R.string.procwall_setting_disable;
    public static final int procwall_setting_disable_string = R.string.procwall_setting_disable_string;
    public static final int procwall_setting_enable_string = R.string.procwall_setting_enable_string;
    public static final int procwall_setting_disable_empty = R.string.procwall_setting_disable_empty;
    public static final int procwall_setting_enable_empty = R.string.procwall_setting_enable_empty;
    /**
     * The three first-tip ids (day, huor, running) are separate resources; the field names follow
     * the resource names exactly, including huor.
     */
    public static final int procwall_for_main_tip_first_day = R.string.procwall_for_main_tip_first_day;
    public static final int procwall_for_main_tip_first_huor = R.string.procwall_for_main_tip_first_huor;
    public static final int procwall_for_main_tip_first_running = R.string.procwall_for_main_tip_first_running;
    public static final int procwall_for_main_tip_second = R.string.procwall_for_main_tip_second;
    public static final int procwall_for_main_tip_third = R.string.procwall_for_main_tip_third;
    /**
     * Like notify_header_date_format above, this id names a resource whose text may differ in each
     * translation.
     */
    public static final int procwall_log_date_format = R.string.procwall_log_date_format;
    public static final int procwall_log_empty = R.string.procwall_log_empty;

    public static final int procwall_setting_page_title = R.string.procwall_setting_page_title;
    public static final int procwall_setting_page_title_qqpimsecure = R.string.procwall_setting_page_title_qqpimsecure;
    public static final int procwall_setting_disable_desc = R.string.procwall_setting_disable_desc;
    public static final int procwall_setting_enable_desc = R.string.procwall_setting_enable_desc;
    public static final int procwall_setting_dialog_confirm = R.string.procwall_setting_dialog_confirm;
    public static final int procwall_setting_notification_tips = R.string.procwall_setting_notification_tips;
    public static final int procwall_setting_notification_title = R.string.procwall_setting_notification_title;
    public static final int procwall_setting_item_lable_hijack = R.string.procwall_setting_item_lable_hijack;
    public static final int procwall_setting_item_lable_collect = R.string.procwall_setting_item_lable_collect;
    public static final int procwall_setting_item_suggest = R.string.procwall_setting_item_suggest;
    public static final int procwall_log_hour_note = R.string.procwall_log_hour_note;
    public static final int procwall_log_pop_show_desc = R.string.procwall_log_pop_show_desc;
    public static final int procwall_log_pop_show_detail = R.string.procwall_log_pop_show_detail;
    public static final int procwall_setting_dialog_item_collect_text = R.string.procwall_setting_dialog_item_collect_text;
    public static final int procwall_setting_dialog_item_hijack_text = R.string.procwall_setting_dialog_item_hijack_text;
    public static final int procwall_setting_dialog_title = R.string.procwall_setting_dialog_title;
    /**
     * Fuzzy and precise notes each come with a _manual variant, four separate ids in all; picking
     * one is up to the caller.
     */
    public static final int procwall_log_collection_note_fuzzy = R.string.procwall_log_collection_note_fuzzy;
    public static final int procwall_log_collection_note_fuzzy_manual = R.string.procwall_log_collection_note_fuzzy_manual;
    public static final int procwall_log_collection_note_precise = R.string.procwall_log_collection_note_precise;
    public static final int procwall_log_collection_note_precise_manual = R.string.procwall_log_collection_note_precise_manual;
    public static final int procwall_dialog_close = R.string.procwall_dialog_close;

    /**
     * The anti_repackage_ ids mix the spellings dialog and dilog exactly as their resources do, so
     * each field must keep its resource's spelling to compile.
     */
    public static final int anti_repackage_dialog_content = R.string.anti_repackage_dialog_content;
    public static final int anti_repackage_dialog_exit_btn = R.string.anti_repackage_dialog_exit_btn;
    public static final int anti_repackage_dialog_redownload_btn = R.string.anti_repackage_dialog_redownload_btn;
    public static final int anti_repackage_dilog_title = R.string.anti_repackage_dilog_title;
    public static final int anti_repackage_dilog_nomore_tips = R.string.anti_repackage_dilog_nomore_tips;
}
