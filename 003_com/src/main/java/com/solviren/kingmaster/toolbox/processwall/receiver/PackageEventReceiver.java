/*
 * Reacts to package and configuration broadcasts. An added or changed package starts a
 * PackageAddedTask when the proc-wall function is persistent. A locale setting change, or a cloud
 * list update for list 40234, starts the shared SettingsSyncTask. Both branches are checked for
 * every intent.
 */
package com.solviren.kingmaster.toolbox.processwall.receiver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.solviren.common.framework.broadcast.BaseReceiver;
import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.utils.pm.ProxyPackageManager;
import com.solviren.master.funcservice.mgr.FuncManagers;
import com.solviren.master.funcservice.pref.AbstractPreferenceFunc;

public class PackageEventReceiver extends BaseReceiver {

    /**
     * Static, so every receiver instance starts the same task object.
     */
    private static ThreadStarter settingsSyncTask = new SettingsSyncTask();

    @Override
    public void onReceiveIntent(Context context, Intent intent) {
        AbstractPreferenceFunc procWallFunc = FuncManagers.getProcWallFunc();
        if (intent.getAction().equals("android.intent.action.PACKAGE_ADDED") || intent.getAction().equals("android.intent.action.PACKAGE_CHANGED")) {
            if (procWallFunc.isPersistent()) {
                Uri data = intent.getData();
                if (data == null) {
                    return;
                }
                // The data URI has the form package:<name>, so its scheme-specific part is the
                // package name; an empty name is ignored.
                String schemeSpecificPart = data.getSchemeSpecificPart();
                if (!TextUtils.isEmpty(schemeSpecificPart)) {
                    // A package that was changed to the disabled state is ignored
                    if (!intent.getAction().equals("android.intent.action.PACKAGE_CHANGED") || ProxyPackageManager.getInstance().getApplicationEnabledSetting(schemeSpecificPart) != 2) {
                        new PackageAddedTask(this, procWallFunc, schemeSpecificPart).startThread();
                    }
                }
            }
        }
        // Locale changes always trigger a sync. Cloud list updates trigger one only when
        // "cloud_list_id" equals 40234; a missing extra reads as 0 and does not.
        if ((intent.getAction().equals("com.solviren.master.action.CLOUD_LIST_UPDATE") || intent.getAction().equals("com.solviren.master.action.LOCALE_SETTING_CHANAGE")) && !(intent.getAction().equals("com.solviren.master.action.CLOUD_LIST_UPDATE") && 40234 != intent.getIntExtra("cloud_list_id", 0))) {
            settingsSyncTask.startThread();
        }
    }
}
