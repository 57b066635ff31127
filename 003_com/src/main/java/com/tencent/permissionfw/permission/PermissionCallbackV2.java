/*
 * Gives a hook access to the app's PermissionCallback through a single getter.
 */
package com.tencent.permissionfw.permission;

import com.tencent.permissionfw.permission.export.PermissionCallback;

/**
 * What the framework hands its hooks: the app's callback.
 */
public interface PermissionCallbackV2 {
    PermissionCallback getCallback();
}
