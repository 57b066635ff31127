/*
 * Base class for a settings row. Subclasses give the title and availability, and onClick does
 * nothing unless overridden.
 */
package com.solviren.kingmaster.toolbox.permission.ui.data;

import android.content.Context;

/**
 * One row of the permission settings list. A row that is not available is shown greyed and
 * ignores clicks.
 */
public abstract class PermissionSettingEntry {
    public abstract String getTitle(Context context);

    public abstract boolean isAvailable();

    public void onClick(Context context) {
    }
}
