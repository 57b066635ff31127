/*
 * Plain int fields forwarding string ids so callers can name them through this class. Names such
 * as cancle and tittle are the resource names themselves and must match them exactly.
 */
package com.solviren.res;

import com.solviren.R;

/**
 * String ids of the permission manager, the same values as R.string of the same names.
 */
public final class ResourceIds {
    public static final int the_log_has_cleaned = R.string.the_log_has_cleaned;
    public static final int pm_setting_clear_log = R.string.pm_setting_clear_log;
    public static final int log_clear_note = R.string.log_clear_note;
    public static final int cancle = R.string.cancle;
    public static final int clear = R.string.clear;
    public static final int permission_log = R.string.permission_log;
    public static final int pm_setting_log_limit_time = R.string.pm_setting_log_limit_time;
    public static final int pm_setting_tittle_permission = R.string.pm_setting_tittle_permission;
    public static final int setting = R.string.setting;
    public static final int tu_start_success = R.string.tu_start_success;
    /**
     * Each field reads the R entry of the same name, so renaming a field here also means renaming
     * its string resource.
     */
    public static final int start_failed_no_root = R.string.start_failed_no_root;
    public static final int start_failed_no_restart = R.string.start_failed_no_restart;
    public static final int start_failed_step = R.string.start_failed_step;
}
