package com.tencent.permissionfw.permission.adapter.transaction;

import android.app.Notification;

/**
 * Mutable out-parameter for a notification a call shows: its package, tag, id and body.
 */
public class ForegroundServiceInfo {
    public String packageName;
    public String tag;
    public int id;
    public Notification notification;
}
