/*
 * Payload of one log-list row: a permission id and its entry count; the header uses id -1 with the
 * total.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

class PermissionListItemData {
    int permissionId;
    int count;
    final PermissionMainPage page;

    PermissionListItemData(PermissionMainPage thePage, int valueId, int theCount) {
        page = thePage;
        permissionId = valueId;
        count = theCount;
    }

}
