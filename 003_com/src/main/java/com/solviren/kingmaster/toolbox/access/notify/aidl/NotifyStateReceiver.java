/*
 * Turns system broadcasts into service calls through NotifyAccessProxy, and does nothing when the
 * action is empty or the service reports itself suspended. Screen-on work runs through
 * NotifyRefreshTask on TaskRunner, while each other action makes a single proxy call.
 */
package com.solviren.kingmaster.toolbox.access.notify.aidl;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.solviren.common.framework.broadcast.BaseBroadcastReceiver;
import com.solviren.common.thread.TaskRunner;

/**
 * 系统号功能事件接收
 */
public class NotifyStateReceiver extends BaseBroadcastReceiver {

    @Override
    public void handleReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (TextUtils.isEmpty(action)) {
            return;
        }
        NotifyAccessProxy npap = NotifyAccessProxy.getInstance();
        if (npap.isSuspended()) {
            return;
        }
        if (TextUtils.equals(action, "android.intent.action.LOCALE_CHANGED")) {
            npap.refreshNotifications();
        } else if (TextUtils.equals(action, "android.intent.action.SCREEN_ON")) {
            TaskRunner.execute(new NotifyRefreshTask(this, npap));
        } else if (TextUtils.equals(action, "android.intent.action.PACKAGE_ADDED") || TextUtils.equals(action, "android.intent.action.PACKAGE_RESTARTED")) {
            // Both install and restart reload the whole status table.
            npap.refreshPackageStatus();
        } else if (TextUtils.equals(action, "android.intent.action.PACKAGE_REMOVED")) {
            String pkgName = null;
            Uri uri = intent != null ? intent.getData() : null;
            if (uri != null) {
                // For package broadcasts the data URI has the form package:<name>, so the
                // scheme-specific part is the package name. A missing URI leaves it null, which
                // removePackageNotificationsLocal ignores.
                pkgName = uri.getSchemeSpecificPart();
            }
            npap.removePackageNotifications(pkgName);
        }
    }
}
