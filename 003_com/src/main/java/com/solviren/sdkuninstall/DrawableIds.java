/*
 * Gives names to fixed int IDs as public static final fields of a final class with no methods and
 * no state that changes after initialization. 165 of the fields take literal initializers and are
 * compile-time constants; the other 14 are blank finals set in the static block at the end, which
 * keeps their values out of callers' compiled code. Names run alphabetically and values rise with
 * them, with gaps, except for the transparent field near the end; no two fields share a value.
 */
package com.solviren.sdkuninstall;

/**
 * Final and without a declared constructor, so Java supplies a default one; an instance would hold
 * nothing, since every field is static.
 */
public final class DrawableIds
{
    /**
     * Lowest value in the table, 2130837508; unlike a fully consecutive table, gaps are common
     * here, e.g. the next field jumps by 6 to 2130837514 and arrow_list_common by 12 more to
     * 2130837526.
     */
    public static final int above_shadow = 2130837508;
    public static final int ad_notice_bg = 2130837514;
    public static final int arrow_list_common = 2130837526;
    public static final int arrow_up = 2130837528;
    public static final int arrow_up_pure_door = 2130837529;
    public static final int arrow_up_pure_door1 = 2130837530;
    public static final int arrow_up_pure_door2 = 2130837531;
    public static final int backblack_actbar_normal = 2130837533;
    public static final int background_tab = 2130837534;
    /**
     * 2130837535; the three blank finals below get 2130837536 to 2130837538 in the static block
     * and below_shadow resumes at 2130837540, so declaration order and value order still agree for
     * them.
     */
    public static final int backgroup_uninstall_1 = 2130837535;
    /**
     * A blank final: it is not a constant variable, so readers fetch it at run time, the first
     * such read triggers initialization of DrawableIds, and it cannot serve as a switch case label
     * or annotation value; the same holds for all 14 fields declared without a literal.
     */
    public static final int backgroup_uninstall_empty;
    public static final int backgroup_uninstall_failture;
    public static final int backgroup_uninstall_restore;
    public static final int below_shadow = 2130837540;
    public static final int blank_global_common = 2130837541;
    public static final int btn_nc_clean_all_normal = 2130837542;
    public static final int btn_nc_clean_all_pressed = 2130837543;
    public static final int btn_nc_delete_normal = 2130837544;
    public static final int btn_nc_delete_pressed = 2130837545;
    public static final int btn_notify_clean_delete = 2130837546;
    public static final int btn_notify_clean_delete_white = 2130837547;
    public static final int btn_notify_clean_floating_trash = 2130837549;
    /**
     * Literal-initialized fields such as this one are copied into every reading class at compile
     * time, so a new value here reaches those readers only after they are recompiled.
     */
    public static final int checkbox_off_common = 2130837553;
    public static final int checkbox_on_common = 2130837554;
    public static final int checkbox_selector = 2130837555;
    public static final int checkbox_square_selector = 2130837557;
    public static final int choice_actionbar_common = 2130837558;
    public static final int common_btn_blue_normal_shape = 2130837567;
    public static final int common_btn_blue_pressed_shape = 2130837568;
    public static final int common_btn_blue_selector = 2130837569;
    public static final int common_btn_light_white_normal_shape = 2130837570;
    public static final int common_btn_light_white_pressed_shape = 2130837571;
    public static final int common_btn_red_normal_shape = 2130837572;
    public static final int common_btn_red_pressed_shape = 2130837573;
    public static final int common_btn_red_selector = 2130837574;
    public static final int common_dialog_bg = 2130837580;
    public static final int common_dialog_button_left_pressed = 2130837581;
    /**
     * Set to 2130837582 in the static block, between the left pressed variant's 2130837581 above
     * and the mid pressed variant's 2130837583 below; common_dialog_button_mid_selector
     * interleaves the same way at 2130837584.
     */
    public static final int common_dialog_button_left_selector;
    public static final int common_dialog_button_mid_pressed = 2130837583;
    public static final int common_dialog_button_mid_selector;
    public static final int common_dialog_button_right_pressed = 2130837585;
    public static final int common_dialog_button_right_selector = 2130837586;
    public static final int common_light_white_click_bg = 2130837591;
    /**
     * Gets 2130837592 in the static block; with default_icon at 2130837595 it fills the slots on
     * either side of core_uninstall_default at 2130837593 and core_uninstall_samall at 2130837594.
     */
    public static final int common_loading_s;
    public static final int core_uninstall_default = 2130837593;
    public static final int core_uninstall_samall = 2130837594;
    public static final int default_icon;
    public static final int dialog_btn_line_vertical = 2130837596;
    public static final int dialog_list_item_default_shape = 2130837597;
    public static final int dialog_list_item_focus_shape = 2130837598;
    public static final int dialog_list_item_selector = 2130837599;
    public static final int dialog_logo = 2130837600;
    public static final int dialog_top_line_shape = 2130837601;
    public static final int drop_shadow = 2130837603;
    public static final int expand_less_commond = 2130837604;
    public static final int failture_uninstall_popwindow = 2130837606;
    public static final int filemgr_edittext_bg = 2130837608;
    public static final int filemgr_panel_btn_selector = 2130837609;
    public static final int ic_common_back = 2130837623;
    public static final int ic_empty_notification = 2130837625;
    public static final int ic_launcher = 2130837627;
    public static final int ic_notification = 2130837628;
    public static final int ic_notifyclean_ongoing = 2130837629;
    public static final int ic_notifyclean_ongoing_click = 2130837630;
    public static final int ic_notifyclean_ongoing_icon_b = 2130837631;
    public static final int ic_notifyclean_ongoing_icon_w = 2130837632;
    public static final int ic_notifyclean_ticker_icon = 2130837633;
    public static final int ic_optimize_uninstall = 2130837635;
    public static final int list_item_bg_selector = 2130837664;
    public static final int list_item_bg_selector_all_software = 2130837665;
    public static final int list_item_focus_bg_shape = 2130837666;
    public static final int list_item_high_light_bg_selector = 2130837667;
    /**
     * Assigned 2130837671 later; the literal values around it jump from 2130837667 to 2130837672,
     * so 2130837668 to 2130837670 are not used in this table.
     */
    public static final int list_view_divider_padding_shape;
    public static final int list_view_divider_shape = 2130837672;
    public static final int list_view_item_bg_default_shape = 2130837673;
    public static final int loading_drawable = 2130837675;
    public static final int lock_purify_stop = 2130837676;
    /**
     * From here through notify_center_wifi_disable, 52 lines, values rise by exactly one each,
     * 2130837694 to 2130837745; for instance notify_center_gps, 18 lines down, is 2130837694 + 18
     * = 2130837712.
     */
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
    public static final int operation_bar_drawable = 2130837766;
    public static final int outer_notification_list_view_divider_shape = 2130837767;
    public static final int pb_background = 2130837768;
    public static final int pb_complete_state_selector = 2130837769;
    public static final int pb_error_state_selector = 2130837770;
    public static final int pb_idle_state_selector = 2130837771;
    public static final int pop_window_bg = 2130837778;
    /**
     * Assigned 2130837780 in the static block, between pop_window_bg at 2130837778 and
     * pure_door_main_1 at 2130837781.
     */
    public static final int prompt_common_popwindow;
    public static final int pure_door_main_1 = 2130837781;
    public static final int pure_door_main_2 = 2130837782;
    public static final int radio_button_selector = 2130837794;
    public static final int radio_checked_common = 2130837795;
    public static final int radio_unchecked_common = 2130837796;
    /**
     * Gets 2130837797 later, one above radio_unchecked_common's 2130837796 and one below
     * root_caution's 2130837798.
     */
    public static final int recycl_uninstall_default;
    public static final int root_caution = 2130837798;
    public static final int root_get_loading = 2130837799;
    public static final int root_process_full_layer_bg = 2130837800;
    public static final int root_wizard_ku = 2130837801;
    public static final int selector_switcher = 2130837802;
    public static final int settings_white_commond = 2130837806;
    public static final int shape_switcher_off = 2130837808;
    public static final int shape_switcher_on = 2130837810;
    public static final int simple_popwindow_list_item_bg_selector = 2130837812;
    public static final int simple_popwindow_list_item_default_bg_shape = 2130837813;
    public static final int simple_popwindow_list_item_focus_bg_shape = 2130837814;
    /**
     * Set to 2130837816 in the static block, between 2130837814 on the line above and
     * tabbar_line's 2130837817 on the next.
     */
    public static final int succeful_uninstall_ok;
    public static final int tabbar_line = 2130837817;
    public static final int tag_system = 2130837820;
    public static final int title_button_selector = 2130837822;
    /**
     * Holds 2130837849, the highest value in the table, and is the only field whose value breaks
     * the rising order: under_shadow on the next line drops back to 2130837827, so ordering by
     * value moves this field after white_title_button_selector at 2130837842.
     */
    public static final int transparent = 2130837849;
    public static final int under_shadow = 2130837827;
    /**
     * Gets 2130837828, right after under_shadow; the static-block values 2130837834 and 2130837835
     * for the next two blank finals continue the same run up to uninstall_warning_big at
     * 2130837836.
     */
    public static final int uninstall_delete_btn_selector;
    public static final int uninstall_load_icon = 2130837829;
    public static final int uninstall_loading_icon_complete = 2130837830;
    public static final int uninstall_loading_icon_fail = 2130837831;
    public static final int uninstall_recover_btn_normal_shape = 2130837832;
    public static final int uninstall_recover_btn_pressed_shape = 2130837833;
    public static final int uninstall_recover_btn_selector;
    public static final int uninstall_uninstall_2;
    public static final int uninstall_warning_big = 2130837836;
    public static final int uninstall_warning_small = 2130837837;
    /**
     * 2130837842 is the last value in declaration order but not the largest, because transparent
     * holds 2130837849.
     */
    public static final int white_title_button_selector = 2130837842;

    static {
        // The static block runs once when DrawableIds is initialized, for example on the first
        // read of any blank final above; reads of literal-initialized fields do not trigger it,
        // since their values are already in the reader's compiled code. Each of the 14 assignments
        // must happen exactly once here or the class does not compile.
        backgroup_uninstall_empty = 2130837536;
        backgroup_uninstall_failture = 2130837537;
        backgroup_uninstall_restore = 2130837538;
        common_dialog_button_left_selector = 2130837582;
        common_dialog_button_mid_selector = 2130837584;
        common_loading_s = 2130837592;
        default_icon = 2130837595;
        list_view_divider_padding_shape = 2130837671;
        prompt_common_popwindow = 2130837780;
        recycl_uninstall_default = 2130837797;
        succeful_uninstall_ok = 2130837816;
        uninstall_delete_btn_selector = 2130837828;
        uninstall_recover_btn_selector = 2130837834;
        // Final assignment of the block, 2130837835, one below uninstall_warning_big's literal
        // 2130837836.
        uninstall_uninstall_2 = 2130837835;
    }
}
