/*
 * Maps between the app's permission ids (0 to COUNT-1), the framework's function ids in TYPES, the
 * Android permission names that count as requesting each id, and the display title, icon and
 * section name. TYPES, ANDROID_PERMISSIONS and TITLES are parallel arrays that must keep the same
 * length and order, because each id is an index into all three. The section of an id comes from
 * PermissionLogManager.permissionGroups.
 */
package com.solviren.kingmaster.toolbox.permission.ui.data;

import android.content.Context;

import com.solviren.R;

/**
 * The permissions the manager watches. A permission's id in the app is its index in TYPES, which
 * holds the framework's function id of the same permission; the cloud knows permissions by the
 * framework's ids. Levels: 0 not requested, 1 allow, 2 ask, 3 deny.
 */
public final class PermissionInfoUtil {
    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_ALLOW = 1;
    public static final int LEVEL_PROMPT = 2;
    public static final int LEVEL_DENY = 3;

    /** Framework function id of each permission id: call, send SMS, read SMS, contacts, call log, location, mobile data, wifi, bluetooth. */
    static final int[] TYPES = {0, 1, 4, 2, 3, 12, 16, 17, 15};
    /**
     * COUNT sets the size of the level array in each table row, so a new permission needs an entry
     * in all three arrays.
     */
    public static final int COUNT = TYPES.length;

    /** The Android permissions that make an app hold each permission id. */
    static final String[][] ANDROID_PERMISSIONS = {
            {"android.permission.CALL_PHONE"},
            {"android.permission.SEND_SMS"},
            {"android.permission.READ_SMS"},
            {"android.permission.READ_CONTACTS"},
            {"android.permission.READ_CALL_LOG"},
            {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"},
            {"android.permission.CHANGE_NETWORK_STATE"},
            {"android.permission.CHANGE_WIFI_STATE"},
            {"android.permission.BLUETOOTH_ADMIN"}};

    private static final int[] TITLES = {R.string.pm_perm_call, R.string.pm_perm_send_sms, R.string.pm_perm_read_sms,
            R.string.pm_perm_contacts, R.string.pm_perm_call_log, R.string.pm_perm_location,
            R.string.pm_perm_mobile_data, R.string.pm_perm_wifi, R.string.pm_perm_bluetooth};

    private PermissionInfoUtil() {
    }

    private static int groupOf(int id) {
        // Scans the sections in order, and an id found in none of them falls into section 0,
        // privacy. Example: id 7 (wifi) is in section 2, so it gets the system icon and name.
        int[][] groups = PermissionLogManager.permissionGroups;
        for (int i = 0; i < groups.length; i++) {
            for (int member : groups[i]) {
                if (member == id) {
                    return i;
                }
            }
        }
        return 0;
    }

    public static int getIconRes(int id) {
        // The icons here, and the names in getGroupNameId, follow the section order of
        // permissionGroups: privacy, costs, system.
        int[] icons = {R.drawable.pm_group_privacy, R.drawable.pm_group_cost, R.drawable.pm_group_system};
        return icons[groupOf(id)];
    }

    public static String getTitle(Context context, int id) {
        // An id outside 0 to COUNT-1 gives an empty string instead of throwing.
        return id >= 0 && id < COUNT ? context.getString(TITLES[id]) : "";
    }

    /** A text formatted with the number of apps holding the permission, in HTML. */
    public static int getDescribeId(int id) {
        // Returns the same resource for every id.
        return R.string.pm_perm_describe;
    }

    public static int getGroupNameId(int id) {
        int[] names = {R.string.pm_group_privacy, R.string.pm_group_cost, R.string.pm_group_system};
        return names[groupOf(id)];
    }

    public static int toCloudPermissionId(int id) {
        // Example: id 5 (location) gives 12, and any id out of range gives -1.
        return id >= 0 && id < COUNT ? TYPES[id] : -1;
    }

    /** The permission id of a framework function id (the cloud's ids are the same), or -1. */
    public static int toPermissionType(int type) {
        for (int i = 0; i < COUNT; i++) {
            if (TYPES[i] == type) {
                return i;
            }
        }
        return -1;
    }

    /** A framework state as a level; anything unknown asks the user. */
    public static int toPermissionState(int state) {
        // Example: 3 stays 3, while 0 or 7 become 2 (LEVEL_PROMPT).
        return state >= LEVEL_ALLOW && state <= LEVEL_DENY ? state : LEVEL_PROMPT;
    }

    public static void setPermissionState(int[] permissions, int id, int level) {
        // A null array or an index out of range is ignored without any error.
        if (permissions != null && id >= 0 && id < permissions.length) {
            permissions[id] = level;
        }
    }
}
