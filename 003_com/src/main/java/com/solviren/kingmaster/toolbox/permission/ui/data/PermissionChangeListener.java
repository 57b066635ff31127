/*
 * A hook with no arguments that PermissionSettingObserver.notifyChanged calls on each registered
 * listener.
 */
package com.solviren.kingmaster.toolbox.permission.ui.data;

/**
 * Told when a permission setting or the permission data changes.
 */
public interface PermissionChangeListener {
    void onPermissionChanged();
}
