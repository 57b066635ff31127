/*
 * Computes the proc-wall setting for a newly added or changed package on a background thread and
 * stores it in the proc-wall preference function, keyed by package name. ProcWallStatusParser
 * splits the stored and computed values into high and low parts. Based on those parts, some stored
 * states are left untouched, some updates are saved silently, and the rest are saved and announced
 * with a notification that names the app.
 */
package com.solviren.kingmaster.toolbox.processwall.receiver;

import android.text.TextUtils;

import com.solviren.common.app.KApplication;
import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.common.utils.pm.ProxyPackageManager;
import com.solviren.kingmaster.toolbox.processwall.ProcWallManager;
import com.solviren.kingmaster.toolbox.processwall.status.ProcWallStatusParser;
import com.solviren.kingmaster.toolbox.processwall.ui.ProcWallNotifier;
import com.solviren.master.funcservice.pref.AbstractPreferenceFunc;
import com.solviren.resources.StringIds;

class PackageAddedTask extends ThreadStarter {

    final PackageEventReceiver receiver;

    final AbstractPreferenceFunc procWallFunc;
    final String packageName;

    PackageAddedTask(PackageEventReceiver packageEventReceiver, AbstractPreferenceFunc abstractPreferenceFunc, String str) {
        this.receiver = packageEventReceiver;
        this.procWallFunc = abstractPreferenceFunc;
        this.packageName = str;
    }

    @Override
    public void run() {
        // Reads the value currently stored for this package.
        int intValue = this.procWallFunc.getIntValue(this.packageName);
        // A stored high part of 327680 or a stored low part of 5 keeps the current value, and
        // nothing is computed.
        if (ProcWallStatusParser.getHighPart(intValue) == 327680 || ProcWallStatusParser.getLowPart(intValue) == 5) {
            return;
        }
        int setting = ProcWallManager.getInstance().computeSetting(KApplication.getAppContext(), this.packageName);
        // A computed setting of 0 changes nothing. A new high part of 262144 over a stored low
        // part of 4 is saved without a notification.
        if (setting == 0 || (ProcWallStatusParser.getHighPart(setting) == 262144 && ProcWallStatusParser.getLowPart(intValue) == 4)) {
            if (setting != 0) {
                this.procWallFunc.setIntValue(this.packageName, setting);
                return;
            }
            return;
        }
        // The setting is stored before the label lookup, so a failure there loses only the
        // notification.
        this.procWallFunc.setIntValue(this.packageName, setting);
        ProxyPackageManager proxyPackageManager = ProxyPackageManager.getInstance();
        try {
            // Any Throwable from the label lookup or the notification is swallowed.
            String label = proxyPackageManager.getApplicationInfo(this.packageName, 0).loadLabel(proxyPackageManager).toString();
            if (!TextUtils.isEmpty(label)) {
                // The app label is inserted into the localized tip text with String.format.
                String tips = String.format(AppContext.get().getString(StringIds.procwall_setting_notification_tips), label);
                ProcWallNotifier.getInstance().showNotification(tips, true);
            }
        } catch (Throwable th) {
        }
    }
}
