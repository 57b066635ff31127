/*
 * Carries out the effects of one package broadcast in run. For a newly added package, the package
 * is recorded in the log and then added to the permission data. The service is started, and the
 * package is enabled if the feature setting is on. A removed package is dropped from the
 * permission data. A replaced package, or any other action, falls through with no effect.
 */
package com.solviren.kingmaster.toolbox.permission.core.engine;

import android.content.Context;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.kingmaster.toolbox.permission.service.ServiceStarter;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionDataHelper;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionLogManager;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionSettingObserver;

class PackageChangeTask extends ThreadStarter {
    final PackageChangeReceiver receiver;
    final String action;
    final Context context;
    final String packageName;

    PackageChangeTask(PackageChangeReceiver PackageChangeReceiver, String s, Context context, String s1) {
        super();
        receiver = PackageChangeReceiver;
        action = s;
        this.context = context;
        packageName = s1;
    }

    @Override
    public void run() {
        // The data, service and enable steps run only when addSoftware returns true. release is
        // called on both outcomes, after getInstance has been used.
        if (action.equals("android.intent.action.PACKAGE_ADDED")) {
            if (PermissionLogManager.getInstance().addSoftware(context, packageName)) {
                PermissionDataHelper.addPackage(context, packageName);
                ServiceStarter.start();

                if (PermissionSettingObserver.isEnabled(context)) {
                    PermissionDataHelper.enablePackage(context, packageName);
                }
            }
            PermissionLogManager.release();
            return;
        }
        // PACKAGE_REPLACED matches neither branch, so an update keeps the package's existing
        // records untouched.
        if (!action.equals("android.intent.action.PACKAGE_REPLACED")) {
            if (action.equals("android.intent.action.PACKAGE_REMOVED")) {
                PermissionDataHelper.removePackage(context, packageName);
                return;
            }
        }
    }
}
