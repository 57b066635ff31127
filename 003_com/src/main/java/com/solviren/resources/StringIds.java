/*
 * Holds int constants for the notification-clean and process-wall setting strings, each holding
 * the same resource id as the R.string field of the same name, so callers can reach these ids
 * through this one class.
 */
package com.solviren.resources;

import com.solviren.R;

/**
 * String ids, the same values as R.string of the same names.
 */
public final class StringIds {
    public static final int notify_clean = R.string.notify_clean;
    public static final int notify_clean_opend = R.string.notify_clean_opend;
    public static final int notify_clean_collect_the_following_app = R.string.notify_clean_collect_the_following_app;
    public static final int procwall_setting_notification_tips = R.string.procwall_setting_notification_tips;
    public static final int procwall_setting_notification_title = R.string.procwall_setting_notification_title;
}
