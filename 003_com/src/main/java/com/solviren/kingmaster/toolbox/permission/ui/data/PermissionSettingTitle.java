package com.solviren.kingmaster.toolbox.permission.ui.data;

/**
 * A section title row of the settings list.
 */
public abstract class PermissionSettingTitle extends PermissionSettingEntry {
}
