/*
 * Gathers the string resource ids of the notify-clean pages as int constants, each copied from the
 * R.string field of the same name, so the code of these pages reads them from one class. By name,
 * the constants fall into groups: empty-list messages for the collect, normal and reject lists,
 * setting-type labels and their messages, and the messages shown when a setting type changes.
 */
package com.solviren.resources2;

import com.solviren.R;

/**
 * String ids of the notify-clean pages, each the R.string entry of the same name.
 */
public final class StringResources {
    /**
     * Each constant name here, including notify_celan_unit_kuan and notify_clean_indro, must match
     * its R.string field name exactly, since the value is read from that field.
     */
    public static final int notify_celan_unit_kuan = R.string.notify_celan_unit_kuan;
    public static final int notify_clean_empty_collect_notification = R.string.notify_clean_empty_collect_notification;
    public static final int notify_clean_empty_normal_notification = R.string.notify_clean_empty_normal_notification;
    public static final int notify_clean_empty_reject_notification = R.string.notify_clean_empty_reject_notification;
    public static final int notify_clean_normal = R.string.notify_clean_normal;
    public static final int notify_clean_setting_page_desc = R.string.notify_clean_setting_page_desc;
    public static final int notify_clean_setting_type_collect = R.string.notify_clean_setting_type_collect;
    public static final int notify_clean_setting_type_normal = R.string.notify_clean_setting_type_normal;
    public static final int notify_clean_setting_type_reject = R.string.notify_clean_setting_type_reject;
    public static final int notify_clean_indro = R.string.notify_clean_indro;
    public static final int notify_clean_setting_type_changed_collect = R.string.notify_clean_setting_type_changed_collect;
    public static final int notify_clean_setting_type_changed_collect_msg = R.string.notify_clean_setting_type_changed_collect_msg;
    public static final int notify_clean_setting_type_changed_normal = R.string.notify_clean_setting_type_changed_normal;
    public static final int notify_clean_setting_type_changed_reject = R.string.notify_clean_setting_type_changed_reject;
    public static final int notify_clean_setting_type_collectmsg = R.string.notify_clean_setting_type_collectmsg;
}
