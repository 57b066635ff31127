package com.tencent.permissionfw.permission.export;

/**
 * What the framework tells the app: an app was started, and a watched call whose permission the
 * table leaves to the app.
 */
public interface PermissionCallback {
    void onStartApp(String packageName);

    void onPermissionRequest(PermissionRequestInfo info);
}
