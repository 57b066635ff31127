/*
 * Single-method callback through which SharkRequester hands back the permission query result.
 */
package lanlalin.module.network.shark.permission;

import QQPIM.SoftPermissionList;

/**
 * Gets the permission cloud's answer, or null when the request failed.
 */
public interface PermissionListCallback {
    void onResult(SoftPermissionList list);
}
