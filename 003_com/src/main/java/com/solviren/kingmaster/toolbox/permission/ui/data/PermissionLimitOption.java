/*
 * Holds one fixed choice of a limit row. item points back to its row, and value is the number that
 * getSelected compares with the stored setting.
 */
package com.solviren.kingmaster.toolbox.permission.ui.data;

/**
 * One choice of a limit row: its label and value, and whether it is the row's default.
 */
public class PermissionLimitOption {
    public final PermissionSettingLimitItem item;
    public final String label;
    public final int value;
    public final boolean isDefault;

    public PermissionLimitOption(PermissionSettingLimitItem item, String label, int value, boolean isDefault) {
        this.item = item;
        this.label = label;
        this.value = value;
        this.isDefault = isDefault;
    }
}
