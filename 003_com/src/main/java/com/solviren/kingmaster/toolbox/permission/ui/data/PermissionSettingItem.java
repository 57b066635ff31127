package com.solviren.kingmaster.toolbox.permission.ui.data;

/**
 * A plain settings row that acts when clicked.
 */
public abstract class PermissionSettingItem extends PermissionSettingEntry {
}
